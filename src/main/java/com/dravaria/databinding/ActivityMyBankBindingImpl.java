/*
 * Connects the bank layout to the fields declared in ActivityMyBankBinding. It maps one toolbar
 * include and six id-tagged views into an 8-slot array, casts those slots into the fields, and
 * records dirty state in a two-bit mask. Bit 0x1 marks a toolbar change and 0x2 a full
 * invalidation. hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings each act
 * on this binding first and then on the nested toolbar.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMyBankBindingImpl extends ActivityMyBankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 slots are root 0, toolbar 1, then views 2–7. This number must match the count
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Only one include is declared, attached to the root at index 0 and placed in slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {com.dravaria.customer.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravaria.customer.R.id.txtTitle, 2);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtAsBuyer, 3);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtAsSeller, 4);
        sViewsWithIds.put(com.dravaria.customer.R.id.barrierOption, 5);
        sViewsWithIds.put(com.dravaria.customer.R.id.frameLayoutBuyer, 6);
        sViewsWithIds.put(com.dravaria.customer.R.id.frameLayoutSeller, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 has every bit set, so the binding counts as dirty from the start; the constructor then
     * resets the mask to 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityMyBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order. For example, the
        // barrier comes first but lives in slot 5, and txtTitle comes last from slot 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Without this link, a toolbar change would not call back into onFieldChange on this
        // binding.
        this.setContainedBinding(layoutToolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags the root with this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Forces a first binding pass that sets the mask and cascades to the toolbar.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported when either this mask or the nested toolbar is dirty.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bit, because 0x2 alone stands for "rebind everything".
                dirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts any variable id, returns true, and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar uses the same lifecycle owner as the outer binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.dravaria.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.dravaria.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // field id 0 covers any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the toolbar bit, so the toolbar bit and the invalidateAll bit can
                    // both be set at once.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is zeroed under the lock before work begins, so an update that races in is
            // kept for a later pass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): LayoutToolbar
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
