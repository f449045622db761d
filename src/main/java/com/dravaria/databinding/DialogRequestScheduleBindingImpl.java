/*
 * Concrete binding for dialog_request_schedule that resolves the root and sixteen named views in
 * one walk of the inflated tree and hands them to the abstract parent. The static sViewsWithIds
 * table maps each view id to a slot in the bindings array. mapBindings fills that array, and the
 * private constructor casts each slot to the parent's field types. The binding has no variables or
 * expressions, so the dirty flag only records that a binding pass is pending, and executeBindings
 * clears it without touching any view.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogRequestScheduleBindingImpl extends DialogRequestScheduleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so the binding reads as pending from construction onward;
     * invalidateAll narrows it to 1, and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public DialogRequestScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 17 is the size of the bindings array: slot 0 for the root plus slots 1 to 16 assigned in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DialogRequestScheduleBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast index must match the slot given in the static block; for example, bindings[14]
        // is the view with id btnAccept and becomes acceptButton, while bindings[1] (txtTitle)
        // becomes titleText.
        super(bindingComponent, root, 0, (Button) bindings[14],
                (Button) bindings[15],
                (AppCompatImageView) bindings[11],
                (ConstraintLayout) bindings[10],
                (TextView) bindings[2],
                (CircleImageView) bindings[3],
                (LinearLayout) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[1],
                (TextView) bindings[16],
                (TextView) bindings[9],
                (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag left on the root for mapping; setRootTag then records this binding on
        // root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules a pending pass instead of binding inline, so several
        // invalidations before the next frame collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll, and false only after executeBindings has
            // run.
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted, but nothing is stored, so setting a variable has
        // no effect on the views.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; the views keep whatever values callers set on
            // them.
            this.dirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Slots run from 1 to 16 with no gaps, so together with root slot 0 they fill the
        // 17-element array exactly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.dpName, 2);
        sViewsWithIds.put(R.id.imgUser, 3);
        sViewsWithIds.put(R.id.txtUsername, 4);
        sViewsWithIds.put(R.id.txtDesc, 5);
        sViewsWithIds.put(R.id.llValues, 6);
        sViewsWithIds.put(R.id.txtFrom, 7);
        sViewsWithIds.put(R.id.txtFromDate, 8);
        sViewsWithIds.put(R.id.txtToDate, 9);
        sViewsWithIds.put(R.id.constRecording, 10);
        sViewsWithIds.put(R.id.cbRecording, 11);
        sViewsWithIds.put(R.id.txtRecord, 12);
        sViewsWithIds.put(R.id.txtRecordMeetDesc, 13);
        sViewsWithIds.put(R.id.btnAccept, 14);
        sViewsWithIds.put(R.id.btnDecline, 15);
        sViewsWithIds.put(R.id.txtTnC, 16);
    }
}
