/*
 * Declares the partner-program screen binding and its static builders. The fields hold a toolbar
 * include, a no-data include, a title, an info text and a recycler view, and the constructor fills
 * each field once. Both inflate overloads end in inflateInternal with the partner-program layout
 * and no parent view.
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

public abstract class ActivityPartnerProgramBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LayoutNoDataFoundBinding layoutNoDataFound;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtInfo;

  /**
   * Arguments are positional: toolbar, title, no-data binding, list, then info text. A subclass
   * must pass its views in this order.
   */
  protected ActivityPartnerProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar, TextView txtTitle,
      LayoutNoDataFoundBinding layoutNoDataFound, RecyclerView recyclerView, TextView txtInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.txtTitle = txtTitle;
    this.layoutNoDataFound = layoutNoDataFound;
    this.recyclerView = recyclerView;
    this.txtInfo = txtInfo;
  }

  @NonNull
  public static ActivityPartnerProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, so a caller needs only an inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component overload is marked deprecated; the one-argument form above delegates to
   * it.
   */
  @Deprecated
  @NonNull
  public static ActivityPartnerProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root that the caller must add to
    // a view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_partner_program, null, false, component);
  }
}
