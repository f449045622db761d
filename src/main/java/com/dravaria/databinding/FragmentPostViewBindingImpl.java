/*
 * Fills the post page binding from an 11-slot array: the root FrameLayout at slot 0 and ten ids at
 * slots 1 to 10, as listed in the static table. The constructor casts the slots into the base's
 * alphabetical parameter order and keeps the root in mboundView0. It clears the root's layout tag
 * and registers the binding on the root before scheduling a first bind. With no variables or
 * observed fields, executeBindings only resets the dirty flag.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import com.dravaria.customView.AutoFitTextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

/**
 * Concrete binding of fragment_post_view.xml. The layout declares no variables, so binding only
 * clears the pending state.
 */
public class FragmentPostViewBindingImpl extends FragmentPostViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Table order follows the layout, so slot numbers differ from the base constructor's
        // order; for example audioToggle is slot 9 but the first argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.textPost, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.loadingText, 5);
        sViewsWithIds.put(R.id.isVideo, 6);
        sViewsWithIds.put(R.id.icnCircle, 7);
        sViewsWithIds.put(R.id.btnReload, 8);
        sViewsWithIds.put(R.id.audioToggle, 9);
        sViewsWithIds.put(R.id.icnDelete, 10);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentPostViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentPostViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot cast to the wrong view type throws ClassCastException here, so these casts must
        // track the layout's view classes.
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (ImageView) bindings[10]
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[6]
                , (TextView) bindings[5]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[4]
                , (AutoFitTextureView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Reading under the same lock as invalidateAll and executeBindings keeps the check
            // consistent with their writes.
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
