/*
 * Connects item_post to the post base binding. The static table gives each of twenty-one
 * id-bearing views a slot from 1 to 21. mapBindings fills a 22-slot array with those views plus
 * the root in slot 0, and the private constructor casts every slot and passes it on in the base
 * class's parameter order. Nothing is variable or observed, so a bind pass only clears the dirty
 * flag.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Concrete binding of item_post.xml. The layout declares no variables, so binding only
 * clears the pending state.
 */
public class ItemPostBindingImpl extends ItemPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root. The highest slot, 21, plus one gives the
        // count of 22 passed to mapBindings.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.txtCounter, 2);
        sViewsWithIds.put(R.id.overlay, 3);
        sViewsWithIds.put(R.id.constraintInfo, 4);
        sViewsWithIds.put(R.id.profileImage, 5);
        sViewsWithIds.put(R.id.dpName, 6);
        sViewsWithIds.put(R.id.txtUserName, 7);
        sViewsWithIds.put(R.id.txtLocation, 8);
        sViewsWithIds.put(R.id.txtTime, 9);
        sViewsWithIds.put(R.id.btnMore, 10);
        sViewsWithIds.put(R.id.btnLike, 11);
        sViewsWithIds.put(R.id.btnComment, 12);
        sViewsWithIds.put(R.id.constLikes, 13);
        sViewsWithIds.put(R.id.txtLikes, 14);
        sViewsWithIds.put(R.id.txtDot, 15);
        sViewsWithIds.put(R.id.txtLikedBy, 16);
        sViewsWithIds.put(R.id.likedUser, 17);
        sViewsWithIds.put(R.id.txtLikesCommentsDisabled, 18);
        sViewsWithIds.put(R.id.txtCaption, 19);
        sViewsWithIds.put(R.id.btnViewAllComments, 20);
        sViewsWithIds.put(R.id.recComments, 21);
    }

    /**
     * All bits are set at first, so hasPendingBindings is true from construction until the first
     * bind pass resets the flag to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ItemPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must stay paired with its argument. For example btnComment, the first
        // argument, is slot 12 and btnLike, the second, is slot 11. Renumbering the id table
        // without updating these indexes would hand views to the wrong fields or fail the casts.
        super(bindingComponent, root, 0
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (TextView) bindings[20]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[17]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[3]
                , (CircleImageView) bindings[5]
                , (RecyclerView) bindings[21]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[19]
                , (TextView) bindings[2]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]);
        // This class has no separate root field, because the root ConstraintLayout is the base's
        // mRootLayout. Its tag from mapBindings is cleared through that field before setRootTag
        // links the binding to the root.
        this.mRootLayout.setTag(null);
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
