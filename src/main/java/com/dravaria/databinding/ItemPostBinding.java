/*
 * Holds final references to every part of a feed post card: the media list with its counter and
 * overlay, and the author header with avatar, names, location and time. It also covers the like,
 * comment and more buttons, the likes summary, the caption and the nested comment list. Subclasses
 * pass all twenty-two views through the protected constructor. No bindable variables are declared,
 * so nothing here sets the views' content.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a feed post: media strip, author, likes, caption and latest comments.
 */
public abstract class ItemPostBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnComment;

    @NonNull
    public final ImageView btnLike;

    @NonNull
    public final ImageView btnMore;

    @NonNull
    public final TextView btnViewAllComments;

    @NonNull
    public final LinearLayout constLikes;

    @NonNull
    public final LinearLayout constraintInfo;

    @NonNull
    public final TextView dpName;

    @NonNull
    public final TextView likedUser;

    /**
     * The concrete subclass fills this field from slot 0, the layout root, so it stands for the
     * whole card rather than a child view.
     */
    @NonNull
    public final ConstraintLayout mRootLayout;

    /**
     * Typed as a plain View, so only View methods such as visibility and background can be used on
     * it without a cast.
     */
    @NonNull
    public final View overlay;

    @NonNull
    public final CircleImageView profileImage;

    /**
     * recComments and recyclerView are separate lists. Each needs its own adapter and layout
     * manager before it can show items.
     */
    @NonNull
    public final RecyclerView recComments;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtCaption;

    @NonNull
    public final TextView txtCounter;

    @NonNull
    public final TextView txtDot;

    @NonNull
    public final TextView txtLikedBy;

    @NonNull
    public final TextView txtLikes;

    @NonNull
    public final TextView txtLikesCommentsDisabled;

    @NonNull
    public final TextView txtLocation;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtUserName;

    /**
     * The twenty-two view arguments come in alphabetical order. A subclass must pass each view
     * under its own name, because many share a type and a mix-up would still compile.
     */
    protected ItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnComment
            , ImageView btnLike
            , ImageView btnMore
            , TextView btnViewAllComments
            , LinearLayout constLikes
            , LinearLayout constraintInfo
            , TextView dpName
            , TextView likedUser
            , ConstraintLayout mRootLayout
            , View overlay
            , CircleImageView profileImage
            , RecyclerView recComments
            , RecyclerView recyclerView
            , TextView txtCaption
            , TextView txtCounter
            , TextView txtDot
            , TextView txtLikedBy
            , TextView txtLikes
            , TextView txtLikesCommentsDisabled
            , TextView txtLocation
            , TextView txtTime
            , TextView txtUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComment = btnComment;
        this.btnLike = btnLike;
        this.btnMore = btnMore;
        this.btnViewAllComments = btnViewAllComments;
        this.constLikes = constLikes;
        this.constraintInfo = constraintInfo;
        this.dpName = dpName;
        this.likedUser = likedUser;
        this.mRootLayout = mRootLayout;
        this.overlay = overlay;
        this.profileImage = profileImage;
        this.recComments = recComments;
        this.recyclerView = recyclerView;
        this.txtCaption = txtCaption;
        this.txtCounter = txtCounter;
        this.txtDot = txtDot;
        this.txtLikedBy = txtLikedBy;
        this.txtLikes = txtLikes;
        this.txtLikesCommentsDisabled = txtLikesCommentsDisabled;
        this.txtLocation = txtLocation;
        this.txtTime = txtTime;
        this.txtUserName = txtUserName;
    }
}
