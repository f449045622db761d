/*
 * Declares the views of the post detail layout as public final fields, including the nested
 * ItemPostBinding for the post, and stores whatever the subclass passes to its constructor.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the post detail screen: the post itself (an item_post include), its comments and the
 * new comment bar.
 */
public abstract class ActivityPostDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText commentInput;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentsRecycler;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintNewComment;
    @NonNull
    public final android.widget.ImageView currentUserImage;
    @NonNull
    public final android.widget.TextView dpName;
    @NonNull
    public final android.widget.TextView noDataText;
    /**
     * This is a whole child binding rather than a view. Its own views are reached through it, and
     * the subclass registers it as contained.
     */
    @NonNull
    public final ItemPostBinding postItemLayout;
    @NonNull
    public final android.widget.TextView postText;

    /**
     * Parameters follow field-name order. A subclass has to match it, since each argument is
     * assigned to the field of the same name without checks.
     */
    protected ActivityPostDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText commentInput
        , androidx.recyclerview.widget.RecyclerView commentsRecycler
        , androidx.constraintlayout.widget.ConstraintLayout constraintNewComment
        , android.widget.ImageView currentUserImage
        , android.widget.TextView dpName
        , android.widget.TextView noDataText
        , ItemPostBinding postItemLayout
        , android.widget.TextView postText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentInput = commentInput;
        this.commentsRecycler = commentsRecycler;
        this.constraintNewComment = constraintNewComment;
        this.currentUserImage = currentUserImage;
        this.dpName = dpName;
        this.noDataText = noDataText;
        this.postItemLayout = postItemLayout;
        this.postText = postText;
    }
}
