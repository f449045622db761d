/*
 * Binds an inflated endorsement row. Five ids map to slots 1 to 5, mapBindings fills a 6-slot
 * array with the root in slot 0, and the constructor casts each slot into the base class fields.
 * The root ConstraintLayout is kept in a private rootLayout field. With no variables, a rebind
 * only moves the dirty flag from 1 back to 0.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public class ItemEndoresmentBindingImpl extends ItemEndoresmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.seperator, 2);
        sViewsWithIds.put(R.id.imgDelete, 3);
        sViewsWithIds.put(R.id.startGuideline, 4);
        sViewsWithIds.put(R.id.endGuideline, 5);
    }

    /**
     * Stays nonzero from construction until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ItemEndoresmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemEndoresmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of id order to match the base constructor's parameters: slot 5,
        // endGuideline, comes first and slot 1, txtTitle, comes last.
        super(bindingComponent, root, 0
                , (Guideline) bindings[5]
                , (ImageButton) bindings[3]
                , (View) bindings[2]
                , (Guideline) bindings[4]
                , (TextView) bindings[1]
        );
        // Assigned after super returns even though the field is declared further down, since a
        // final field may be set anywhere in the constructor.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
