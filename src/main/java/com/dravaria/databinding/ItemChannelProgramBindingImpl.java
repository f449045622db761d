/*
 * Binds one program row. mapBindings fills 5 slots, the root plus four id'd views, and the private
 * constructor casts them into the parent's fields. The root ConstraintLayout is kept privately and
 * tagged with this binding. Nothing is bound, so the bind cycle only sets and clears one dirty
 * flag.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public class ItemChannelProgramBindingImpl extends ItemChannelProgramBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
		sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Id tvStep fills slot 3 and tvContent slot 4; they become stepText and contentText, so
        // the field names differ from the ids.
        sViewsWithIds.put(R.id.redCircle, 1);
        sViewsWithIds.put(R.id.redLine, 2);
        sViewsWithIds.put(R.id.tvStep, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ItemChannelProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChannelProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentText precedes stepText in the parent's parameters, so slot 4 is passed before
        // slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root of this item must be a ConstraintLayout, or this cast fails.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag set by invalidateAll; no view is changed.
            this.dirtyFlags = 0;
        }
    }
}
