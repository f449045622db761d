/*
 * Exposes the seven views of a meeting request row, the root ConstraintLayout as constraintBg plus
 * one CircleImageView and five text views, through public final fields. The generated subclass
 * fills them once from its mapped slots; callers read them to set content, since this binding
 * binds no data.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a meeting request row.
 */
public abstract class ItemMeetingRequestBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintBg;

    @NonNull
    public final TextView dpName;

    /**
     * A CircleImageView from the hdodenhof library, so the layout's view at this id must be of
     * that type or the subclass's cast fails.
     */
    @NonNull
    public final CircleImageView img;

    @NonNull
    public final TextView txtEndTime;

    @NonNull
    public final TextView txtStartTime;

    @NonNull
    public final TextView txtUserName;

    @NonNull
    public final TextView txtView;

    protected ItemMeetingRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout constraintBg
            , TextView dpName
            , CircleImageView img
            , TextView txtEndTime
            , TextView txtStartTime
            , TextView txtUserName
            , TextView txtView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintBg = constraintBg;
        this.dpName = dpName;
        this.img = img;
        this.txtEndTime = txtEndTime;
        this.txtStartTime = txtStartTime;
        this.txtUserName = txtUserName;
        this.txtView = txtView;
    }
}
