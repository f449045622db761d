/*
 * Maps a layout of sixteen views found by id onto typed fields, with no included layouts and no
 * variables. The constructor calls mapBindings for seventeen slots, casts each slot into the
 * matching superclass field, and tags the root with this binding. The only state is one dirty bit,
 * which invalidateAll sets and executeBindings clears. Nothing is observed, so field changes never
 * trigger a rebind. A binding pass writes nothing to the views; it only clears the bit.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, sIncludes stays null and mapBindings matches views by id
        // alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is taken by the root, so ids are numbered from 1 to 16.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(com.dravaria.customer.R.id.imgTop, 2);
        sViewsWithIds.put(com.dravaria.customer.R.id.imgMeet, 3);
        sViewsWithIds.put(com.dravaria.customer.R.id.etUsername, 4);
        sViewsWithIds.put(com.dravaria.customer.R.id.etPassword, 5);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtForgotPwd, 6);
        sViewsWithIds.put(com.dravaria.customer.R.id.btnSignIn, 7);
        sViewsWithIds.put(com.dravaria.customer.R.id.btnFb, 8);
        sViewsWithIds.put(com.dravaria.customer.R.id.btnInsta, 9);
        sViewsWithIds.put(com.dravaria.customer.R.id.btnLinkedIn, 10);
        sViewsWithIds.put(com.dravaria.customer.R.id.btnTwitter, 11);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtNotAMember, 12);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtSignUp, 13);
        sViewsWithIds.put(com.dravaria.customer.R.id.leftGuideline, 14);
        sViewsWithIds.put(com.dravaria.customer.R.id.rightGuideline, 15);
        sViewsWithIds.put(com.dravaria.customer.R.id.centerGuideline, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen ids registered above; a smaller count would leave
        // slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false. Arguments are cast in parameter order, so btnFb comes from slot 8 and etUsername
        // from slot 4.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[10]
            , (TextView) bindings[7]
            , (ImageButton) bindings[11]
            , (Guideline) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (Guideline) bindings[14]
            , (Guideline) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag after mapping, before setRootTag records this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only bit and means a refresh is pending; the
                // constructor's call replaces the initial -1 with it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is accepted and nothing is stored.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; afterwards hasPendingBindings returns
            // false until invalidateAll is called again.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
