/*
 * Connects the item_my_refferal row to its views. The static id table tells mapBindings which slot
 * each of the five id-bearing views goes into, and the private constructor hands those slots to
 * the base class. With no variables and nothing observed, a bind pass only resets the single dirty
 * bit that invalidateAll set.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Concrete binding of item_my_refferal.xml. The layout declares no variables, so binding only
 * clears the pending state.
 */
public class ItemMyRefferalBindingImpl extends ItemMyRefferalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root LinearLayout. That is why mapBindings is
        // asked for 6 slots: the root plus these five.
        sViewsWithIds.put(R.id.imgUser, 1);
        sViewsWithIds.put(R.id.dpName, 2);
        sViewsWithIds.put(R.id.txtUsername, 3);
        sViewsWithIds.put(R.id.txtJoinedOn, 4);
        sViewsWithIds.put(R.id.btnFollow, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set at first, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemMyRefferalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMyRefferalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (TextView) bindings[2]
                , (CircleImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then stores this binding
        // on the root view so it can be found from the view later.
        this.mboundView0.setTag(null);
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
