/*
 * Declares public final references to the reviews screen's views and its included toolbar binding,
 * set once by a subclass through the protected constructor. toolbarLayout is a
 * LayoutToolbarBinding rather than a View, and imgDp is a CircleImageView from the hdodenhof
 * library.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityViewReviewsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDP;

  @NonNull
  public final TextView dpName;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final CircleImageView imgDp;

  @NonNull
  public final TextView labelAllReviews;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtName;

  /**
   * The first three arguments go to ViewDataBinding; the rest are stored in the same-named fields,
   * in parameter order.
   */
  protected ActivityViewReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDP, TextView dpName, LayoutToolbarBinding toolbarLayout, ImageView imgCover,
      CircleImageView imgDp, TextView labelAllReviews, RecyclerView recyclerView, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDP = cardDP;
    this.dpName = dpName;
    this.toolbarLayout = toolbarLayout;
    this.imgCover = imgCover;
    this.imgDp = imgDp;
    this.labelAllReviews = labelAllReviews;
    this.recyclerView = recyclerView;
    this.txtName = txtName;
  }
}
