/*
 * Builds the post options sheet's binding from an inflated view tree using a static table from
 * view id to array slot. mapBindings fills a nine-slot array, the private constructor hands eight
 * slots to the parent's fields and keeps slot 0 as the root, then tags the root and marks the
 * binding dirty. There are no variables, so the binding pass only clears the dirty flag.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

/**
 * Binding for the post options sheet; no variables.
 */
public class BottomSheetPostOptionsBindingImpl extends BottomSheetPostOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots run 1 to 8 because slot 0 is
        // taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnShare, 1);
        sViewsWithIds.put(R.id.btnEdit, 2);
        sViewsWithIds.put(R.id.btnToggleLikeCmnt, 3);
        sViewsWithIds.put(R.id.btnDelete, 4);
        sViewsWithIds.put(R.id.btnUnfollow, 5);
        sViewsWithIds.put(R.id.btnBlock, 6);
        sViewsWithIds.put(R.id.btnReport, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // flag 0: invalidateAll
    private long mDirtyFlags = -1L;

    public BottomSheetPostOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the largest slot, 8, plus one; adding an id at slot 9 means raising it to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BottomSheetPostOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked through the id table, not by position: btnBlock, the first parameter,
        // comes from slot 6 because R.id.btnBlock maps to 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as set, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
