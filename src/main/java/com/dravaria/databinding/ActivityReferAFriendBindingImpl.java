/*
 * Binds the refer-a-friend screen's views and two included layouts, the toolbar and the no-data
 * layout, to fixed array slots and keeps them in step. The constructor maps the view tree once,
 * hands the slots to the parent class, then marks everything dirty. A change on an included
 * binding sets its bit in mDirtyFlags. executeBindings clears the flags and runs both included
 * bindings, and hasPendingBindings and setLifecycleOwner pass through to them. No view of this
 * layout itself is written during a bind pass.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public class ActivityReferAFriendBindingImpl extends ActivityReferAFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in total: slot 0 is the root ConstraintLayout, slots 1 and 2 hold the
        // included bindings, and slots 3 to 12 hold the ten id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Both includes sit inside the view at slot 0. layout_toolbar's binding lands in slot 1
        // and layout_no_data_found's in slot 2, which is where the constructor casts them.
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar", "layout_no_data_found"},
            new int[] {1, 2}, new int[] {R.layout.layout_toolbar,
                R.layout.layout_no_data_found});
        // Each id names the slot mapBindings fills with that view. For example, the view with id
        // bgView goes to slot 10, which the constructor passes as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBg, 3);
        sViewsWithIds.put(R.id.labelRefer, 4);
        sViewsWithIds.put(R.id.sep, 5);
        sViewsWithIds.put(R.id.tvEarning, 6);
        sViewsWithIds.put(R.id.labelTotEarning, 7);
        sViewsWithIds.put(R.id.btnWithdraw, 8);
        sViewsWithIds.put(R.id.btnMyRefferal, 9);
        sViewsWithIds.put(R.id.bgView, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.btnInvite, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: toolbar, bit 1: no-data layout, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ActivityReferAFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are positional and must follow the parent constructor's parameter order, so a slot
     * number only reaches the right field if it matches sViewsWithIds. The 2 is the local field
     * count, one for each case in onFieldChange.
     */
    private ActivityReferAFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.dravaria.databinding.LayoutNoDataFoundBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.noDataLayout);
        setRootTag(root);
        // Overwrites the -1 start value of mDirtyFlags with the full-rebind bit and schedules the
        // first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 2 stays set. The included bindings are
                // invalidated separately next.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock. The children are checked after the
            // lock is released, and pending work at any level makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that both included bindings observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 is the no-data layout. Any other id returns false and
        // leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.dravaria.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoDataFound((com.dravaria.databinding.LayoutNoDataFoundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.dravaria.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoDataFound(com.dravaria.databinding.LayoutNoDataFoundBinding LayoutNoDataFound, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is accepted, the value is ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // pass sets a bit again and stays pending.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
        ViewDataBinding.executeBindingsOn(this.noDataLayout);
    }

}
