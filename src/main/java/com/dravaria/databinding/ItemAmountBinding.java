/*
 * Holds the two views of an amount item, its root ConstraintLayout and one TextView, as public
 * final fields.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * rootLayout comes before amountText in the parameters, the reverse of the field order.
   */
  protected ItemAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.amountText = amountText;
  }
}
