/*
 * Binds the reason dialog layout to DialogReasonDescribeBinding. mapBindings uses the static id
 * table to collect the root and five views into a six-slot array, and the private constructor
 * casts them into the parent's fields. The id table matches the cancel-availability dialog's for
 * slots 1 to 4, but slot 5 holds btn_ok and there is no slot 6.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public class DialogReasonDescribeBindingImpl extends DialogReasonDescribeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.txtView_title, 2);
        sViewsWithIds.put(R.id.etReason, 3);
        sViewsWithIds.put(R.id.txtCounter, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogReasonDescribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogReasonDescribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // OK reads slot 5, the card 1, the reason input 3, the counter 4 and the title 2.
        super(bindingComponent, root, 0
      , (Button) bindings[5]
      , (CardView) bindings[1]
      , (EditText) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[2]
    );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass; the flag is already nonzero from its initializer, and this
        // call sets it to 1.
        this.invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable field is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ignores the value and returns true for any id.
        return variableSet;
    }
}
