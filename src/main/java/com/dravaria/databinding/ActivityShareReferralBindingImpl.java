/*
 * Builds the concrete binding for the share referral layout. mapBindings walks the inflated view
 * tree once and puts each view whose id is in the table into a numbered slot of an array. The
 * constructor casts those slots into the base class's typed fields. The layout binds no variables,
 * so the dirty-flag cycle only tracks that one first pass is due: the constructor marks it and
 * schedules a rebind, and executeBindings clears the flag without writing to any view. The methods
 * read and write mDirtyFlags only under the instance lock.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

/**
 * Binding for the share referral screen; no variables.
 */
public class ActivityShareReferralBindingImpl extends ActivityShareReferralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so these 13 ids take slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstImage, 1);
        sViewsWithIds.put(R.id.secondImage, 2);
        sViewsWithIds.put(R.id.lastText, 3);
        sViewsWithIds.put(R.id.firstText, 4);
        sViewsWithIds.put(R.id.rootLayout, 5);
        sViewsWithIds.put(R.id.lastLabel, 6);
        sViewsWithIds.put(R.id.thirdImage, 7);
        sViewsWithIds.put(R.id.fourthImage, 8);
        sViewsWithIds.put(R.id.fifthImage, 9);
        sViewsWithIds.put(R.id.sixthImage, 10);
        sViewsWithIds.put(R.id.seventhImage, 11);
        sViewsWithIds.put(R.id.eighthImage, 12);
        sViewsWithIds.put(R.id.secondText, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // flag 0: invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityShareReferralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are one for the root plus the 13 mapped ids. The count must be above the
        // highest slot, 13, or that slot could not be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityShareReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its base field expects and passed in the base
        // constructor's order. For example, slot 12, the view with id eighthImage, comes first.
        // The 0 means this binding observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
        );
        // The root FrameLayout has no base-class field, so it is kept here. Its layout tag is
        // cleared, and setRootTag then stores this binding on the root so DataBindingUtil can find
        // the binding from the view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Without this call, hasPendingBindings would report true from
        // the initial -1, but no rebind would ever be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0, the invalidateAll bit. This replaces the initial -1, which had
            // every bit set.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules a later pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state. There are no binding expressions, so no view is written.
            mDirtyFlags = 0;
        }
    }
}
