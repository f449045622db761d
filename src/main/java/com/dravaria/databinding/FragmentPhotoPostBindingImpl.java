/*
 * Resolves the photo post screen's camera preview, zoomable photo view, preview image and three
 * control buttons into the base binding's fields. The static table gives each id a slot from 1 to
 * 6, and mapBindings fills a 7-slot array with the root at 0. The constructor casts each slot to
 * its view type. No variables or observed fields exist, so after the initial invalidateAll the
 * only state is the dirty flag.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.otaliastudios.cameraview.CameraView;

/**
 * Concrete binding of fragment_photo_post.xml. The layout declares no variables, so binding only
 * clears the pending state.
 */
public class FragmentPhotoPostBindingImpl extends FragmentPhotoPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.photoView, 2);
        sViewsWithIds.put(R.id.previewImage, 3);
        sViewsWithIds.put(R.id.galleryButton, 4);
        sViewsWithIds.put(R.id.flashButton, 5);
        sViewsWithIds.put(R.id.switchCameraButton, 6);
    }

    /**
     * -1 sets every bit, so the binding counts as pending even before invalidateAll narrows it to
     * 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentPhotoPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPhotoPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other concrete bindings in this package, slot 0, the root ConstraintLayout,
        // goes to the base constructor instead of a private field.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[4]
                , (ImageButton) bindings[5]
                , (ImageView) bindings[3]
                , (ImageButton) bindings[6]
                , (CameraView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (PhotoView) bindings[2]);
        // The root's tag is therefore cleared through the inherited rootLayout field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
