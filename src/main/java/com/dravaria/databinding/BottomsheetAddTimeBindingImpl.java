/*
 * Builds the add time sheet's binding: a static table gives six layout ids slots 1 to 6,
 * mapBindings fills a seven-slot array from the inflated tree, and the private constructor casts
 * those slots into the parent's fields while keeping slot 0 as the root. It then tags the root and
 * requests a first pass, which only clears the dirty flag since no variables exist.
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
 * Binding for the add time sheet. The buttons carry the ids the sheet's onClick switches on.
 */
public class BottomsheetAddTimeBindingImpl extends BottomsheetAddTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids here don't match field names: icnClose feeds closeButton, imgMinus minusImage,
        // imgPlus plusImage and btnRequest requestButton.
        sViewsWithIds.put(R.id.icnClose, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.imgMinus, 3);
        sViewsWithIds.put(R.id.timeText, 4);
        sViewsWithIds.put(R.id.imgPlus, 5);
        sViewsWithIds.put(R.id.btnRequest, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // flag 0: invalidateAll
    private long mDirtyFlags = -1L;

    public BottomsheetAddTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is slot 6, btnRequest, plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomsheetAddTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots run 1, 3, 5, 6, 4, 2 because parameters are in field order; slot 6 is cast to
        // Button and slots 4 and 2 to TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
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
        // Nothing to bind, so the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
