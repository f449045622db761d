/*
 * Declares public, final handles to a layout holding a PhotoView, an album row with its text views
 * and arrow image, and two RecyclerViews. FragmentLibraryPostBindingImpl resolves the views and
 * passes them to the constructor. The constructor stores each one once in parameter order, so that
 * order must match the arguments the subclass passes.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class FragmentLibraryPostBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout albumContainer;
    /**
     * rootLayout is the layout's root view itself, which is slot 0 in the subclass.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final RecyclerView libraryRecycler;
    @NonNull
    public final RecyclerView albumsRecycler;
    @NonNull
    public final TextView albumNameText;
    @NonNull
    public final TextView countText;
    protected FragmentLibraryPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout albumContainer
        , ConstraintLayout rootLayout
        , ImageView imageView
        , PhotoView photoView
        , RecyclerView libraryRecycler
        , RecyclerView albumsRecycler
        , TextView albumNameText
        , TextView countText
    ) {
        // The local field count tells ViewDataBinding how many observable slots to reserve; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.albumContainer = albumContainer;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.photoView = photoView;
        this.libraryRecycler = libraryRecycler;
        this.albumsRecycler = albumsRecycler;
        this.albumNameText = albumNameText;
        this.countText = countText;
    }
}
