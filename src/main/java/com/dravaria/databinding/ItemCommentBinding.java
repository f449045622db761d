/*
 * Holds direct references to the ten views of a comment row, so callers can reach them without
 * looking them up by id. A subclass supplies the views, and the base class handles rebinding.
 * Every field is final and is set once in the constructor, in the order the subclass passes the
 * views.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravaria.LinkfyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCommentBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final ImageView btnLike;

    @NonNull
    public final TextView btnReply;

    @NonNull
    public final ConstraintLayout constraintBg;

    @NonNull
    public final TextView dpName;

    @NonNull
    public final CircleImageView imgUser;

    @NonNull
    public final FrameLayout swipeLayout;

    @NonNull
    public final TextView tvLikes;

    /**
     * Typed as LinkfyTextView, so the view found for the message must be that class or the cast in
     * the subclass fails.
     */
    @NonNull
    public final LinkfyTextView txtMessage;

    @NonNull
    public final TextView txtTime;

    /**
     * Takes each view already located in the inflated layout. _localFieldCount goes straight to
     * the base class and is the number of observed fields the subclass tracks.
     */
    protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView btnDelete, ImageView btnLike, TextView btnReply, ConstraintLayout constraintBg,
                                 TextView dpName, CircleImageView imgUser, FrameLayout swipeLayout, TextView tvLikes,
                                 LinkfyTextView txtMessage, TextView txtTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnLike = btnLike;
        this.btnReply = btnReply;
        this.constraintBg = constraintBg;
        this.dpName = dpName;
        this.imgUser = imgUser;
        this.swipeLayout = swipeLayout;
        this.tvLikes = tvLikes;
        this.txtMessage = txtMessage;
        this.txtTime = txtTime;
    }
}
