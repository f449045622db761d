/*
 * Locates the profile-completion views and the included toolbar, then ties the toolbar binding's
 * state to this one. The toolbar is observed as local field 0, so its changes reach
 * onChangeToolbar and set dirty bit 0x1. Bit 0x2 stands for a full rebind of this layout.
 * Invalidation, pending checks, the lifecycle owner and execution all pass through to the toolbar,
 * so callers handle the pair as one binding.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ActivityIncompleteProfileInfoBindingImpl extends ActivityIncompleteProfileInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 19 slots as mapBindings; the toolbar include lives inside the root
        // view and its binding fills slot 1, so the id table starts at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] { "layout_toolbar"},
                new int[] { 1},
                new int[] { com.dravaria.customer.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Several ids differ from their fields: cardDP becomes profileCard, overlayDP becomes
        // dpOverlayImage, ll becomes contentLayout and btnUpdate becomes saveButton, as the
        // constructor casts show.
        sViewsWithIds.put(com.dravaria.customer.R.id.txtTitle, 2);
        sViewsWithIds.put(com.dravaria.customer.R.id.imgCover, 3);
        sViewsWithIds.put(com.dravaria.customer.R.id.overlayCover, 4);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtCoverInfo, 5);
        sViewsWithIds.put(com.dravaria.customer.R.id.cardDP, 6);
        sViewsWithIds.put(com.dravaria.customer.R.id.imgDp, 7);
        sViewsWithIds.put(com.dravaria.customer.R.id.overlayDP, 8);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtDpInfo, 9);
        sViewsWithIds.put(com.dravaria.customer.R.id.ll, 10);
        sViewsWithIds.put(com.dravaria.customer.R.id.etFirstName, 11);
        sViewsWithIds.put(com.dravaria.customer.R.id.etLastName, 12);
        sViewsWithIds.put(com.dravaria.customer.R.id.etEmail, 13);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtEmailInfo, 14);
        sViewsWithIds.put(com.dravaria.customer.R.id.etLocation, 15);
        sViewsWithIds.put(com.dravaria.customer.R.id.labelReferralCode, 16);
        sViewsWithIds.put(com.dravaria.customer.R.id.etReferral, 17);
        sViewsWithIds.put(com.dravaria.customer.R.id.btnUpdate, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityIncompleteProfileInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityIncompleteProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: overlayCover maps to slot 4, so bindings[4] is cast to View and becomes
        // coverOverlay. Local field count 1 reserves field 0 for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the toolbar a child of this binding, so rebinds it requests are forwarded to this
        // one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 is replaced by the whole-layout bit 0x2, and
                // the toolbar's own invalidateAll covers its state.
                mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags may be zero while the toolbar still has work, so the toolbar's
        // state is checked too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every id as set without storing anything; the layout has no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes with the same owner as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the toolbar, registered through the local field count of 1; any other
                // id returns false.
                return onChangeToolbar((com.dravaria.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dravaria.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // field id 0: the included binding changed as a whole
            case 0: {
                synchronized(this) {
                        // Example: starting from 0x2, a toolbar change gives 0x3; returning true
                        // makes the base class schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared; only the toolbar has bindings to execute.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
