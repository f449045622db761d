/*
 * Builds the video-calling binding from an inflated view tree. mapBindings fills a 20-slot array
 * from the static include and id tables, and the private constructor casts each slot into the
 * matching base-class field. dirtyFlags, locked on this, uses 0x1 for toolbar changes and 2 for a
 * full invalidation. Each override that touches the flags also passes the call on to
 * toolbarLayout. setVariable stores nothing, so a rebind clears the flags and runs the toolbar's
 * pending work.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public class ActivityVideoCallingBindingImpl extends ActivityVideoCallingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final android.util.SparseIntArray viewIndexById;

  static {
    // 20 slots: the root at 0, the toolbar at 1, and views at 2 through 19.
    includedLayouts =  new ViewDataBinding.IncludedLayouts(20);
    // The include sits in slot 0, the root, and is inflated from layout_toolbar into slot 1.
    includedLayouts.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    // For example, R.id.txtHint maps to slot 4, which the private constructor casts to TextView
    // and passes as txtHint.
    viewIndexById = new android.util.SparseIntArray();
    viewIndexById.put(R.id.subscriber_container, 2);
    viewIndexById.put(R.id.publisher_container, 3);
    viewIndexById.put(R.id.txtHint, 4);
    viewIndexById.put(R.id.btnDisconnect, 5);
    viewIndexById.put(R.id.imgReport, 6);
    viewIndexById.put(R.id.txtReport, 7);
    viewIndexById.put(R.id.imgAddTime, 8);
    viewIndexById.put(R.id.txtAddTime, 9);
    viewIndexById.put(R.id.groupExtraTime, 10);
    viewIndexById.put(R.id.groupReport, 11);
    viewIndexById.put(R.id.icnRecording, 12);
    viewIndexById.put(R.id.txtRecording, 13);
    viewIndexById.put(R.id.groupRecord, 14);
    viewIndexById.put(R.id.txtTime, 15);
    viewIndexById.put(R.id.txtUserName, 16);
    viewIndexById.put(R.id.endGuideline, 17);
    viewIndexById.put(R.id.bottomGuideline, 18);
    viewIndexById.put(R.id.startGuideline, 19);
  }

  /**
   * -1 leaves every bit set until invalidateAll runs in the constructor.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityVideoCallingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Passing 20 makes the array reach slot 19, the highest index in viewIndexById.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIndexById));
  }

  private ActivityVideoCallingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves the one observer slot, for the toolbar. The casts follow the
    // base constructor's parameter order, so bottomGuideline from slot 18 comes first. A cast
    // naming the wrong type fails with ClassCastException during construction.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[17]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (com.dravaria.customView.RoundedFrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    // Marks toolbarLayout as contained, so its rebind requests are routed through this binding.
    this.setContainedBinding( toolbarLayout );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used on the root, then attaches this binding to root.
    this.rootLayout.setTag( null );
    this.setRootTag(root);

    // Runs last, after every field is set, because it calls into toolbarLayout.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock, so a dirty toolbar alone also reports pending work.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than OR-ing; bit 2 stands for the whole layout.
      dirtyFlags = 2;
    }
    toolbarLayout.invalidateAll();
    this.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar the same lifecycle owner as this binding.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the toolbar, the only observed field; other ids return false.
    switch(localFieldId) {
      case 0: {
        return onChangeLayoutToolbar((com.dravaria.databinding.LayoutToolbarBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeLayoutToolbar(com.dravaria.databinding.LayoutToolbarBinding LayoutToolbar,
      int fieldId) {
    switch (fieldId){
      case 0: {
        synchronized(this) {
          // Sets the toolbar bit; returning true asks the base class to rebind.
          dirtyFlags |= 0x1;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored, and true comes back for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the toolbar runs, so a change during that call sets new bits rather than
      // being lost.
      dirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
  }
}
