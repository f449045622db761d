/*
 * Binds the contact-us dialog layout to DialogContactUsBinding. mapBindings uses the static id
 * table to collect the root and five identified views into a six-slot array, and the private
 * constructor casts them into the parent's fields. The dirty flag starts set, is set again by
 * invalidateAll and is cleared by executeBindings, as there are no variables to apply.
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

public class DialogContactUsBindingImpl extends DialogContactUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.txtView_title, 2);
        sViewsWithIds.put(R.id.txtView_msg, 3);
        sViewsWithIds.put(R.id.etQuestion, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, then the card, title, message, question and OK at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The question field reads slot 4 and the OK button slot 5, matching the id table.
        super(bindingComponent, root, 0
      , (Button) bindings[5]
      , (CardView) bindings[1]
      , (EditText) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
    );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's tag, then stores this binding as its tag so the binding can be
        // found from the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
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
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
