/*
 * Finds the search screen's views and the included toolbar, then mirrors the toolbar binding's
 * state in this one. The toolbar is watched as local field 0, so its changes set dirty bit 0x1.
 * Bit 0x2 means the whole layout must rebind. Invalidation, pending-work checks, the lifecycle
 * owner and execution are each passed on to the toolbar.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ActivityIndustryUserSearchBindingImpl extends ActivityIndustryUserSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching mapBindings: the root at 0, the toolbar binding at 1 inside the
        // root, and eight ids at 2 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] { "layout_toolbar"},
                new int[] { 1},
                new int[] { com.dravaria.customer.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravaria.customer.R.id.txtTitle, 2);
        // bg becomes backgroundView and constraintSearch becomes searchLayout through the casts
        // below.
        sViewsWithIds.put(com.dravaria.customer.R.id.bg, 3);
        sViewsWithIds.put(com.dravaria.customer.R.id.constraintSearch, 4);
        sViewsWithIds.put(com.dravaria.customer.R.id.icnSearch, 5);
        sViewsWithIds.put(com.dravaria.customer.R.id.icnVoiceSearch, 6);
        sViewsWithIds.put(com.dravaria.customer.R.id.etSearch, 7);
        sViewsWithIds.put(com.dravaria.customer.R.id.swipeLayout, 8);
        sViewsWithIds.put(com.dravaria.customer.R.id.recSearchResults, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityIndustryUserSearchBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityIndustryUserSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: icnVoiceSearch maps to slot 6, so bindings[6] is cast to ImageView and becomes
        // voiceSearchIcon, while icnSearch at slot 5 becomes searchIcon. Local field count 1
        // reserves field 0 for the toolbar.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding, so rebinds it requests are forwarded here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending toolbar bit with the whole-layout bit; the toolbar then
                // invalidates itself.
                mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts even when this binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and keeps nothing, as the layout has no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dravaria.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dravaria.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // field id 0: the included binding changed as a whole
            case 0: {
                synchronized(this) {
                        // Example: flags of 0x2 after construction become 0x3 on a toolbar change;
                        // returning true makes the base class schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first; the toolbar's own pending bindings then run, as this layout
        // binds no expressions.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
