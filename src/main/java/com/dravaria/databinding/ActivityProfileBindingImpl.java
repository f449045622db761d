/*
 * Binds the profile screen layout. The constructor maps the inflated tree into 41 slots, hands the
 * typed views to ActivityProfileBinding and registers the toolbar and no-data-found includes as
 * child bindings. A single dirtyFlags mask, guarded by synchronizing on this, uses bit 0 for
 * toolbar changes, bit 1 for no-data-found changes and bit 2 for a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding first and then pass the same call to both children in order. The layout binds no
 * variables, so executing bindings only flushes the children.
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

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 41 slots: 0 is the root, 1 is an inner container without an id, 2 and 3 are
        // the two includes, and 4 to 40 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The toolbar include sits directly in the root (slot 0), and its binding goes to slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        // The no-data-found include sits inside the slot-1 container, and its binding goes to slot
        // 3.
        sIncludes.setIncludes(1, new String[]{"layout_no_data_found"}, new int[]{3}, new int[]{R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 40 are views located by their resource id; each slot number is where that
        // view lands in the bindings array.
        sViewsWithIds.put(R.id.swipeLayout, 4);
        sViewsWithIds.put(R.id.imgCover, 5);
        sViewsWithIds.put(R.id.cardDP, 6);
        sViewsWithIds.put(R.id.dpName, 7);
        sViewsWithIds.put(R.id.imgDp, 8);
        sViewsWithIds.put(R.id.txtName, 9);
        sViewsWithIds.put(R.id.barrierTop, 10);
        sViewsWithIds.put(R.id.txtUserName, 11);
        sViewsWithIds.put(R.id.llOptios, 12);
        sViewsWithIds.put(R.id.btnInfo, 13);
        sViewsWithIds.put(R.id.btnFollow, 14);
        sViewsWithIds.put(R.id.relMeet, 15);
        sViewsWithIds.put(R.id.btnMeet, 16);
        sViewsWithIds.put(R.id.btnPostAvail, 17);
        sViewsWithIds.put(R.id.seperatorUsername, 18);
        sViewsWithIds.put(R.id.txtCharity, 19);
        sViewsWithIds.put(R.id.txtCharityPercentage, 20);
        sViewsWithIds.put(R.id.txtLocation, 21);
        sViewsWithIds.put(R.id.txtAvailability, 22);
        sViewsWithIds.put(R.id.txtBio, 23);
        sViewsWithIds.put(R.id.txtWebsite, 24);
        sViewsWithIds.put(R.id.txtViewReview, 25);
        sViewsWithIds.put(R.id.recIndustries, 26);
        sViewsWithIds.put(R.id.controller, 27);
        sViewsWithIds.put(R.id.txtFollowingCount, 28);
        sViewsWithIds.put(R.id.txtMeetCount, 29);
        sViewsWithIds.put(R.id.txtFollowerCount, 30);
        sViewsWithIds.put(R.id.seperator, 31);
        sViewsWithIds.put(R.id.llGrid, 32);
        sViewsWithIds.put(R.id.imgGrid, 33);
        sViewsWithIds.put(R.id.txtGrid, 34);
        sViewsWithIds.put(R.id.llList, 35);
        sViewsWithIds.put(R.id.imgList, 36);
        sViewsWithIds.put(R.id.txtList, 37);
        sViewsWithIds.put(R.id.seperatorList, 38);
        sViewsWithIds.put(R.id.recPosts, 39);
        // The progress_bar id fills slot 40, which becomes the progressBar field.
        sViewsWithIds.put(R.id.progress_bar, 40);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[41] indexed by the slot numbers set up in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: 0 for the toolbar and 1 for the no-data-found binding. The
        // arguments follow the superclass parameter order, not slot order; for example, btnFollow
        // comes from slot 14 and btnInfo from slot 13.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dravaria.databinding.LayoutNoDataFoundBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (com.dravaria.LinkfyTextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        this.setContainedBinding(layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This container has no id and no field in the base class; it is held only so its tag can
        // be cleared, and it is the parent of the no-data-found include.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setContainedBinding(layoutNoDataFound);
        this.setRootTag(root);
        // Schedules the first bind, which replaces the all-ones initial flags with 0x4.
        invalidateAll();
    }
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the mask to 0x4 drops any pending child bits; that is harmless because
                // both children are invalidated directly right after.
                dirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        layoutNoDataFound.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // The method returns at the first pending source it finds, checking this binding's own
        // flags, then the toolbar, then the no-data-found binding.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutNoDataFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children receive the same owner, so LiveData inside the included layouts follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutNoDataFound.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and stores nothing, because the profile layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the constructor count of 2: 0 routes to the toolbar handler
        // and 1 to the no-data-found handler; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChange((com.dravaria.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onNoDataFoundChange((com.dravaria.databinding.LayoutNoDataFoundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChange(LayoutToolbarBinding variable, int fieldId) {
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
    private boolean onNoDataFoundChange(LayoutNoDataFoundBinding variable, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            // A fieldId 0 change in the no-data-found binding sets bit 0x2; with a
                            // toolbar change also pending, the mask becomes 0x3.
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change that arrives during
            // execution is recorded as a new bit instead of being erased.
            this.dirtyFlags = 0;
        }
        // The toolbar is flushed before the no-data-found binding; no views in this layout have
        // expressions of their own.
        ViewDataBinding.executeBindingsOn(layoutToolbar);
        ViewDataBinding.executeBindingsOn(layoutNoDataFound);
    }
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): layoutNoDataFound
        flag 2 (0x4L): null
    flag mapping end*/
}
