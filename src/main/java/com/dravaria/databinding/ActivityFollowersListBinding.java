/*
 * Holds typed references to a followers-list screen's views and its included toolbar binding. All
 * are final and set once by the subclass constructor that locates them in the inflated layout.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityFollowersListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final RecyclerView followersList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView notDataFoundText;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order must match the casts in the subclass call; _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected ActivityFollowersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding toolbar, RecyclerView followersList, SwipeRefreshLayout swipeLayout,
      TextView notDataFoundText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.followersList = followersList;
    this.swipeLayout = swipeLayout;
    this.notDataFoundText = notDataFoundText;
    this.titleText = titleText;
  }
}
