/*
 * Wires the partner program layout to its binding without any variables. The static tables give
 * each view and include a slot in the array that mapBindings fills, and the constructor casts
 * those slots into the base fields. The remaining methods track dirty flags and pass invalidation,
 * lifecycle and execution on to the two included bindings. A rebind binds nothing of its own: it
 * clears the flags and flushes the includes.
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

/**
 * Binding for the partner program screen: the toolbar and no-data includes, a title, the list and
 * an info text.
 */
public class ActivityPartnerProgramBindingImpl extends ActivityPartnerProgramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 and 2 are the toolbar and no-data includes set on the next
        // line, and 3 to 5 are the id views below. The count must match the 6 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar", "layout_no_data_found"}, new int[] {1, 2}, new int[] {R.layout.layout_toolbar, R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.txtInfo, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // flags 0..1: the includes, flag 2: invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityPartnerProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPartnerProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include. The casts pick slots by
        // index, so arguments follow the base constructor's order, not the slot numbers.
        super(bindingComponent, root, 2
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.dravaria.databinding.LayoutNoDataFoundBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
        );
        // Registers each include as contained in this binding, so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.layoutNoDataFound);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 2; the include bits arrive through onFieldChange. The flag is set
            // before requestRebind so that the scheduled pass sees pending work.
            mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        layoutNoDataFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutNoDataFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutNoDataFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a field id of 0 means the whole included binding changed
        if (localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                // Example: a change on local field 1 ORs in 1L << 1 = 0x2. An earlier 0x4 stays in
                // place, giving 0x6.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared first, under the lock, so a change that arrives while the
            // includes execute sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutNoDataFound);
    }
}
