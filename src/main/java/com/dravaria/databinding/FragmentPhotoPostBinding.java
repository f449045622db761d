/*
 * Declares public, final handles to a camera layout: a CameraView from the otaliastudios library,
 * a PhotoView, a preview ImageView, three ImageButtons and the root ConstraintLayout. The
 * constructor stores each view once from the arguments a subclass supplies, and the fields cannot
 * be reassigned afterwards.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.otaliastudios.cameraview.CameraView;

public abstract class FragmentPhotoPostBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton galleryButton;
    @NonNull
    public final ImageButton flashButton;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final ImageButton switchCameraButton;
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final PhotoView photoView;
    protected FragmentPhotoPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton galleryButton
        , ImageButton flashButton
        , ImageView previewImage
        , ImageButton switchCameraButton
        , CameraView cameraView
        , ConstraintLayout rootLayout
        , PhotoView photoView
    ) {
        // The local field count passed on sizes the observable slots that ViewDataBinding reserves
        // for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryButton = galleryButton;
        this.flashButton = flashButton;
        this.previewImage = previewImage;
        this.switchCameraButton = switchCameraButton;
        this.cameraView = cameraView;
        this.rootLayout = rootLayout;
        this.photoView = photoView;
    }
}
