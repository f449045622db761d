/*
 * Connects the text-post fragment's inflated views to the view fields of its base binding and
 * tracks whether a rebind is owed. The public constructor has mapBindings fill a six-slot array,
 * and the private one casts each slot and passes it up. invalidateAll then sets the dirty flag and
 * schedules a rebind, whose executeBindings binds no data and only clears the flag that
 * hasPendingBindings reads.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

/**
 * Concrete binding of fragment_text_post.xml. The layout declares no variables, so binding only
 * clears the pending state.
 */
public class FragmentTextPostBindingImpl extends FragmentTextPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns; no id uses slot 0, which
        // the constructor reads as the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInput, 1);
        sViewsWithIds.put(R.id.btnGradient3, 2);
        sViewsWithIds.put(R.id.btnGradient2, 3);
        sViewsWithIds.put(R.id.btnGradient1, 4);
        sViewsWithIds.put(R.id.btnSelectedGradient, 5);
    }

    /**
     * Starts with every bit set; invalidateAll narrows it to 0x1 and executeBindings zeroes it,
     * and any non-zero value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentTextPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentTextPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the first is slot 4
        // (btnGradient1) and the last is slot 1 (textInput).
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (EditText) bindings[1]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
