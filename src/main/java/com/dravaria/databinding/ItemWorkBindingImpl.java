/*
 * Connects a layout's views to the ItemWorkBinding fields and tracks whether a rebind is pending.
 * The constructor collects the views into an array by id and hands seven of them to the
 * superclass. It then invalidates so that one rebind pass runs. There are no variables or observed
 * fields, so that pass only clears dirtyFlags.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaria.customer.R;

public class ItemWorkBindingImpl extends ItemWorkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so ids start at 1 and the array size passed below is 8.
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(R.id.txtDesignation, 1);
        viewIdIndexes.put(R.id.txtCompany, 2);
        viewIdIndexes.put(R.id.txtTime, 3);
        viewIdIndexes.put(R.id.seperator, 4);
        viewIdIndexes.put(R.id.imgDelete, 5);
        viewIdIndexes.put(R.id.startGuideline, 6);
        viewIdIndexes.put(R.id.endGuideline, 7);
    }
    /**
     * With all bits set, the binding starts out dirty, so hasPendingBindings reports true until
     * the first executeBindings.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndexes));
    }
    private ItemWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: for example, slot 7
        // goes first and slot 3 goes last. A view of another type at one of these ids throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the rebind request is made only after every field is assigned.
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
