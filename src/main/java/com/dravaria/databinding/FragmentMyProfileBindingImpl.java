/*
 * Resolves the views of a large layout into FragmentMyProfileBinding's fields and ties an included
 * no-data layout binding to this one. mapBindings fills a 36-slot array: slot 0 is the root, slot
 * 1 the ConstraintLayout holding the include, slot 2 the included binding and slots 3 to 35 the
 * views found by id. The private constructor casts each slot to its field's type. invalidateAll
 * sets bit 0x2, and a change that the included binding reports to field 0 sets 0x1.
 * executeBindings clears both bits and then runs the included binding's pending bindings, and no
 * view of this layout receives a value.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // included layouts and view ids with their index in the bindings array
    static {
        // This is sized 36 to match the bindings array. Only index 1 holds an include, and its
        // layout_no_data_found tag puts the included binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, new String[] {"layout_no_data_found"}, new int[] {2}, new int[] {R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        // Thirty-three ids fill slots 3 to 35, one slot per id, so no two views share a slot.
        sViewsWithIds.put(R.id.btnFollow, 3);
        sViewsWithIds.put(R.id.imgCover, 4);
        sViewsWithIds.put(R.id.llGrid, 5);
        sViewsWithIds.put(R.id.imgGrid, 6);
        sViewsWithIds.put(R.id.txtGrid, 7);
        sViewsWithIds.put(R.id.llList, 8);
        sViewsWithIds.put(R.id.imgList, 9);
        sViewsWithIds.put(R.id.txtList, 10);
        sViewsWithIds.put(R.id.txtName, 11);
        sViewsWithIds.put(R.id.txtUserName, 12);
        sViewsWithIds.put(R.id.btnPostAvail, 13);
        sViewsWithIds.put(R.id.txtCharity, 14);
        sViewsWithIds.put(R.id.txtCharityPercentage, 15);
        sViewsWithIds.put(R.id.txtLocation, 16);
        sViewsWithIds.put(R.id.txtAvailability, 17);
        sViewsWithIds.put(R.id.btnInfo, 18);
        sViewsWithIds.put(R.id.txtFollowingCount, 19);
        sViewsWithIds.put(R.id.txtMeetCount, 20);
        sViewsWithIds.put(R.id.txtFollowerCount, 21);
        // Slot 22 from R.id.seperatorUsername reaches the separatorUsername field; the slot number
        // is the link, so ids and field names need not match.
        sViewsWithIds.put(R.id.seperatorUsername, 22);
        sViewsWithIds.put(R.id.controller, 23);
        sViewsWithIds.put(R.id.seperator, 24);
        sViewsWithIds.put(R.id.seperatorList, 25);
        sViewsWithIds.put(R.id.cardDP, 26);
        sViewsWithIds.put(R.id.dpName, 27);
        sViewsWithIds.put(R.id.imgDp, 28);
        sViewsWithIds.put(R.id.barrierTop, 29);
        sViewsWithIds.put(R.id.recIndustries, 30);
        sViewsWithIds.put(R.id.recPosts, 31);
        sViewsWithIds.put(R.id.txtBio, 32);
        sViewsWithIds.put(R.id.txtWebsite, 33);
        sViewsWithIds.put(R.id.txtViewReview, 34);
        // R.id.progress_bar takes slot 35, the last of the 36, and is cast to ProgressBar for
        // progressBar.
        sViewsWithIds.put(R.id.progress_bar, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-six slots: the root, the include container, the included binding and 33 views
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order; for example bindings[29]
        // becomes topBarrier, and bindings[2] becomes noDataLayout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dravaria.databinding.LayoutNoDataFoundBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (com.dravaria.LinkfyTextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        // Registers the include so that its changes arrive in onFieldChange() as local field 0.
        setContainedBinding(this.noDataLayout);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with bit 0x2 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind covers both layouts.
        this.noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The method checks its own flags first, under the lock, and pending work in the included
        // binding also makes it return true.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataLayout((com.dravaria.databinding.LayoutNoDataFoundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataLayout(com.dravaria.databinding.LayoutNoDataFoundBinding NoDataLayout, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true, which has the base class request a
        // rebind; other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // This runs after the flags are cleared, so a change that the included binding reports
        // during its own rebind sets a bit again and is not lost.
        executeBindingsOn(noDataLayout);
    }
}
