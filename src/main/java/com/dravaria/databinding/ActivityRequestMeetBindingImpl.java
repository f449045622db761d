/*
 * Binds the meeting-request screen's views and its included toolbar to fixed slots of one mapped
 * array and passes them to the parent constructor. Construction maps the tree, registers the
 * toolbar binding, tags the root and requests a first pass. mDirtyFlags bit 0 records a toolbar
 * change and bit 1 a full rebind, and all access to the flags locks on this. A bind pass writes
 * none of this layout's own views; it only clears the flags and runs the toolbar binding.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public class ActivityRequestMeetBindingImpl extends ActivityRequestMeetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-nine slots: the root at 0, the toolbar binding at 1, and the twenty-seven id'd
        // views at 2 through 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The toolbar include sits in the root view at slot 0, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"},
            new int[] {1}, new int[] {R.layout.layout_toolbar});
        // Each id fixes the slot for its view. For example, barrierRecord goes to slot 23, which
        // the constructor passes as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.dpName, 3);
        sViewsWithIds.put(R.id.imgUser, 4);
        sViewsWithIds.put(R.id.txtName, 5);
        sViewsWithIds.put(R.id.txtUserName, 6);
        sViewsWithIds.put(R.id.txtHintRequestTime, 7);
        sViewsWithIds.put(R.id.constReason, 8);
        sViewsWithIds.put(R.id.etReason, 9);
        sViewsWithIds.put(R.id.txtReasonCounter, 10);
        sViewsWithIds.put(R.id.txtHintFrom, 11);
        sViewsWithIds.put(R.id.constFrom, 12);
        sViewsWithIds.put(R.id.etFromDate, 13);
        sViewsWithIds.put(R.id.etFromTime, 14);
        sViewsWithIds.put(R.id.txtHintTo, 15);
        sViewsWithIds.put(R.id.constTo, 16);
        sViewsWithIds.put(R.id.etToDate, 17);
        sViewsWithIds.put(R.id.etToTime, 18);
        sViewsWithIds.put(R.id.txtNote, 19);
        sViewsWithIds.put(R.id.cbRecording, 20);
        sViewsWithIds.put(R.id.txtRecordMeetTitle, 21);
        sViewsWithIds.put(R.id.txtRecordMeetDesc, 22);
        sViewsWithIds.put(R.id.barrierRecord, 23);
        sViewsWithIds.put(R.id.groupRecord, 24);
        sViewsWithIds.put(R.id.txtInfo, 25);
        sViewsWithIds.put(R.id.btnRequest, 26);
        sViewsWithIds.put(R.id.startGuideline, 27);
        sViewsWithIds.put(R.id.endGuideline, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: toolbar, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ActivityRequestMeetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityRequestMeetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single onFieldChange case. Slots follow the parent's
        // parameter order, not their numbers; for example, etReason's slot 9 is the third EditText
        // argument, after slots 13 and 14.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.widget.Button) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the toolbar binding as contained in this one before the root view is handled.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root view that mapping read.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Replaces the -1 start value of mDirtyFlags with bit 1 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending toolbar bit is dropped here, and the
                // toolbar is invalidated directly instead.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        // Schedules executeBindings rather than running it now, so repeated invalidations fold
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this binding's flags. The toolbar check runs after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar binding observes with the same owner as this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.dravaria.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.dravaria.databinding.LayoutToolbarBinding ToolbarBinding, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is accepted, the value is ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the toolbar runs keeps a change made during that pass pending rather
            // than lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

}
