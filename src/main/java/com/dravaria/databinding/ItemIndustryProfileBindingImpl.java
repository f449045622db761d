/*
 * Builds the industry profile row binding: mapBindings fills a three-slot array, the root
 * LinearLayout from slot 0 is kept privately, and the icn and txt views from slots 1 and 2 go to
 * the base class. invalidateAll then marks the binding dirty and schedules a rebind, whose
 * executeBindings only clears the flag.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

/**
 * Concrete binding of item_industry_profile.xml. The layout declares no variables, so binding only
 * clears the pending state.
 */
public class ItemIndustryProfileBindingImpl extends ItemIndustryProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root, so the ids start at 1; this is why mapBindings is asked
        // for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icn, 1);
        sViewsWithIds.put(R.id.txt, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set at first; any non-zero value makes hasPendingBindings return true until
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ItemIndustryProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemIndustryProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then records this binding on the
        // root view.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returning false means no field change ever triggers a rebind.
     */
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
