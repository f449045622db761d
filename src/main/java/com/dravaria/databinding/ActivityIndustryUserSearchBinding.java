/*
 * Declares typed, final references to an industry-user search screen. It holds a search field with
 * search and voice icons inside their own layout, a swipe-to-refresh results list, a background
 * view, a title, and the included toolbar's binding. The subclass constructor sets each one once.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityIndustryUserSearchBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View behaviour from it.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView voiceSearchIcon;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order must line up with the subclass's casts; two ImageViews sit side by side, and
   * swapping them would compile but cross the icons.
   */
  protected ActivityIndustryUserSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundView, ConstraintLayout searchLayout, EditText searchEdit,
      LayoutToolbarBinding toolbar, ImageView searchIcon, ImageView voiceSearchIcon,
      RecyclerView resultsList, SwipeRefreshLayout swipeLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.searchLayout = searchLayout;
    this.searchEdit = searchEdit;
    this.toolbar = toolbar;
    this.searchIcon = searchIcon;
    this.voiceSearchIcon = voiceSearchIcon;
    this.resultsList = resultsList;
    this.swipeLayout = swipeLayout;
    this.titleText = titleText;
  }
}
