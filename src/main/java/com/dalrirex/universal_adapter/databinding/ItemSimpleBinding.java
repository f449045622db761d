/*
 * Abstract binding for item_simple that holds five bindable variables: four strings and one nested
 * ViewDataBinding. A subclass sets them, and the constructor passes the component, root and
 * observed field count to ViewDataBinding.
 */
package com.dalrirex.universal_adapter.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSimpleBinding extends ViewDataBinding {
  @Bindable
  protected String message;

  @Bindable
  protected String model;

  @Bindable
  protected String listener;

  @Bindable
  protected ViewDataBinding binding;

  @Bindable
  protected String position;

  protected ItemSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
