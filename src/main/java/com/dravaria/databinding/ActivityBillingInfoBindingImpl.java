/*
 * Wires the billing-info layout to its binding. A static table maps each id view to a slot,
 * mapBindings fills a 19-slot array from the inflated root, and the private constructor casts each
 * slot into its field. The included toolbar is the only observed binding, so invalidation, pending
 * checks, binding passes and lifecycle owner changes are forwarded to it. mDirtyFlags records
 * whether this level still needs a pass.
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

public class ActivityBillingInfoBindingImpl extends ActivityBillingInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 19 slots are: 0 for the root ConstraintLayout, 1 for the included toolbar, and 2 to 18
    // for the id views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedView, 2);
    sViewsWithIds.put(R.id.txtTitle, 3);
    sViewsWithIds.put(R.id.txtSubTitle, 4);
    sViewsWithIds.put(R.id.etName, 5);
    sViewsWithIds.put(R.id.etAddress, 6);
    sViewsWithIds.put(R.id.etCity, 7);
    sViewsWithIds.put(R.id.autoTxtState, 8);
    sViewsWithIds.put(R.id.tvCountry, 9);
    sViewsWithIds.put(R.id.etZip, 10);
    sViewsWithIds.put(R.id.tvCountryCode, 11);
    sViewsWithIds.put(R.id.etPhone, 12);
    sViewsWithIds.put(R.id.etPaypalAddr, 13);
    sViewsWithIds.put(R.id.etParentName, 14);
    sViewsWithIds.put(R.id.etParentPhone, 15);
    sViewsWithIds.put(R.id.etParentPaypal, 16);
    sViewsWithIds.put(R.id.btnSubmit, 17);
    // The view with id pg lands in slot 18, and the constructor casts that slot to ProgressBar for
    // the progressBar field.
    sViewsWithIds.put(R.id.pg, 18);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * It starts with every bit set so a new binding is pending. 0x2 marks full invalidation, 0x1 a
   * toolbar change, and 0 clean.
   */
  private long mDirtyFlags = -1L;

  public ActivityBillingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityBillingInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the table: etName was put at 5, so bindings[5] goes in the etName position, the
    // fifth view argument. The 1 is the single observed local field, the toolbar.
    super(bindingComponent, root, 1
        , (android.widget.AutoCompleteTextView) bindings[8]
        , (android.widget.Button) bindings[17]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[16]
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[10]
        , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.ProgressBar) bindings[18]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // The toolbar binding is registered under this one before the first invalidation below.
    this.setContainedBinding(toolbarLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // This associates the binding with the root view after the root's own tag has been cleared.
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the nested toolbar as well keeps both levels in step for the next pass.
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
    // Only field id 0 marks this binding dirty. The OR keeps any 0x2 bit that is already set.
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
      // The flags are cleared before the toolbar binds, so changes raised during that pass set
      // them again.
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
    // The toolbar follows the same lifecycle owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }
}
