/*
 * Declares typed, final references to a profile-completion screen's views. These are the name,
 * email, location and referral inputs, the cover and profile images with their overlays and info
 * texts, a save button, and the included toolbar's binding. The subclass constructor supplies
 * every reference once.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityIncompleteProfileInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final CardView profileCard;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText firstNameEdit;

  @NonNull
  public final EditText lastNameEdit;

  @NonNull
  public final EditText locationEdit;

  @NonNull
  public final EditText referralEdit;

  /**
   * A child binding rather than a view; the subclass drives its rebind state through this binding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CircleImageView dpImage;

  @NonNull
  public final TextView referralLabel;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View coverOverlay;

  /**
   * Shares the CircleImageView type with dpImage; the two are told apart only by the slot each is
   * cast from.
   */
  @NonNull
  public final CircleImageView dpOverlayImage;

  @NonNull
  public final TextView coverInfoText;

  @NonNull
  public final TextView dpInfoText;

  @NonNull
  public final TextView emailInfoText;

  @NonNull
  public final TextView titleText;

  /**
   * Fields are assigned in parameter order, which must line up with the subclass's casts;
   * _localFieldCount goes to the base class for observed-field tracking.
   */
  protected ActivityIncompleteProfileInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button saveButton, CardView profileCard, EditText emailEdit,
      EditText firstNameEdit, EditText lastNameEdit, EditText locationEdit, EditText referralEdit,
      LayoutToolbarBinding toolbar, ImageView coverImage, CircleImageView dpImage,
      TextView referralLabel, LinearLayout contentLayout, View coverOverlay,
      CircleImageView dpOverlayImage, TextView coverInfoText, TextView dpInfoText,
      TextView emailInfoText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.profileCard = profileCard;
    this.emailEdit = emailEdit;
    this.firstNameEdit = firstNameEdit;
    this.lastNameEdit = lastNameEdit;
    this.locationEdit = locationEdit;
    this.referralEdit = referralEdit;
    this.toolbar = toolbar;
    this.coverImage = coverImage;
    this.dpImage = dpImage;
    this.referralLabel = referralLabel;
    this.contentLayout = contentLayout;
    this.coverOverlay = coverOverlay;
    this.dpOverlayImage = dpOverlayImage;
    this.coverInfoText = coverInfoText;
    this.dpInfoText = dpInfoText;
    this.emailInfoText = emailInfoText;
    this.titleText = titleText;
  }
}
