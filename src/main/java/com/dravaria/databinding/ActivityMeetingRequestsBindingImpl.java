/*
 * Binds the meeting-requests layout to typed fields and tracks when it needs a rebind. A static
 * table assigns slot 1 to the included toolbar layout and slots 2–5 to the id-tagged views, and
 * the private constructor casts each slot into the matching superclass field. Dirty state is a
 * bitmask with 0x1 for a toolbar change and 0x2 for a full invalidation. invalidateAll sets the
 * mask and requests a rebind, and executeBindings clears the mask and then forwards the work to
 * the toolbar.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMeetingRequestsBindingImpl extends ActivityMeetingRequestsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 6 must equal the count passed to mapBindings: slot 0 is the root, slot 1 the
        // include, and slots 2–5 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits directly under the root (index 0), and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {com.dravaria.customer.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravaria.customer.R.id.txtTitle, 2);
        sViewsWithIds.put(com.dravaria.customer.R.id.recMeetings, 3);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtInfo, 4);
        sViewsWithIds.put(com.dravaria.customer.R.id.pgLoading, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starting at -1 sets every bit, so the binding reports pending work until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityMeetingRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, and onFieldChange handles only id 0, the
        // toolbar. The slot indices here must agree with the table above, or the casts fail at
        // runtime.
        super(bindingComponent, root, 1
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Links the toolbar to this binding as its container, so a change inside the toolbar
        // reaches onFieldChange.
        this.setContainedBinding(toolbar);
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
        // With this binding's own mask at zero, work can still be pending inside the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any toolbar bit, because a full rebind
                // covers it.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included toolbar shares this screen's lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
                    // OR keeps the invalidateAll bit if it is already set; the return of true
                    // marks the change as handled.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before delegating, so a change that arrives during the run sets
            // fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        // The only binding work is the toolbar's; this layout's own views get no bound values.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): LayoutToolbar
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
