/*
 * Builds the comment-row binding from an already inflated view. A static table maps each view id
 * to a slot, the base library fills an 11-slot array from the layout, and the constructor casts
 * the slots into the typed fields. There are no variables or observed fields, so rebinding only
 * clears a dirty flag. That flag goes from -1 at construction, to 1 after invalidateAll, to 0 once
 * executeBindings runs.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.LinkfyTextView;
import com.dravaria.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must stay in step with the casts in the private constructor. Slot 0 is the
        // root, so ten ids plus the root give the 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 1);
        sViewsWithIds.put(R.id.constraintBg, 2);
        sViewsWithIds.put(R.id.dpName, 3);
        sViewsWithIds.put(R.id.imgUser, 4);
        sViewsWithIds.put(R.id.txtMessage, 5);
        sViewsWithIds.put(R.id.txtTime, 6);
        sViewsWithIds.put(R.id.tvLikes, 7);
        sViewsWithIds.put(R.id.btnReply, 8);
        sViewsWithIds.put(R.id.btnDelete, 9);
        sViewsWithIds.put(R.id.btnLike, 10);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll. Any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;

    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange never reacting to changes.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[3]
                , (CircleImageView) bindings[4]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[7]
                , (LinkfyTextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view so it can
        // be found from the view later.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
