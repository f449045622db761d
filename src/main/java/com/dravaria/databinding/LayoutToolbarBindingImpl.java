/*
 * Connects the toolbar layout's views to LayoutToolbarBinding and tracks whether a rebind is
 * pending. The constructor collects the root and three id-mapped views into a four-slot array,
 * passes the three views to the superclass, and invalidates. With no variables, every rebind just
 * resets dirtyFlags.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaria.customer.R;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(R.id.relUniversalToolbar, 1);
        viewIdIndexes.put(R.id.universalToolbar, 2);
        // Slot numbers differ from the super argument order: btnSettings is slot 3 but is passed
        // first, then relUniversalToolbar from slot 1 and universalToolbar from slot 2.
        viewIdIndexes.put(R.id.btnSettings, 3);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexes));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Slot 0 holds the root layout, which must be a ConstraintLayout or the cast throws.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings; setting the flag first makes hasPendingBindings report true
        // until that pass runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
