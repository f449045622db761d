/*
 * Binds a deep-link screen layout that has no data variables. A static table maps five view ids to
 * slots in a six-entry array, and the constructor casts those slots into the base class's view
 * fields. The dirty-flag methods only track whether a binding pass is still due. Construction
 * marks the layout dirty and requests a rebind; executeBindings then just clears the flag, since
 * no expressions are bound.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ActivityDeepLinkBindingImpl extends ActivityDeepLinkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must be unique and below the count passed to mapBindings; in the constructor's
        // casts, bindings[5] becomes the guideline and bindings[1] the welcome text.
        sViewsWithIds.put(com.dravaria.customer.R.id.txtWelcomeTo, 1);
        sViewsWithIds.put(com.dravaria.customer.R.id.imgMeet, 2);
        // The slot 3 this entry names must stay in step with the ProgressBar cast below.
        sViewsWithIds.put(com.dravaria.customer.R.id.progress_horizontal, 3);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtProgress, 4);
        sViewsWithIds.put(com.dravaria.customer.R.id.centerGuideline, 5);
    }

    public ActivityDeepLinkBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 is one more than the highest slot in the table, so every mapped view, plus the root
        // cast from index 0, fits in the array mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeepLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange below has no
        // cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
