/*
 * Holds final references to the ten views of a booked slot row: a swipe container, a cancel area,
 * the main row layout, an avatar and six text views for name, user name, description, reason,
 * canceled state and time. The constructor assigns each field once from its argument. Since six
 * parameters are TextView and two are LinearLayout, a swap between them compiles but points a
 * field at the wrong view.
 */
package com.dravaria.databinding;

import android.view.View;
import com.daimajia.swipe.SwipeLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a booked slot row with its cancel area.
 */
public abstract class ItemScheduleBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final LinearLayout cancelLayout;

    @NonNull
    public final TextView canceledText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * In the concrete binding this field holds the root view itself, taken from slot 0 of the
     * mapped array.
     */
    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView userNameText;

    protected ItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatarImage
            , LinearLayout cancelLayout
            , TextView canceledText
            , TextView descriptionText
            , TextView nameText
            , TextView reasonText
            , LinearLayout rootLayout
            , SwipeLayout swipeLayout
            , TextView timeText
            , TextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.cancelLayout = cancelLayout;
        this.canceledText = canceledText;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.reasonText = reasonText;
        this.rootLayout = rootLayout;
        this.swipeLayout = swipeLayout;
        this.timeText = timeText;
        this.userNameText = userNameText;
    }
}
