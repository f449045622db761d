/*
 * Binds the info dialog layout, rooted in a RelativeLayout, to DialogInfoBinding. The static id
 * table gives mapBindings three views plus the root, and the private constructor casts them into
 * the parent's fields. Because nothing is bound to data, executeBindings only clears the dirty
 * flag that construction and invalidateAll set.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public class DialogInfoBindingImpl extends DialogInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtView_title, 1);
        sViewsWithIds.put(R.id.txtView_msg, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    public DialogInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, plus the title, message and OK at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in reverse: OK from 3, the message from 2 and the title from 1.
        super(bindingComponent, root, 0
      , (Button) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
    );

        this.rootLayout = (RelativeLayout) bindings[0];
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
        // Runs after the lock is released, so scheduling a pass does not hold the flag's lock.
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply; clearing the flag makes hasPendingBindings false until the
        // next invalidateAll.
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
