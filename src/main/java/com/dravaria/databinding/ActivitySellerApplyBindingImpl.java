/*
 * Binds the seller application form. It has a root ConstraintLayout, an included toolbar layout,
 * three images, twenty text inputs, a list and three text views, and no variables. The included
 * toolbar binding is the one observed local field, so this binding forwards its own duties to it.
 * These are invalidation, pending checks, lifecycle owner and binding passes. The dirty flags hold
 * two bits: one for a change reported by the include and one for a full invalidate.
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
 * Binding for the seller application form: the toolbar include, twenty inputs, the images list and
 * the apply text.
 */
public class ActivitySellerApplyBindingImpl extends ActivitySellerApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 29 slots: the root at 0, the toolbar include at 1 and the 27 id-mapped views
        // at 2 to 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Says that the view in slot 0 contains one include, layout_toolbar. Its binding is stored
        // in slot 1 and inflated from R.layout.layout_toolbar.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.editText1, 5);
        sViewsWithIds.put(R.id.editText2, 6);
        sViewsWithIds.put(R.id.editText3, 7);
        sViewsWithIds.put(R.id.editText4, 8);
        sViewsWithIds.put(R.id.editText5, 9);
        sViewsWithIds.put(R.id.editText6, 10);
        sViewsWithIds.put(R.id.editText7, 11);
        sViewsWithIds.put(R.id.editText8, 12);
        sViewsWithIds.put(R.id.editText9, 13);
        sViewsWithIds.put(R.id.editText10, 14);
        sViewsWithIds.put(R.id.editText11, 15);
        sViewsWithIds.put(R.id.editText12, 16);
        sViewsWithIds.put(R.id.editText13, 17);
        sViewsWithIds.put(R.id.editText14, 18);
        sViewsWithIds.put(R.id.editText15, 19);
        sViewsWithIds.put(R.id.editText16, 20);
        sViewsWithIds.put(R.id.editText17, 21);
        sViewsWithIds.put(R.id.editText18, 22);
        sViewsWithIds.put(R.id.editText19, 23);
        sViewsWithIds.put(R.id.editText20, 24);
        sViewsWithIds.put(R.id.submitText, 25);
        sViewsWithIds.put(R.id.labelText, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
        sViewsWithIds.put(R.id.titleText, 28);
    }
    // flag 0: the include, flag 1: invalidateAll
    private long mDirtyFlags = -1L;

    public ActivitySellerApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 29 must match the size given to IncludedLayouts and reach slot 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivitySellerApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar binding is the only observed field; it is
        // checked as localFieldId 0 in onFieldChange. The casts follow the base's parameter order,
        // not the slot order. For example, the TextView at slot 28 comes first, and the root at
        // slot 0 is passed near the end.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
        );
        // Registers this binding as the include's container, so rebind requests from the toolbar
        // are routed through this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is bit 1, the invalidateAll bit. Bit 0 stays free to record a change reported by
            // the include.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so the next pass refreshes the toolbar along with
        // this binding.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (toolbarBinding.hasPendingBindings()) {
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
        // Passes the same owner on to the include, so anything it observes follows the same
        // lifecycle as this screen.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a field id of 0 means the whole included binding changed
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // For localFieldId 0 this sets 1L << 0 = 0x1. After a fresh invalidateAll the
                // flags become 0x2 | 0x1 = 0x3. Returning true tells the base that a rebind is
                // needed; any other id pair returns false and leaves the flags unchanged.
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
        // The flags are cleared first, then the toolbar's pending bindings are run. That is the
        // only binding work this layout does.
        executeBindingsOn(toolbarBinding);
    }
}
