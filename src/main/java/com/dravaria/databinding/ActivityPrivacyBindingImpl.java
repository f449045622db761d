/*
 * Binds the privacy screen layout. The public constructor maps the inflated view tree into a
 * five-slot array, passes the typed views to the superclass constructor, and attaches the included
 * toolbar binding as a child. One dirtyFlags bitmask, read and written only while synchronized on
 * this, records what needs rebinding. invalidateAll and a toolbar change set bits in it, and
 * executeBindings clears it and then runs the toolbar's own bindings. Pending-binding checks and
 * the lifecycle owner are passed on to the toolbar binding.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravaria.customer.R;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: 0 is the root, 1 is the toolbar include, and 2 to 4 are
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btnUpdate, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[5] whose indexes match the slot numbers
        // in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the toolbar binding, which arrives as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the toolbar as a child binding so that its changes and rebinds are tracked
        // through this binding.
        this.setContainedBinding(toolbarLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root view is kept only so its tag can be cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind, which replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }
    /**
     * Bit 0 (0x1) means the toolbar changed and bit 1 (0x2) means a full invalidation, as the flag
     * mapping at the end records.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, so a pending toolbar bit is dropped here; that
                // is harmless because the toolbar is invalidated directly on the next line.
                dirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding still has work to do, and the lock makes the read
            // consistent with writers on other threads.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored, yet true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 exists, the toolbar; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onToolbarChange((com.dravaria.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChange(LayoutToolbarBinding variable, int fieldId) {
        // Only fieldId 0 from the toolbar sets bit 0x1 and returns true, which tells the framework
        // a rebind is needed. For example, fieldId 0 turns flags 0 into 0x1.
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before work starts, so a change that arrives during
        // execution sets fresh bits instead of being lost.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // This layout has no expressions of its own, so executing bindings only means flushing the
        // toolbar's pending bindings.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
