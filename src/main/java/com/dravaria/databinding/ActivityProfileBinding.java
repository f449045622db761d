/*
 * Abstract base for the profile screen binding. It exposes a public final reference to each view
 * in the layout that has an id, plus two included-layout bindings for the toolbar and the
 * no-data-found view. The constructor forwards the component, the root and the observed-field
 * count to ViewDataBinding and stores every passed reference unchanged. A subclass such as
 * ActivityProfileBindingImpl supplies those references from its mapped slot array, and callers
 * then read the fields directly instead of calling findViewById.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravaria.LinkfyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is a layout helper that positions other views and draws nothing
   * itself.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnInfo;

  @NonNull
  public final ImageView btnMeet;

  @NonNull
  public final TextView btnPostAvail;

  @NonNull
  public final CardView cardDP;

  /**
   * Typed only as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View controller;

  @NonNull
  public final TextView dpName;

  /**
   * A child binding for the included toolbar layout, not a View; its own views are reached through
   * this object.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ImageView imgCover;

  /**
   * A CircleImageView from the de.hdodenhof library, which displays its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView imgDp;

  @NonNull
  public final ImageView imgGrid;

  @NonNull
  public final ImageView imgList;

  @NonNull
  public final LinearLayout llGrid;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llOptions;

  /**
   * A second child binding, this one for the included no-data-found layout.
   */
  @NonNull
  public final LayoutNoDataFoundBinding layoutNoDataFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recIndustries;

  @NonNull
  public final RecyclerView recPosts;

  @NonNull
  public final RelativeLayout relMeet;

  @NonNull
  public final View seperator;

  @NonNull
  public final View seperatorList;

  @NonNull
  public final View seperatorUsername;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView txtAvailability;

  /**
   * A LinkfyTextView, the app's own TextView type, rather than a plain TextView.
   */
  @NonNull
  public final LinkfyTextView txtBio;

  @NonNull
  public final TextView txtCharity;

  @NonNull
  public final TextView txtCharityPercentage;

  @NonNull
  public final TextView txtFollowerCount;

  @NonNull
  public final TextView txtFollowingCount;

  @NonNull
  public final TextView txtGrid;

  @NonNull
  public final TextView txtList;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMeetCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtViewReview;

  @NonNull
  public final TextView txtWebsite;

  /**
   * The parameters must arrive in exactly this order. Many share a type (TextView, ImageView,
   * View), so passing two of them in swapped positions still compiles but binds the wrong views.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTop, TextView btnFollow, TextView btnInfo, ImageView btnMeet,
      TextView btnPostAvail, CardView cardDP, View controller, TextView dpName,
      LayoutToolbarBinding layoutToolbar, ImageView imgCover, CircleImageView imgDp,
      ImageView imgGrid, ImageView imgList, LinearLayout llGrid, LinearLayout llList,
      LinearLayout llOptions, LayoutNoDataFoundBinding layoutNoDataFound, ProgressBar progressBar,
      RecyclerView recIndustries, RecyclerView recPosts, RelativeLayout relMeet, View seperator,
      View seperatorList, View seperatorUsername, SwipeRefreshLayout swipeLayout,
      TextView txtAvailability, LinkfyTextView txtBio, TextView txtCharity,
      TextView txtCharityPercentage, TextView txtFollowerCount, TextView txtFollowingCount,
      TextView txtGrid, TextView txtList, TextView txtLocation, TextView txtMeetCount,
      TextView txtName, TextView txtUserName, TextView txtViewReview, TextView txtWebsite) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
    // ActivityProfileBindingImpl passes 2, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.btnFollow = btnFollow;
    this.btnInfo = btnInfo;
    this.btnMeet = btnMeet;
    this.btnPostAvail = btnPostAvail;
    this.cardDP = cardDP;
    this.controller = controller;
    this.dpName = dpName;
    // Child bindings are stored next to the plain views; the subclass is what registers them as
    // contained bindings.
    this.layoutToolbar = layoutToolbar;
    this.imgCover = imgCover;
    this.imgDp = imgDp;
    this.imgGrid = imgGrid;
    this.imgList = imgList;
    this.llGrid = llGrid;
    this.llList = llList;
    this.llOptions = llOptions;
    this.layoutNoDataFound = layoutNoDataFound;
    this.progressBar = progressBar;
    this.recIndustries = recIndustries;
    this.recPosts = recPosts;
    this.relMeet = relMeet;
    this.seperator = seperator;
    this.seperatorList = seperatorList;
    this.seperatorUsername = seperatorUsername;
    this.swipeLayout = swipeLayout;
    this.txtAvailability = txtAvailability;
    this.txtBio = txtBio;
    this.txtCharity = txtCharity;
    this.txtCharityPercentage = txtCharityPercentage;
    this.txtFollowerCount = txtFollowerCount;
    this.txtFollowingCount = txtFollowingCount;
    this.txtGrid = txtGrid;
    this.txtList = txtList;
    this.txtLocation = txtLocation;
    this.txtMeetCount = txtMeetCount;
    this.txtName = txtName;
    this.txtUserName = txtUserName;
    this.txtViewReview = txtViewReview;
    this.txtWebsite = txtWebsite;
  }
}
