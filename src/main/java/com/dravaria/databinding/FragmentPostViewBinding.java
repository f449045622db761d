/*
 * Exposes the ten views of one post page as public final fields: an image, a texture surface and
 * its frame, a text block and its frame, a loading label and four icon views. The concrete
 * subclass locates them by id and passes them through the protected constructor. That constructor
 * only stores them, so each field is set once and never changes afterward.
 */
package com.dravaria.databinding;

import com.dravaria.customView.AutoFitTextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one page of a post's media strip: image, video surface or text.
 */
public abstract class FragmentPostViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView audioToggle;

    @NonNull
    public final ImageView btnReload;

    @NonNull
    public final ImageView icnCircle;

    @NonNull
    public final ImageView icnDelete;

    @NonNull
    public final ImageView img;

    @NonNull
    public final FrameLayout isVideo;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final FrameLayout textPost;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AutoFitTextureView videoView;

    /**
     * Parameters are in alphabetical field order, not layout order, so the subclass must reorder
     * its slots to match.
     */
    protected FragmentPostViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView audioToggle
            , ImageView btnReload
            , ImageView icnCircle
            , ImageView icnDelete
            , ImageView img
            , FrameLayout isVideo
            , TextView loadingText
            , FrameLayout textPost
            , TextView textView
            , AutoFitTextureView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioToggle = audioToggle;
        this.btnReload = btnReload;
        this.icnCircle = icnCircle;
        this.icnDelete = icnDelete;
        this.img = img;
        this.isVideo = isVideo;
        this.loadingText = loadingText;
        this.textPost = textPost;
        this.textView = textView;
        this.videoView = videoView;
    }
}
