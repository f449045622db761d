/*
 * Binds the confirm-info dialog layout, rooted in a RelativeLayout, to DialogConfirmInfoBinding.
 * mapBindings fills a five-slot array from the static id table, and the private constructor casts
 * the slots into the parent's fields. No variables are bound, so the dirty flag only marks whether
 * a pass is pending.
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

public class DialogConfirmInfoBindingImpl extends DialogConfirmInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids map to array slots 1 to 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtView_title, 1);
        sViewsWithIds.put(R.id.txtView_msg, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    public DialogConfirmInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogConfirmInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnCancel is listed first in the parent but reads slot 4; OK reads 3, the message 2 and
        // the title 1.
        super(bindingComponent, root, 0
      , (Button) bindings[4]
      , (Button) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
    );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the flag to 1 and schedules the first pass through requestRebind.
        this.invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writes the flag, so callers on other threads see the
            // latest value.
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
