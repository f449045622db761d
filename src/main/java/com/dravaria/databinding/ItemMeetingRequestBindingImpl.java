/*
 * Builds the meeting request row binding from an inflated view. mapBindings fills a seven-slot
 * array, and each slot is cast and passed to the base, with slot 0, the root, becoming
 * constraintBg. invalidateAll then marks the binding dirty and schedules a rebind; executeBindings
 * binds nothing and only clears the flag.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Concrete binding of item_meeting_request.xml. The layout declares no variables, so binding only
 * clears the pending state.
 */
public class ItemMeetingRequestBindingImpl extends ItemMeetingRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six ids in slots 1 to 6, plus the root in slot 0, give the 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.dpName, 2);
        sViewsWithIds.put(R.id.txtUserName, 3);
        sViewsWithIds.put(R.id.txtStartTime, 4);
        sViewsWithIds.put(R.id.txtEndTime, 5);
        sViewsWithIds.put(R.id.txtView, 6);
    }

    private long mDirtyFlags = -1L;

    public ItemMeetingRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMeetingRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is alphabetical by field name, so the slots are read as 0, 2, 1, 5, 4, 3,
        // 6: dpName is slot 2, img slot 1, txtEndTime slot 5, txtStartTime slot 4 and txtUserName
        // slot 3.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (CircleImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]);
        // The root is reached through constraintBg, so its layout tag is cleared there.
        this.constraintBg.setTag(null);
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
