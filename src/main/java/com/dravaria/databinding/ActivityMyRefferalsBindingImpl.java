/*
 * Fills the referrals binding from its layout and keeps it in sync with two nested bindings. The
 * static tables place the toolbar include in slot 1, the no-data include in slot 2, and the
 * heading and list in slots 3 and 4. Dirty state uses three bits: 0x1 for a toolbar change, 0x2
 * for a no-data panel change and 0x4 for a full invalidation. Every lifecycle and rebind call is
 * forwarded to both children in the same order, toolbar first.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMyRefferalsBindingImpl extends ActivityMyRefferalsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 5 slots are root 0, includes 1–2 and views 3–4. The size matches the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Arrays match by position: "layout_toolbar" goes to slot 1 and "layout_no_data_found" to
        // slot 2, each with its own layout resource.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar", "layout_no_data_found"}, new int[] {1, 2}, new int[] {com.dravaria.customer.R.layout.layout_toolbar, com.dravaria.customer.R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravaria.customer.R.id.layoutHeading, 3);
        sViewsWithIds.put(com.dravaria.customer.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the mask with 0x4.
     */
    private long dirtyFlags = -1L;

    public ActivityMyRefferalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyRefferalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives one observed field per include: 0 for the toolbar and 1 for
        // the no-data panel, which matches the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.dravaria.databinding.LayoutNoDataFoundBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.setContainedBinding(layoutToolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The no-data binding is linked as a child, like the toolbar, so its changes reach
        // onFieldChange under id 1.
        this.setContainedBinding(layoutNoDataFound);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        // Checked only after the toolbar reports nothing, so a dirty toolbar returns true without
        // asking this child.
        if (layoutNoDataFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll bit here, one position higher than in the
                // single-include bindings, because bits 0 and 1 belong to the two children.
                dirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        // Both children are invalidated before requestRebind, so one rebind pass covers all three
        // bindings.
        layoutNoDataFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever the id and keeps nothing, so a caller cannot tell an unknown
        // variable from an accepted one.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.dravaria.databinding.LayoutToolbarBinding) object, fieldId);
            // Local field 1 is the no-data panel; its handler sets bit 0x2.
            case 1 :
                return onChangeLayoutNoDataFound((com.dravaria.databinding.LayoutNoDataFoundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.dravaria.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // field id 0 covers any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeLayoutNoDataFound(com.dravaria.databinding.LayoutNoDataFoundBinding LayoutNoDataFound, int fieldId) {
        // Only field id 0, a change of the whole child binding, marks this binding dirty; any
        // other id returns false and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        // Both children get the owner after the superclass, in the same order as the other
        // forwarding methods.
        layoutNoDataFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before any child runs, so a child change arriving mid-pass sets
            // bits that survive until the next pass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutToolbar);
        // The no-data panel is bound after the toolbar; this layout binds no values to its own
        // views.
        ViewDataBinding.executeBindingsOn(layoutNoDataFound);
    }
    /* flag mapping
        flag 0 (0x1L): LayoutToolbar
        flag 1 (0x2L): LayoutNoDataFound
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
