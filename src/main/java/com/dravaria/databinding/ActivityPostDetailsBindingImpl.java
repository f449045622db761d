/*
 * Connects the post detail layout to its binding. mapBindings fills nine slots from the include
 * table and the id table, and the constructor casts them into the base fields and adopts the
 * item_post binding as a child. The other methods keep a two-bit dirty mask and pass invalidation,
 * lifecycle and execution down to that child. The screen binds no variables of its own, so a
 * rebind only flushes the included post.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravaria.customer.R;

/**
 * Binding for the post detail screen; the included post binding is its only observed field.
 */
public class ActivityPostDetailsBindingImpl extends ActivityPostDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the item_post include at 1, and seven id views at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"item_post"}, new int[] {1}, new int[] {R.layout.item_post});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noDataText, 2);
        sViewsWithIds.put(R.id.commentsRecycler, 3);
        sViewsWithIds.put(R.id.constraintNewComment, 4);
        sViewsWithIds.put(R.id.currentUserImage, 5);
        sViewsWithIds.put(R.id.dpName, 6);
        sViewsWithIds.put(R.id.commentInput, 7);
        sViewsWithIds.put(R.id.postText, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // flag 0: the include, flag 1: invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityPostDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPostDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is the include, which is why onFieldChange accepts only
        // local id 0. Slots are cast out of order, e.g. bindings[7] to commentInput and
        // bindings[2] to noDataText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.dravaria.databinding.ItemPostBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
        );
        // Ties the included post binding to this parent so its rebinds go through this binding.
        setContainedBinding(this.postItemLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 only; bit 0 is kept for changes reported by the include. The child is
            // invalidated too, so a full refresh reaches the post views.
            mDirtyFlags = 0x2L;
        }
        postItemLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked separately, so this returns true while the post binding still has
        // work, even after this mask is cleared.
        if (postItemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the post binding so both observe with one lifecycle.
        postItemLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a field id of 0 means the whole included binding changed
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // With localFieldId fixed at 0, this sets 1L << 0 = 0x1. Any other local id or
                // field id is ignored and false is returned.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass instead of leaving them to its own
        // schedule.
        executeBindingsOn(postItemLayout);
    }
}
