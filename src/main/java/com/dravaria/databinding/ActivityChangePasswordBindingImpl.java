/*
 * Connects the change-password screen's inflated views to the fields of
 * ActivityChangePasswordBinding and keeps an included toolbar binding in step with it. The static
 * tables tell mapBindings which slot of a nine-slot array each view lands in: slot 0 is the root
 * ConstraintLayout, slot 1 is the toolbar include, and slots 2 to 8 hold the views found by id.
 * The private constructor passes those slots to the superclass and then invalidates everything.
 * Rebind state is a long bitmask read and written under synchronized(this): invalidateAll sets it,
 * onToolbarChanged ORs bit 0x1 into it, and executeBindings clears it and then forwards to the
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

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root, the include at index 1, and seven id-mapped views at 2 to 8. This
        // must equal the count passed to mapBindings below, or the later casts read the wrong
        // slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Layout index 0, the root, holds a single include tagged "layout_toolbar". It is placed
        // in slot 1 and inflated from R.layout.layout_toolbar.
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"},
            new int[] {1}, new int[] {R.layout.layout_toolbar});
        // Each view id maps to the array slot that the constructor casts back out. For example,
        // btnChangePassword goes to bindings[6] and becomes the first view argument to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.etOldPassword, 3);
        sViewsWithIds.put(R.id.etNewPassword, 4);
        sViewsWithIds.put(R.id.etConfirmPassword, 5);
        sViewsWithIds.put(R.id.btnChangePassword, 6);
        sViewsWithIds.put(R.id.leftGuideline, 7);
        sViewsWithIds.put(R.id.rightGuideline, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an Object[9] using the two tables
        // above. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar, which onFieldChange sees
        // as localFieldId 0. The arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Records this binding as the toolbar binding's container so that the two bindings are
        // linked.
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root view that mapBindings read, then stores this binding
        // on root via setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirtyFlags field starts at -1L (every bit set). invalidateAll narrows it to 0x2L and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of dirtyFlags. The toolbar is asked outside it, so pending
        // work in either binding returns true.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, so any earlier 0x1 toolbar bit is dropped; the full
            // pass covers it.
            dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, because executeBindings here just forwards to it.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so that both bindings share one lifecycle owner.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false and triggers no
        // rebind.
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
                    // Bit 0x1 records the toolbar change; returning true tells the base class to
                    // schedule a rebind. Nonzero field ids fall through to false.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here; any id returns true and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared first; the only remaining work is running the toolbar's pending
            // bindings.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
    }
    // dirty flag
    private long dirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): layout_toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
