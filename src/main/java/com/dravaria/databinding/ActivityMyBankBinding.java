/*
 * Holds typed references to the views of the bank screen: a barrier, two frame containers, an
 * included toolbar binding and three text views. Each field is final and set once by the
 * constructor. A subclass locates the views and passes them in, and the class adds no behaviour
 * beyond holding them.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyBankBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierOption;

  @NonNull
  public final FrameLayout frameLayoutBuyer;

  @NonNull
  public final FrameLayout frameLayoutSeller;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final TextView txtAsBuyer;

  @NonNull
  public final TextView txtAsSeller;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are positional, so a subclass must pass its slots in exactly this order.
   * _localFieldCount goes to the superclass, which uses it to size its table of observed fields.
   */
  protected ActivityMyBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierOption, FrameLayout frameLayoutBuyer, FrameLayout frameLayoutSeller,
      LayoutToolbarBinding layoutToolbar, TextView txtAsBuyer, TextView txtAsSeller,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierOption = barrierOption;
    this.frameLayoutBuyer = frameLayoutBuyer;
    this.frameLayoutSeller = frameLayoutSeller;
    this.layoutToolbar = layoutToolbar;
    this.txtAsBuyer = txtAsBuyer;
    this.txtAsSeller = txtAsSeller;
    this.txtTitle = txtTitle;
  }
}
