/*
 * Binds a layout with no includes and no observed fields. mapBindings fills seven slots, the root
 * at 0 and the six views of viewIndexById at 1 to 6, and the private constructor casts them into
 * the base fields. dirtyFlags, locked on this, becomes 1 after invalidateAll and 0 after
 * executeBindings, and no other method sets it.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public class BottomPostAvailShareBindingImpl extends BottomPostAvailShareBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final android.util.SparseIntArray viewIndexById;

  static {
    // Views are found only by id, through the map below.
    includedLayouts =  null;
    viewIndexById = new android.util.SparseIntArray();
    viewIndexById.put(R.id.txtTitle, 1);
    viewIndexById.put(R.id.txtDesc, 2);
    viewIndexById.put(R.id.switchNotif, 3);
    viewIndexById.put(R.id.btnSubmit, 4);
    viewIndexById.put(R.id.leftGuideline, 5);
    viewIndexById.put(R.id.rightGuideline, 6);
  }

  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public BottomPostAvailShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 covers the root plus slots 1 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIndexById));
  }

  private BottomPostAvailShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0. btnSubmit from slot 4 is passed first and txtTitle from slot 1 last,
    // following the base parameter order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.Switch) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag, then tags root with this binding.
    this.rootLayout.setTag( null );
    this.setRootTag(root);

    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough, because there is no child binding.
      dirtyFlags = 1;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so every change is ignored.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
