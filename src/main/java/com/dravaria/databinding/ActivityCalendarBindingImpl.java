/*
 * Binds the calendar layout by mapping its view tree into 26 slots and casting each slot to the
 * type the parent constructor expects. The week-bar slot is wrapped in its own binding. The root
 * and one inner container are untagged and kept privately. The toolbar binding is the only
 * observed object: its changes set a dirty bit, and executeBindings clears the bits and runs the
 * toolbar's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner all include the
 * toolbar, so the two bindings refresh together.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaria.customer.R;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // There are 26 slots. The include is attached to slot 1, the content container, and its
        // toolbar binding lands in slot 4, so the toolbar is nested one level below the root.
        includedLayouts = new IncludedLayouts(26);
        includedLayouts.setIncludes(1, new String[]{"layout_toolbar"},
            new int[]{4}, new int[]{R.layout.layout_toolbar});
        // Ids fill slot 3 and slots 5 to 25. Slots 0, 1 and 2 are found through binding tags, and
        // slot 4 comes from the include.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.weekBar, 3);
        viewsWithIds.put(R.id.btnPrevMonth, 5);
        viewsWithIds.put(R.id.txtMonthName, 6);
        viewsWithIds.put(R.id.btnNextMonth, 7);
        viewsWithIds.put(R.id.centerGuideline, 8);
        viewsWithIds.put(R.id.calendarLayout, 9);
        viewsWithIds.put(R.id.calendarView, 10);
        viewsWithIds.put(R.id.constWallet, 11);
        viewsWithIds.put(R.id.txtCreditWallet, 12);
        viewsWithIds.put(R.id.txtWallet, 13);
        viewsWithIds.put(R.id.btnReloadWallet, 14);
        viewsWithIds.put(R.id.constActivity, 15);
        viewsWithIds.put(R.id.txtBankAmount, 16);
        viewsWithIds.put(R.id.txtBank, 17);
        viewsWithIds.put(R.id.btnActivity, 18);
        viewsWithIds.put(R.id.seperator_wallet_bank, 19);
        viewsWithIds.put(R.id.barrierBottom, 20);
        viewsWithIds.put(R.id.separatorReload, 21);
        viewsWithIds.put(R.id.btnSetSchedule, 22);
        viewsWithIds.put(R.id.txtInfo, 23);
        viewsWithIds.put(R.id.recSchedules, 24);
        viewsWithIds.put(R.id.progress_bar, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 here must equal the count given to IncludedLayouts, or the slot numbers above
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewsWithIds));
    }
    private ActivityCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order. For example, barrierBottom is slot
        // 20 but goes first, and btnActivity is slot 18 and goes second. The week bar in slot 3 is
        // wrapped with WeekBarBinding.bind when that slot was filled, and null is passed
        // otherwise.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[22]
            , (com.haibin.calendarview.CalendarLayout) bindings[9]
            , (com.haibin.calendarview.CalendarView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (bindings[3] != null) ? com.dravaria.databinding.WeekBarBinding.bind((android.view.View) bindings[3]) : null
            );
        // Slots 0, 1 and 2 were found by their binding tags. Clearing the tags here leaves those
        // views untagged once mapping is done.
        this.contentLayout.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 has no public field, so this private reference is the only handle the binding
        // keeps to it.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the whole-layout bit and schedules the first bind, so the screen is populated
        // without an explicit invalidate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks the whole layout dirty. The toolbar is invalidated separately
                // on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones initial value also counts, so the binding reports pending work before
            // its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own state is checked too, so pending toolbar work keeps this binding
        // pending.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the toolbar; there are no other observed fields, so every other id
                // falls through to false.
                return onChangeLayoutToolbar((com.dravaria.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.dravaria.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // field id 0 is reported when the whole toolbar binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1) under the lock that executeBindings uses to clear the
                    // flags.
                    mDirtyFlags |= 0x1L;
            }
            // True asks the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested toolbar is given the same lifecycle owner.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so any id is reported as handled and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bits before the toolbar runs, so a change raised during its pass leaves a
            // new bit and causes another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
