/*
 * Binds the confirm dialog layout by collecting its four identified views plus the root through
 * mapBindings and passing them to DialogConfirmBinding. The dirty flag starts set, invalidateAll
 * sets it and requests a rebind, and executeBindings clears it, since no variables or observable
 * fields exist to bind.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public class DialogConfirmBindingImpl extends DialogConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers decide the indices read in the private constructor, so changing one
        // means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.txtView_title, 2);
        sViewsWithIds.put(R.id.txtView_msg, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 is the root slot plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 4, the card from 1, the message from 3 and the title from 2,
        // in the parent's parameter order.
        super(bindingComponent, root, 0
      , (Button) bindings[4]
      , (CardView) bindings[1]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
    );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Makes sure a first binding pass is scheduled once the views are wired.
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
        // Always returns false: no observable field is registered, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
