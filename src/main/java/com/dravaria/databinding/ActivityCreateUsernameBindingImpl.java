/*
 * Fills the username-creation binding from an inflated layout that has a ScrollView root and no
 * includes. mapBindings uses only the id table to build a thirteen-slot array: the root at 0 and
 * twelve views at 1 to 12. With no observed fields and no variables, the dirtyFlags bitmask has a
 * single bit, 0x1. invalidateAll sets it, and executeBindings clears it and does nothing else.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public class ActivityCreateUsernameBindingImpl extends ActivityCreateUsernameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes nothing, so there is no include table.
        sIncludes = null;
        // Id-to-slot map. For example, imgTop goes to slot 1 and imgMeet to slot 2, and the
        // constructor passes them as the seventh and sixth view arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgTop, 1);
        sViewsWithIds.put(R.id.imgMeet, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.txtDesc, 4);
        sViewsWithIds.put(R.id.etUsername, 5);
        sViewsWithIds.put(R.id.btnClear, 6);
        sViewsWithIds.put(R.id.btnContinue, 7);
        sViewsWithIds.put(R.id.txtNotAMember, 8);
        sViewsWithIds.put(R.id.txtSignIn, 9);
        sViewsWithIds.put(R.id.leftGuideline, 10);
        sViewsWithIds.put(R.id.rightGuideline, 11);
        sViewsWithIds.put(R.id.centerGuideline, 12);
    }
    @NonNull
    private final android.widget.ScrollView rootLayout;

    public ActivityCreateUsernameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve mapped ids, numbered 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateUsernameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // Clears the root's mapping tag and stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the initial -1L flags to 0x1L and requests one rebind pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child binding, pending work means only a nonzero flag.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit used in this class.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every call returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables; any id is accepted with true and discarded.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass; no view here has an expression to apply.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
