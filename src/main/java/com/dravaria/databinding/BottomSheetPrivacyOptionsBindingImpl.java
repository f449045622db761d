/*
 * Creates the privacy sheet's binding by mapping the inflated tree into an eight-slot array
 * through a static id-to-slot table. The private constructor passes seven slots to the parent's
 * fields and keeps slot 0 as the root LinearLayout, then tags the root with this binding and
 * schedules a first pass. With no variables or observed fields, that pass only clears the dirty
 * flag.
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
 * Binding for the privacy options sheet; no variables.
 */
public class BottomSheetPrivacyOptionsBindingImpl extends BottomSheetPrivacyOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots pair each action with the description after it: public 1 and 2, friends 3 and 4,
        // private 5 and 6, then cancel at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPublic, 1);
        sViewsWithIds.put(R.id.descPublic, 2);
        sViewsWithIds.put(R.id.btnFriends, 3);
        sViewsWithIds.put(R.id.descFriends, 4);
        sViewsWithIds.put(R.id.btnPrivate, 5);
        sViewsWithIds.put(R.id.descPrivate, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // flag 0: invalidateAll
    private long mDirtyFlags = -1L;

    public BottomSheetPrivacyOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slot 0 for the root plus the seven ids, the highest being 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BottomSheetPrivacyOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: btnCancel is passed first from slot 7, while
        // btnPublic, from slot 1, comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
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
