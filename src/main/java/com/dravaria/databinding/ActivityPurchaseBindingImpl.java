/*
 * Binds the purchase layout, which has a toolbar include and twenty-one views found by id, to its
 * base binding. The static tables fix 23 slots for mapBindings. The constructor casts them, out of
 * slot order, into the base constructor and adopts the toolbar binding as a child. After that, the
 * class keeps a two-bit dirty mask, forwards invalidation, lifecycle and execution to the toolbar,
 * and binds nothing itself because it declares no variables.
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
 * Binding for the purchase screen: the toolbar include plus the card form, the totals and the two
 * pay buttons.
 */
public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: the root at 0, the toolbar include at 1, and the 21 id views at 2 to 22 listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow position, not names: headerText sits at 10 between label4Text and
        // divider3, and the two buttons are at 18 and 20.
        sViewsWithIds.put(R.id.label1Text, 2);
        sViewsWithIds.put(R.id.label2Text, 3);
        sViewsWithIds.put(R.id.firstEditText, 4);
        sViewsWithIds.put(R.id.divider1, 5);
        sViewsWithIds.put(R.id.label3Text, 6);
        sViewsWithIds.put(R.id.secondEditText, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.label4Text, 9);
        sViewsWithIds.put(R.id.headerText, 10);
        sViewsWithIds.put(R.id.divider3, 11);
        sViewsWithIds.put(R.id.label5Text, 12);
        sViewsWithIds.put(R.id.thirdEditText, 13);
        sViewsWithIds.put(R.id.divider4, 14);
        sViewsWithIds.put(R.id.label6Text, 15);
        sViewsWithIds.put(R.id.label7Text, 16);
        sViewsWithIds.put(R.id.label8Text, 17);
        sViewsWithIds.put(R.id.btnPaySecure, 18);
        sViewsWithIds.put(R.id.label9Text, 19);
        sViewsWithIds.put(R.id.btnPaypal, 20);
        sViewsWithIds.put(R.id.label10Text, 21);
        sViewsWithIds.put(R.id.label11Text, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // flag 0: the include, flag 1: invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the toolbar. Arguments follow the base constructor's order,
        // so slot 18 goes first as a Button and slot 20 is cast to ImageButton. Slots 5, 8, 11 and
        // 14 are plain Views. A layout change that alters one of these views' classes makes its
        // cast fail at construction.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
        );
        // Adopts the toolbar binding so it rebinds as part of this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is bit 1, the invalidateAll flag; bit 0 stays free for toolbar changes.
            mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar counts too, so a caller waiting on this method sees both
        // levels.
        if (layoutToolbar.hasPendingBindings()) {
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
        // Keeps the toolbar on the same lifecycle owner as the screen.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a field id of 0 means the whole included binding changed
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // Only local field 0 with field id 0 reaches this line, giving 0x1. For example,
                // after invalidateAll has set 0x2, the mask becomes 0x3.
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
        // The mask is cleared before this call, so a toolbar change raised while it runs marks the
        // mask again for the next pass.
        executeBindingsOn(layoutToolbar);
    }
}
