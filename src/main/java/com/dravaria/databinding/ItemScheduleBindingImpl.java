/*
 * Builds the booked slot row binding from a ten-slot array of mapped views and passes all ten to
 * the base constructor. The root is the swipe layout itself, so no separate root field exists and
 * its tag is cleared through the base field. A single dirty bit marks a pending rebind;
 * executeBindings only resets it, as no values are bound.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.daimajia.swipe.SwipeLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Concrete binding of item_schedule.xml. The layout declares no variables, so binding only
 * clears the pending state.
 */
public class ItemScheduleBindingImpl extends ItemScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 9 and slot 0 holds the root, which has no entry here.
        sViewsWithIds.put(R.id.cancelLayout, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.avatarImage, 3);
        sViewsWithIds.put(R.id.nameText, 4);
        sViewsWithIds.put(R.id.userNameText, 5);
        sViewsWithIds.put(R.id.descriptionText, 6);
        sViewsWithIds.put(R.id.reasonText, 7);
        sViewsWithIds.put(R.id.canceledText, 8);
        sViewsWithIds.put(R.id.timeText, 9);
    }

    /**
     * Guarded by this object's lock; nonzero means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ItemScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: cancelLayout from slot 1, rootLayout from 2,
        // timeText from 9, and the swipe layout from the root slot 0.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[2]
                , (SwipeLayout) bindings[0]
                , (TextView) bindings[9]
                , (TextView) bindings[5]);
        // Must run after super returns, since swipeLayout is only assigned inside the base
        // constructor.
        this.swipeLayout.setTag(null);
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
