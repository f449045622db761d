/*
 * Builds the my-bank binding by mapping the root and nine ids into a ten-slot array with one
 * mapBindings walk, then casting the slots into the parent's fields. No variables or expressions
 * exist, so the remaining overrides only keep a dirty flag consistent for the data binding
 * lifecycle.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravaria.customer.R;

public class FragmentCustomerMyBankBindingImpl extends FragmentCustomerMyBankBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 marks the binding pending from construction until executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public FragmentCustomerMyBankBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Ten slots: 0 is the root ConstraintLayout, and 1 to 9 come from the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCustomerMyBankBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order follows the id table, not the parameter list: progressBar takes slot 9 (pg),
        // and separator takes slot 2 (seperator).
        super(bindingComponent, root, 0, (NestedScrollView) bindings[1],
                (ProgressBar) bindings[9], (RecyclerView) bindings[7],
                (View) bindings[5], (View) bindings[2],
                (SwipeRefreshLayout) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root so that setRootTag can record this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules a binding pass rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // False only after executeBindings has reset the flag.
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, so no view changes.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag; callers set all view content themselves.
            this.dirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Ids map to slots 1 to 9 with no gaps; adding a view needs a new slot here, a larger
        // count in mapBindings and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested, 1);
        sViewsWithIds.put(R.id.seperator, 2);
        sViewsWithIds.put(R.id.txtPendingAmount, 3);
        sViewsWithIds.put(R.id.txtPending, 4);
        sViewsWithIds.put(R.id.separatorPending, 5);
        sViewsWithIds.put(R.id.swipeLayout, 6);
        sViewsWithIds.put(R.id.recBankTransitions, 7);
        sViewsWithIds.put(R.id.tvNoData, 8);
        sViewsWithIds.put(R.id.pg, 9);
    }
}
