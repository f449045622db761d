/*
 * Binds the cancellation-policy layout by mapping its view tree into 12 slots and passing eleven
 * typed views to the parent. The root layout is kept privately. The toolbar binding is the only
 * observed object: a change to it sets flag 0, invalidateAll sets flag 1, and executeBindings
 * clears both and runs the toolbar's pending work. Lifecycle ownership and pending checks also
 * cover the toolbar.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaria.customer.R;

public class ActivityCancellationPolicyBindingImpl extends ActivityCancellationPolicyBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root, which holds the toolbar include at slot 1, giving 12 slots in all.
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"},
            new int[]{1}, new int[]{R.layout.layout_toolbar});
        // Ids fill slots 2 to 11. The three guidelines take the last three slots, 9 to 11.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txtTitle, 2);
        viewsWithIds.put(R.id.switchCancellable, 3);
        viewsWithIds.put(R.id.etMins, 4);
        viewsWithIds.put(R.id.txtHrs, 5);
        viewsWithIds.put(R.id.etCharges, 6);
        viewsWithIds.put(R.id.txtUsd, 7);
        viewsWithIds.put(R.id.btnUpdate, 8);
        viewsWithIds.put(R.id.guideline, 9);
        viewsWithIds.put(R.id.startGuideline, 10);
        viewsWithIds.put(R.id.endGuideline, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCancellationPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must match the count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    private ActivityCancellationPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order. For example, btnUpdate is slot 8 but goes first,
        // and endGuideline is slot 11 but goes second.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the toolbar as a child binding so its pending work runs inside this pass.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-layout bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the whole-layout bit. The toolbar gets its own invalidateAll
                // next.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also keeps this binding pending.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, the toolbar, is observed.
                return onChangeLayoutToolbar((com.dravaria.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.dravaria.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // field id 0 is reported when the whole toolbar binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1) under the same lock that executeBindings uses to clear the
                    // flags.
                    mDirtyFlags |= 0x1L;
            }
            // True makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised during the toolbar's pass is recorded again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
