/*
 * Builds the binding for the meeting recording settings layout: the root LinearLayout plus a
 * switch, a price input and an update button, all found by id. The constructor maps the views into
 * slots, passes them to the base type, records the binding on the root and marks it dirty. There
 * are no variables, so a binding pass only clears that dirty bit.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the meeting recording setting layout.
 */
public class ActivityRecordMettingSettingBindingImpl extends ActivityRecordMettingSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is assigned a slot in the array that mapBindings returns. Slot 0 is the root, so
        // these ids take slots 1 to 3. For example, etPrice goes to slot 2 and comes back as the
        // EditText argument.
        sViewsWithIds.put(com.dravaria.customer.R.id.switchRecording, 1);
        sViewsWithIds.put(com.dravaria.customer.R.id.etPrice, 2);
        sViewsWithIds.put(com.dravaria.customer.R.id.btnUpdate, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // flag 0: invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityRecordMettingSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover slot 0 and the highest slot in sViewsWithIds, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityRecordMettingSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Switch) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the -1L start value with the single invalidateAll bit and requests a
        // rebind, so one binding pass runs even though nothing is bound.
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
        // There are no variables, so every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
