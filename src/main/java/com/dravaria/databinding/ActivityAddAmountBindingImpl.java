/*
 * Wires the add-amount layout to its binding. A static table maps each view id to a slot,
 * mapBindings fills a 9-slot array from the inflated root, and the private constructor casts each
 * slot into its field. The only bound data is the included toolbar binding, so invalidation,
 * pending checks, binding passes and lifecycle owner changes are forwarded to it. mDirtyFlags
 * records whether this level still needs a pass.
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

public class ActivityAddAmountBindingImpl extends ActivityAddAmountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has nine slots: 0 for the root ConstraintLayout, 1 for the included toolbar, and 2
    // to 8 for the id views below. The include's parent is slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtTitle, 2);
    sViewsWithIds.put(R.id.txtCredits, 3);
    sViewsWithIds.put(R.id.txtWallet, 4);
    sViewsWithIds.put(R.id.seperator, 5);
    sViewsWithIds.put(R.id.txtAddToWallet, 6);
    sViewsWithIds.put(R.id.recOptions, 7);
    sViewsWithIds.put(R.id.txtNote, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * It starts with every bit set, so a new binding counts as pending. 0x2 marks a full
   * invalidation, 0x1 a toolbar change, and 0 means nothing is left to bind.
   */
  private long mDirtyFlags = -1L;

  public ActivityAddAmountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityAddAmountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields, which is the toolbar binding as field 0. Slot
    // indices follow the table: txtTitle was put at 2, so bindings[2] becomes txtTitle.
    super(bindingComponent, root, 1
        , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.setContainedBinding(toolbarLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // This is the only step in the constructor that requests the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // The binding is still pending when this level is clean but the nested toolbar has work left.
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
    // Only field id 0 marks this binding dirty. The OR keeps a 0x2 invalidation bit that is
    // already set.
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
    executeBindingsOn(toolbarLayout);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object  value) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }
}
