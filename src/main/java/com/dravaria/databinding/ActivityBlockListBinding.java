/*
 * Holds references to an included toolbar binding, a RecyclerView list and a header TextView. Each
 * is stored once by the constructor in a final field.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBlockListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView headerText;

  /**
   * The arguments go in the order toolbar, list, header. The first three pass to ViewDataBinding.
   */
  protected ActivityBlockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding toolbarLayout, RecyclerView recyclerList, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.recyclerList = recyclerList;
    this.headerText = headerText;
  }
}
