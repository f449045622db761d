/*
 * Binds the publish-post screen layout. It maps the inflated tree into 13 slots, passes the typed
 * views to ActivityPublishPostBinding and registers the toolbar include as a child. The dirtyFlags
 * mask, guarded by synchronizing on this, uses bit 0 for toolbar changes and bit 1 for a full
 * invalidation. Invalidation, pending checks, the lifecycle owner and binding execution are each
 * handled here first and then passed to the toolbar, since the layout has no variables or
 * expressions of its own.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravaria.customer.R;

public class ActivityPublishPostBindingImpl extends ActivityPublishPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: 0 is the root, 1 is the toolbar include, and 2 to 12 are views found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The toolbar include lives in the root (slot 0), and its binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.etDesc, 3);
        sViewsWithIds.put(R.id.separatorDesc, 4);
        sViewsWithIds.put(R.id.etAddLocation, 5);
        sViewsWithIds.put(R.id.separatorLocation, 6);
        sViewsWithIds.put(R.id.switchPostFb, 7);
        sViewsWithIds.put(R.id.switchPostTwitter, 8);
        sViewsWithIds.put(R.id.switchComment, 9);
        sViewsWithIds.put(R.id.btnPost, 10);
        sViewsWithIds.put(R.id.startGuideline, 11);
        sViewsWithIds.put(R.id.endGuideline, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPublishPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[13] whose indexes match the slots declared above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPublishPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the toolbar, as id 0. The arguments follow superclass
        // parameter order; for example, btnPost comes from slot 10 and endGuideline from slot 12.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (com.dravaria.utils.views.SocialMentionAutoComplete) bindings[3]
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[8]
            );
        // Makes the toolbar a contained binding so that its field changes reach onFieldChange with
        // localFieldId 0.
        this.setContainedBinding(layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Schedules the initial bind; the constructor's all-ones flags are replaced with 0x2.
        invalidateAll();
    }
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops a pending toolbar bit; the toolbar is
                // invalidated directly next, so no change is lost.
                dirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a bind is still owed, and only then is the toolbar left
            // unchecked.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing anything, since the layout defines no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChange((com.dravaria.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChange(LayoutToolbarBinding variable, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and asks for a rebind; any other fieldId returns false.
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before running lets a change that arrives during execution set a new bit for
        // the next pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The only work is flushing the toolbar's own pending bindings.
        ViewDataBinding.executeBindingsOn(layoutToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
