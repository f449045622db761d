/*
 * Keeps final references to the eight views of a notification row: avatar, display name, message,
 * reason, time, post image, follow button and expand icon. Only a subclass can build it, passing
 * each view through the protected constructor after inflation.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for an activity notification row.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnExpand;

    @NonNull
    public final Button btnFollow;

    @NonNull
    public final TextView dpName;

    @NonNull
    public final ImageView imgPost;

    @NonNull
    public final CircleImageView imgUser;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtReason;

    @NonNull
    public final TextView txtTime;

    /**
     * The view arguments come in alphabetical field order, not layout order, so a subclass must
     * match each argument to its field by name. Swapping two TextViews would still compile and put
     * text in the wrong view.
     */
    protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnExpand
            , Button btnFollow
            , TextView dpName
            , ImageView imgPost
            , CircleImageView imgUser
            , TextView txtMessage
            , TextView txtReason
            , TextView txtTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExpand = btnExpand;
        this.btnFollow = btnFollow;
        this.dpName = dpName;
        this.imgPost = imgPost;
        this.imgUser = imgUser;
        this.txtMessage = txtMessage;
        this.txtReason = txtReason;
        this.txtTime = txtTime;
    }
}
