/*
 * Finds the eighteen id-tagged views of the incoming-call layout plus a CardView root, and hands
 * them to the base class in its field order. The layout has no include and no data variables. The
 * dirty flag therefore holds one bit, which construction sets and executeBindings clears;
 * hasPendingBindings reads it under the same lock.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ActivityIncomingCallBindingImpl extends ActivityIncomingCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 18 in the order the ids are listed; the constructor's casts index by
        // these numbers, not by field order.
        sViewsWithIds.put(com.dravaria.customer.R.id.layoutAcceptCall, 1);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtTitle, 2);
        sViewsWithIds.put(com.dravaria.customer.R.id.dpName, 3);
        sViewsWithIds.put(com.dravaria.customer.R.id.imgUser, 4);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtUsername, 5);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtDesc, 6);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtTime, 7);
        sViewsWithIds.put(com.dravaria.customer.R.id.btnAccept, 8);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtDeclineCall, 9);
        sViewsWithIds.put(com.dravaria.customer.R.id.layoutDeclineCall, 10);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtTitleDecline, 11);
        sViewsWithIds.put(com.dravaria.customer.R.id.imgUserDecline, 12);
        sViewsWithIds.put(com.dravaria.customer.R.id.dpNameDecline, 13);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtUsernameDecline, 14);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtTimeDecline, 15);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtWarning, 16);
        sViewsWithIds.put(com.dravaria.customer.R.id.btnDecline, 17);
        sViewsWithIds.put(com.dravaria.customer.R.id.btnCancel, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public ActivityIncomingCallBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 slots: index 0 for the root card plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityIncomingCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btnCancel maps to slot 18, so bindings[18] is cast to TextView and becomes
        // cancelText; dpName, at slot 3, becomes acceptNameText. A view whose type differs from
        // its cast fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // The root card is kept in a private field, since the base class has no field for it.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root card's tag; setRootTag then attaches this binding to the root view.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; requestRebind then schedules executeBindings.
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, since the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the local field count is 0; every call returns false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
