/*
 * Fills the new-post binding from its layout and tracks when it needs a rebind. One toolbar
 * include goes to slot 1, and six id-tagged views (the pager, the tab row and four tab labels) go
 * to slots 2–7. A two-bit mask records a toolbar change (0x1) or a full invalidation (0x2).
 * Rebind, pending-check and lifecycle calls act on this binding and then on the toolbar.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNewPostBindingImpl extends ActivityNewPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 covers the root, the toolbar include and the six views, and must match the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {com.dravaria.customer.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views are numbered in this order, pager first, and these slot numbers are the indices
        // the constructor casts from.
        sViewsWithIds.put(com.dravaria.customer.R.id.viewPager, 2);
        sViewsWithIds.put(com.dravaria.customer.R.id.llTabs, 3);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtText, 4);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtLibrary, 5);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtPhoto, 6);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtVideo, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits set means dirty until the constructor's invalidateAll sets the mask to exactly 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityNewPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameter order. For example, txtLibrary
        // comes from slot 5, txtPhoto from slot 6 and txtText from slot 4, while viewPager comes
        // last from slot 2.
        super(bindingComponent, root, 1
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.dravaria.utils.views.CustomViewPager) bindings[2]
            );
        // Registers the toolbar as a contained binding, so its changes are reported back under
        // local field 0.
        this.setContainedBinding(layoutToolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags the root with this binding.
        this.rootLayout.setTag(null);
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
        // A clean mask here still defers to the toolbar's own pending state.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than adding to it, since a full invalidation supersedes
                // a single toolbar change.
                dirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing a value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included toolbar.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                    // Adds the toolbar bit without clearing 0x2, so both reasons can be pending
                    // together.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared first; a change that arrives while the toolbar binds leaves new
            // bits for the next pass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): LayoutToolbar
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
