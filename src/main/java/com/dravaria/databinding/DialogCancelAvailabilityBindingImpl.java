/*
 * Binds the cancel-availability dialog layout. The static id table tells mapBindings which views
 * to collect, the private constructor hands each view to the parent's public fields, and
 * mDirtyFlags records whether a binding pass is due. The layout has no variables or observable
 * fields, so a binding pass only clears the flag.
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

public class DialogCancelAvailabilityBindingImpl extends DialogCancelAvailabilityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the
        // root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.txtView_title, 2);
        sViewsWithIds.put(R.id.etReason, 3);
        sViewsWithIds.put(R.id.txtCounter, 4);
        sViewsWithIds.put(R.id.btnWithBookings, 5);
        sViewsWithIds.put(R.id.btnWithoutBookings, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogCancelAvailabilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is the root slot plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogCancelAvailabilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot order: the two buttons come
        // from slots 5 and 6, and the card from slot 1. The local field count is 0 because nothing
        // observable is bound.
        super(bindingComponent, root, 0
      , (Button) bindings[5]
      , (Button) bindings[6]
      , (CardView) bindings[1]
      , (EditText) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[2]
    );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's tag, then stores this binding as the root tag so the binding can
        // be looked up from the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Starts at -1L, with all bits set, so hasPendingBindings reports true from construction on.
     */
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
