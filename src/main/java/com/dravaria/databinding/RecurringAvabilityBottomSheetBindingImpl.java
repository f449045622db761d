/*
 * Looks up the nine views of the bottom sheet layout, hands them to
 * RecurringAvabilityBottomSheetBinding and keeps the pending-rebind flag. mapBindings fills a
 * ten-slot array, with the root at 0 and each id at the slot listed below. The constructor casts
 * and passes the views, clears the root tag, records the binding on root and invalidates. There
 * are no variables, so each rebind only clears dirtyFlags.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaria.customer.R;

public class RecurringAvabilityBottomSheetBindingImpl extends RecurringAvabilityBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(R.id.txtHeading, 1);
        viewIdIndexes.put(R.id.constMonth, 2);
        viewIdIndexes.put(R.id.btnPrevMonth, 3);
        viewIdIndexes.put(R.id.txtMonthName, 4);
        viewIdIndexes.put(R.id.btnNextMonth, 5);
        viewIdIndexes.put(R.id.centerGuideline, 6);
        viewIdIndexes.put(R.id.calendarView, 7);
        viewIdIndexes.put(R.id.txtJustToday, 8);
        // Ten slots are needed: nine ids here plus the root at slot 0. An id missing from the
        // layout leaves its slot null.
        viewIdIndexes.put(R.id.btnSetDates, 9);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecurringAvabilityBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdIndexes));
    }
    private RecurringAvabilityBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to match the superclass parameters: btnNextMonth from slot 5
        // comes first and txtMonthName from slot 4 comes last. TextView slots 1, 8 and 4 share a
        // type, so a wrong slot here would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[9]
            , (com.haibin.calendarview.CalendarView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and reported as set, though nothing is stored.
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
