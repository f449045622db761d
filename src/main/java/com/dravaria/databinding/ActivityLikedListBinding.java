/*
 * Declares final references to the parts of a layout: an included toolbar, an image, a progress
 * bar, a RecyclerView, a separator view and two text views. The constructor only stores what a
 * subclass passes in after casting it from the mapped view slots. It forwards the local field
 * count to ViewDataBinding.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLikedListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final ImageView imgLike;
    @NonNull
    public final ProgressBar pgLoading;
    @NonNull
    public final RecyclerView recUsers;
    @NonNull
    public final View seperator;
    @NonNull
    public final TextView txtInfo;
    @NonNull
    public final TextView txtTitle;

    protected ActivityLikedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding toolbar
        , ImageView imgLike
        , ProgressBar pgLoading
        , RecyclerView recUsers
        , View seperator
        , TextView txtInfo
        , TextView txtTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.imgLike = imgLike;
        this.pgLoading = pgLoading;
        this.recUsers = recUsers;
        this.seperator = seperator;
        this.txtInfo = txtInfo;
        this.txtTitle = txtTitle;
    }

}
