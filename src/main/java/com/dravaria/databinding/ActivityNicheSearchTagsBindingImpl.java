/*
 * Maps the niche search-tags layout into its binding fields and tracks toolbar-driven rebinds.
 * Slot 1 holds the toolbar include and slots 2–6 the container, title, tag input, counter and save
 * button. A mask uses 0x1 for a toolbar change and 0x2 for a full invalidation. executeBindings
 * clears the mask and then delegates to the toolbar, which is the only nested binding.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNicheSearchTagsBindingImpl extends ActivityNicheSearchTagsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots are root, toolbar and five views, matching the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {com.dravaria.customer.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the private constructor reads; if they change, the
        // casts break.
        sViewsWithIds.put(com.dravaria.customer.R.id.ll, 2);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtTitle, 3);
        sViewsWithIds.put(com.dravaria.customer.R.id.etTags, 4);
        sViewsWithIds.put(com.dravaria.customer.R.id.txtCounterBio, 5);
        sViewsWithIds.put(com.dravaria.customer.R.id.btnSave, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts fully set so the binding is pending before the constructor narrows the mask to 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityNicheSearchTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNicheSearchTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass's parameters. For example, btnSave is read from slot 6 and
        // ll from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Without this call, changes inside the toolbar would not reach onFieldChange here.
        this.setContainedBinding(layoutToolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags the root with this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when only the toolbar is dirty, even with this mask at zero.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment wipes the 0x1 bit, since a full rebind includes the toolbar.
                dirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id yields true and nothing is kept.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar shares the outer lifecycle owner.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; every other id returns false.
                return onChangeLayoutToolbar((com.dravaria.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.dravaria.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // field id 0 covers any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only bit 0x1 under the lock and leaves the invalidateAll bit as it was.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before delegating, so a change made during the toolbar's binding sets new
            // bits for a later pass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): LayoutToolbar
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
