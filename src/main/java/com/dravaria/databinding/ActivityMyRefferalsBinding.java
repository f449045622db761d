/*
 * Declares the referrals screen binding and gives callers static ways to build it. The fields hold
 * two included bindings (a toolbar and a no-data panel), a heading text view and a recycler view,
 * and the constructor fills each field once. Both inflate methods end in inflateInternal with the
 * referrals layout and no parent.
 */
package com.dravaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.customer.R;

public abstract class ActivityMyRefferalsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final TextView layoutHeading;

  @NonNull
  public final LayoutNoDataFoundBinding layoutNoDataFound;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments are positional; a subclass must supply the toolbar, heading, no-data binding and
   * list in exactly this order.
   */
  protected ActivityMyRefferalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar, TextView layoutHeading,
      LayoutNoDataFoundBinding layoutNoDataFound, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.layoutHeading = layoutHeading;
    this.layoutNoDataFound = layoutNoDataFound;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityMyRefferalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, so callers that have no component of their own can
    // still inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass a component explicitly; the one-argument form above delegates here.
   */
  @Deprecated
  @NonNull
  public static ActivityMyRefferalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToParent mean the returned root is not attached to any
    // view group; the caller must place it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_refferals, null, false, component);
  }
}
