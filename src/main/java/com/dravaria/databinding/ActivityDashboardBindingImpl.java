/*
 * Fills the dashboard binding from a four-slot array and keeps its included toolbar binding in
 * step. mapBindings builds the array from the include table (toolbar at slot 1) and the id table
 * (frameDashboard at 2, navigation at 3); the root goes to slot 0. The constructor passes the
 * slots to the superclass in parameter order. Pending work is tracked in the dirtyFlags bitmask:
 * invalidateAll sets 0x2, a toolbar change sets 0x1, and executeBindings clears it and runs the
 * toolbar.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravaria.customer.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching the 4 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root index 0 holds the single "layout_toolbar" include, stored in slot 1.
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"},
            new int[] {1}, new int[] {R.layout.layout_toolbar});
        // frameDashboard and navigation are the only views looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameDashboard, 2);
        sViewsWithIds.put(R.id.navigation, 3);
    }

    public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One traversal of root fills an Object[4] for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout in bindings[0] goes into the superclass's public rootLayout
        // field, so this class has no private root field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            );
        // this.rootLayout is already set by super, so its mapping tag can be cleared right away.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        // Attaches this binding to the root view, then invalidateAll moves the flags from -1L to
        // 0x2L and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero local flag answers true under the lock; otherwise the toolbar is asked
            // outside it.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any 0x1 toolbar bit, because a full pass covers it.
            dirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, since this class's rebind only delegates to it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.dravaria.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.dravaria.databinding.LayoutToolbarBinding ToolbarBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the toolbar change; returning true schedules a rebind. Nonzero
                    // field ids are ignored.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; every id returns true and nothing is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar's bindings run, so changes raised during
            // that pass are kept.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private long dirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): layout_toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
