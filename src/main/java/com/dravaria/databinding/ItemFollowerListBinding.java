/*
 * Gives typed, final references to the views of a follower list row: a follow button, name,
 * avatar, username, location, website and separator. The subclass locates each view and passes
 * them in this constructor's order.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFollowerListBinding extends ViewDataBinding {

    /**
     * A Button rather than a TextView, so the view found for this id must be a Button or the
     * subclass cast fails.
     */
    @NonNull
    public final Button btnFollow;

    @NonNull
    public final TextView dpName;

    @NonNull
    public final CircleImageView imgUser;

    @NonNull
    public final View seperator;

    @NonNull
    public final TextView txtLocation;

    @NonNull
    public final TextView txtUsername;

    @NonNull
    public final TextView txtWebsite;

    protected ItemFollowerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button btnFollow, TextView dpName, CircleImageView imgUser,
                                      View seperator, TextView txtLocation, TextView txtUsername,
                                      TextView txtWebsite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.dpName = dpName;
        this.imgUser = imgUser;
        this.seperator = seperator;
        this.txtLocation = txtLocation;
        this.txtUsername = txtUsername;
        this.txtWebsite = txtWebsite;
    }

}
