/*
 * Wires the add-schedule layout to its binding. A static table gives each id view a slot,
 * mapBindings fills a 30-slot array from the inflated root, and the private constructor casts each
 * slot into its field. The weekBar slot is turned into its own binding, and two container layouts
 * have their tags cleared. The toolbar include is the only observed binding, so invalidation,
 * pending checks, passes and lifecycle owner changes are forwarded to it. mDirtyFlags tracks this
 * level.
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

public class ActivityAddScheduleBindingImpl extends ActivityAddScheduleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 30 slots are: 0 for the root, 1 for a second ConstraintLayout, 2 for the week bar view,
    // 3 for the included toolbar, and 4 to 29 for the id views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    // The toolbar include sits inside the view in slot 0 and is stored in slot 3.
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.weekBar, 2);
    sViewsWithIds.put(R.id.constRequest, 4);
    sViewsWithIds.put(R.id.txt_schedule_with, 5);
    sViewsWithIds.put(R.id.txtUsername, 6);
    sViewsWithIds.put(R.id.btnRequestTime, 7);
    sViewsWithIds.put(R.id.constraintGradient, 8);
    sViewsWithIds.put(R.id.btnPrevMonth, 9);
    sViewsWithIds.put(R.id.txtMonthName, 10);
    sViewsWithIds.put(R.id.btnNextMonth, 11);
    sViewsWithIds.put(R.id.centerGuideline, 12);
    sViewsWithIds.put(R.id.calendarLayout, 13);
    sViewsWithIds.put(R.id.calendarView, 14);
    sViewsWithIds.put(R.id.constraint, 15);
    sViewsWithIds.put(R.id.seperator, 16);
    sViewsWithIds.put(R.id.constSetPrice, 17);
    sViewsWithIds.put(R.id.etPrice, 18);
    sViewsWithIds.put(R.id.txtUsdPer, 19);
    sViewsWithIds.put(R.id.etTime, 20);
    sViewsWithIds.put(R.id.txtMinute, 21);
    sViewsWithIds.put(R.id.startGuideline, 22);
    sViewsWithIds.put(R.id.endGuideline, 23);
    sViewsWithIds.put(R.id.bottomView, 24);
    sViewsWithIds.put(com.dravaria.customer.R.id.scrollView, 25);
    sViewsWithIds.put(R.id.timeLineView, 26);
    sViewsWithIds.put(R.id.btnAdd, 27);
    sViewsWithIds.put(R.id.btnPublish, 28);
    sViewsWithIds.put(R.id.txtNote, 29);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final ConstraintLayout secondaryRoot;

  /**
   * It starts with every bit set so the first check reports pending work. 0x2 means full
   * invalidation, 0x1 a toolbar change, and 0 clean.
   */
  private long mDirtyFlags = -1L;

  public ActivityAddScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private ActivityAddScheduleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast takes the slot that the table gave that id: etPrice is 18 and etTime is 20.
    // weekBar is built only when slot 2 holds a view, otherwise it stays null.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[24]
        , (android.widget.ImageButton) bindings[27]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[28]
        , (android.widget.Button) bindings[7]
        , (com.haibin.calendarview.CalendarLayout) bindings[13]
        , (com.haibin.calendarview.CalendarView) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[23]
        , (android.widget.EditText) bindings[18]
        , (android.widget.EditText) bindings[20]
        , (com.dravaria.databinding.LayoutToolbarBinding) bindings[3]
        , (android.widget.ScrollView) bindings[25]
        , (android.view.View) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[22]
        , (com.dravaria.customView.TimelineFrameLAyout) bindings[26]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (bindings[2] != null) ? com.dravaria.databinding.WeekBarBinding.bind((android.view.View) bindings[2]) : null
        );
    // This links the toolbar binding to this one as its container before the first invalidation.
    this.setContainedBinding(toolbarLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 1 has no entry in the id table and is kept only in this class. Its tag is cleared like
    // the root's.
    this.secondaryRoot = (ConstraintLayout) bindings[1];
    this.secondaryRoot.setTag(null);
    this.setRootTag(root);
    // Requesting the first pass here means the layout's bindings run without an explicit call from
    // the caller.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning the flags overwrites any earlier 0x1 bit. The toolbar is then invalidated too,
        // so both levels rebind together.
        mDirtyFlags = 0x2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _oldVal, int localFieldIye) {
    switch(localFieldId) {
      case 0 :
        return onLayoutToolbarChanged((com.dravaria.databinding.LayoutToolbarBinding) _oldVal, localFieldIye);
    }
    return false;
  }
  private boolean onLayoutToolbarChanged(LayoutToolbarBinding Toolbar, int fieldId) {
    // Only field id 0 on the toolbar marks this binding dirty. Other ids return false and leave
    // the flags alone.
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
      // The flags are cleared under the lock before the toolbar runs. Any change raised during
      // that pass sets them again instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object  value) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The toolbar gets the same owner so that its observers start and stop with this binding's.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }
}
