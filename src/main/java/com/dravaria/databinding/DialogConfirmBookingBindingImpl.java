/*
 * Binds the booking confirmation dialog layout, whose root is a NestedScrollView, to
 * DialogConfirmBookingBinding. mapBindings uses the static id table to collect the root and
 * thirteen identified views into a 14-slot array, and the private constructor casts each slot into
 * the parent's fields. The dirty flag only tracks whether a pass is pending, since no variables or
 * observable fields are bound.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogConfirmBookingBindingImpl extends DialogConfirmBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers are the indices the private constructor reads; btnAccept is 1 and
        // imgUser is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAccept, 1);
        sViewsWithIds.put(R.id.btnDecline, 2);
        sViewsWithIds.put(R.id.txtUsername, 3);
        sViewsWithIds.put(R.id.txtTime, 4);
        sViewsWithIds.put(R.id.txtPrice, 5);
        sViewsWithIds.put(R.id.constRecording, 6);
        sViewsWithIds.put(R.id.cbRecording, 7);
        sViewsWithIds.put(R.id.txtRecord, 8);
        sViewsWithIds.put(R.id.txtRecordMeetDesc, 9);
        sViewsWithIds.put(R.id.txtTitle, 10);
        sViewsWithIds.put(R.id.dpName, 11);
        sViewsWithIds.put(R.id.txtTnC, 12);
        sViewsWithIds.put(R.id.imgUser, 13);
    }

    @NonNull
    private final NestedScrollView rootLayout;

    public DialogConfirmBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slot 0 for the root plus the thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogConfirmBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's parameter list, so the indices jump around: dpName reads slot 11
        // and imgUser reads slot 13, while txtUsername, last in the list, reads slot 3.
        super(bindingComponent, root, 0
      , (Button) bindings[1]
      , (Button) bindings[2]
      , (AppCompatImageView) bindings[7]
      , (ConstraintLayout) bindings[6]
      , (TextView) bindings[11]
      , (CircleImageView) bindings[13]
      , (TextView) bindings[5]
      , (TextView) bindings[8]
      , (TextView) bindings[9]
      , (TextView) bindings[4]
      , (TextView) bindings[10]
      , (TextView) bindings[12]
      , (TextView) bindings[3]
    );

        // Slot 0 must be a NestedScrollView, or this cast throws ClassCastException.
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * -1L sets every bit, so the binding reports pending work until the first executeBindings.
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
        // The value is ignored and true is returned for every id, since no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
