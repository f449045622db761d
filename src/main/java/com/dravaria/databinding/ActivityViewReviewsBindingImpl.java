/*
 * Creates the reviews binding from a MotionLayout root. mapBindings walks the tree into nine
 * slots: slot 1 holds the included toolbar and slots 2 to 8 the views in viewIndexById. The
 * private constructor casts these into the base fields and registers the toolbar as contained. The
 * shared state is dirtyFlags, locked on this, with 0x1 for toolbar changes and 2 for a full
 * invalidation. A rebind clears the flags and passes on to the toolbar.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public class ActivityViewReviewsBindingImpl extends ActivityViewReviewsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final android.util.SparseIntArray viewIndexById;

  static {
    // Nine slots in all; the root at slot 0 holds the toolbar include, inflated from
    // layout_toolbar into slot 1.
    includedLayouts =  new ViewDataBinding.IncludedLayouts(9);
    includedLayouts.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    // For example, R.id.recyclerView goes to slot 8 and is passed to the base class as
    // recyclerView.
    viewIndexById = new android.util.SparseIntArray();
    viewIndexById.put(R.id.imgCover, 2);
    viewIndexById.put(R.id.cardDP, 3);
    viewIndexById.put(R.id.dpName, 4);
    viewIndexById.put(R.id.imgDp, 5);
    viewIndexById.put(R.id.txtName, 6);
    viewIndexById.put(R.id.labelAllReviews, 7);
    viewIndexById.put(R.id.recyclerView, 8);
  }

  private long dirtyFlags = -1L;

  /**
   * The root here is a MotionLayout, so the cast on slot 0 requires that type.
   */
  @NonNull
  private final MotionLayout rootLayout;

  public ActivityViewReviewsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexById));
  }

  private ActivityViewReviewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 is for the toolbar. cardDP from slot 3 comes first because the arguments
    // follow the base parameter order.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    // Rebind requests from the toolbar now route through this binding.
    this.setContainedBinding(  toolbarLayout  );
    this.rootLayout = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
    this.rootLayout.setTag( null );
    this.setRootTag(root);

    // Called after super and setContainedBinding, since it reaches into toolbarLayout.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A dirty toolbar alone makes this true, even when this binding's own flags are 0.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the full-invalidation bit and overwrites any earlier bits.
      dirtyFlags = 2;
    }
      toolbarLayout.invalidateAll();
    this.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is handled.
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
          // Flags the toolbar change; returning true asks the base class to rebind.
          dirtyFlags |= 0x1;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is accepted and its value dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared first; then the toolbar executes its own pending bindings.
      dirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
  }
}
