/*
 * Binds the social links layout with a 2-slot array: the FrameLayout root at slot 0 and the list
 * at slot 1. The constructor passes the list to the base, keeps and untags the root, registers the
 * binding on the root and schedules a first bind. With no variables, that bind only clears the
 * dirty flag.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.customer.R;

/**
 * Concrete binding of fragment_social_links.xml. The layout declares no variables, so binding only
 * clears the pending state.
 */
public class FragmentSocialLinksBindingImpl extends FragmentSocialLinksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recSocialLinks, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSocialLinksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root plus the single recSocialLinks entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentSocialLinksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's layout marker is no longer needed once mapBindings has run; setRootTag then
        // stores the binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after the fields are set, since it schedules executeBindings.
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
        // Any variable is ignored; true is returned for every id.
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
