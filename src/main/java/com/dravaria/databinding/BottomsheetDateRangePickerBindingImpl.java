/*
 * Creates the date range sheet's binding: a static table gives nine layout ids slots 1 to 9,
 * mapBindings fills a ten-slot array from the inflated tree, and the private constructor casts
 * those slots into the parent's nine fields while keeping slot 0 as the root. It then tags the
 * root with this binding and requests a first pass; having no variables, that pass only clears the
 * dirty flag.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

/**
 * Binding for the date range sheet. The two tabs carry the ids the sheet's onClick switches on.
 */
public class BottomsheetDateRangePickerBindingImpl extends BottomsheetDateRangePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids llStartDate and llEndDate feed the fields startDateLayout and endDateLayout; every
        // other id matches its field name.
        sViewsWithIds.put(R.id.llStartDate, 1);
        sViewsWithIds.put(R.id.startLabel, 2);
        sViewsWithIds.put(R.id.startDateText, 3);
        sViewsWithIds.put(R.id.llEndDate, 4);
        sViewsWithIds.put(R.id.endLabel, 5);
        sViewsWithIds.put(R.id.endDateText, 6);
        sViewsWithIds.put(R.id.presentCheckBox, 7);
        sViewsWithIds.put(R.id.calendarPicker, 8);
        sViewsWithIds.put(R.id.doneButton, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // flag 0: invalidateAll
    private long mDirtyFlags = -1L;

    public BottomsheetDateRangePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids up to slot 9, doneButton, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BottomsheetDateRangePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 comes first as calendarPicker; slots 4 and 1 are cast to LinearLayout for the end
        // and start date layouts.
        super(bindingComponent, root, 0
            , (com.dravaria.utils.pickers.CalendarPickerView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock invalidateAll uses, so a concurrent invalidate either
            // lands before the clear or sets the flag again after it.
            mDirtyFlags = 0;
        }
    }
}
