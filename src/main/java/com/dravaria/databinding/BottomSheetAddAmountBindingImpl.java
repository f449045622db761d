/*
 * Builds the concrete binding for the add amount sheet, whose root is a ConstraintLayout.
 * mapBindings puts the root in slot 0 and the seven views with ids in slots 1 to 7. The
 * constructor casts each slot into the base class's field order, so the root becomes the
 * containerLayout field rather than a private one. After tagging the root and storing this binding
 * on it, the constructor schedules one rebind; with no variables, that rebind only clears
 * mDirtyFlags.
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
 * Binding for the add amount sheet; the root is containerLayout and the buttons carry the ids the
 * sheet's onClick switches on.
 */
public class BottomSheetAddAmountBindingImpl extends BottomSheetAddAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two guidelines take slots 1 and 2. They are layout helpers, but they still get
        // fields because they have ids.
        sViewsWithIds.put(R.id.startGuideline, 1);
        sViewsWithIds.put(R.id.endGuideline, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.separatorView, 5);
        sViewsWithIds.put(R.id.amountInput, 6);
        sViewsWithIds.put(R.id.btnAddToWallet, 7);
    }
    // flag 0: invalidateAll
    private long mDirtyFlags = -1L;

    public BottomSheetAddAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BottomSheetAddAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's order, not slot order. For example, slot 7 (id
        // btnAddToWallet) is passed first, and the root in slot 0 is passed third.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
        );
        // The root is a base-class field here, so its layout tag is cleared through
        // containerLayout.
        this.containerLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
}
