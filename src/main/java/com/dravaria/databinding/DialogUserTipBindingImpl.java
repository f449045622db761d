/*
 * Resolves the tip dialog's root and seven ids into an eight-slot array through mapBindings, using
 * the static id table, and hands the cast slots to the parent. With no variables or expressions,
 * invalidateAll, hasPendingBindings and executeBindings only manage a dirty flag.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogUserTipBindingImpl extends DialogUserTipBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Initial -1 reads as pending; invalidateAll narrows it to 1, and executeBindings to 0.
     */
    private long dirtyFlags = -1L;

    public DialogUserTipBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots: the root at 0, then txtTitle through btnSubmit at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogUserTipBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each index must agree with the static table; for example, slot 7 (btnSubmit) becomes
        // submitButton and slot 2 (icnClose) becomes closeButton.
        super(bindingComponent, root, 0, (Button) bindings[7],
                (TextView) bindings[4],
                (EditText) bindings[6],
                (ImageButton) bindings[2],
                (CircleImageView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules a pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run.
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though nothing is kept, so the views are unaffected.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is updated.
            this.dirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Slots 1 to 7 are contiguous and fill the array after root slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.icnClose, 2);
        sViewsWithIds.put(R.id.txtUsername, 3);
        sViewsWithIds.put(R.id.dpName, 4);
        sViewsWithIds.put(R.id.imgUser, 5);
        sViewsWithIds.put(R.id.etCredit, 6);
        sViewsWithIds.put(R.id.btnSubmit, 7);
    }
}
