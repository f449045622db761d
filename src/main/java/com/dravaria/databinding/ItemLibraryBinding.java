/*
 * Exposes three image views of a library cell, cbSelection, img and isVideo, through public final
 * fields set once by the generated subclass's constructor.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a photo library cell with its video badge and selection mark.
 */
public abstract class ItemLibraryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cbSelection;

    @NonNull
    public final ImageView img;

    /**
     * isVideo comes from slot 2 and img from slot 3, so field order differs from slot order.
     */
    @NonNull
    public final ImageView isVideo;

    protected ItemLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView cbSelection
            , ImageView img
            , ImageView isVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelection = cbSelection;
        this.img = img;
        this.isVideo = isVideo;
    }
}
