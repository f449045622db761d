/*
 * Abstract base for the publish-post screen binding. It holds public final references to the post
 * button, the description and location inputs, three switches, a RecyclerView, separators, two
 * guidelines, and the included toolbar binding. The constructor passes the component, root and
 * observed-field count to ViewDataBinding, then stores each reference exactly as given by a
 * subclass such as ActivityPublishPostBindingImpl.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.utils.views.SocialMentionAutoComplete;

public abstract class ActivityPublishPostBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPost;

  /**
   * A ConstraintLayout Guideline only anchors constraints and is never drawn.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final EditText etAddLocation;

  /**
   * The description field is the app's SocialMentionAutoComplete view rather than a plain
   * EditText.
   */
  @NonNull
  public final SocialMentionAutoComplete etDesc;

  /**
   * A child binding for the included toolbar layout, not a View.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separatorDesc;

  @NonNull
  public final View separatorLocation;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Switch switchComment;

  @NonNull
  public final Switch switchPostFb;

  @NonNull
  public final Switch switchPostTwitter;

  /**
   * The subclass must pass arguments in this order. The two Guidelines, two separator Views and
   * three Switches share types, so swapping any pair compiles but binds the wrong views.
   */
  protected ActivityPublishPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPost, Guideline endGuideline, EditText etAddLocation,
      SocialMentionAutoComplete etDesc, LayoutToolbarBinding layoutToolbar,
      RecyclerView recyclerView, View separatorDesc, View separatorLocation,
      Guideline startGuideline, Switch switchComment, Switch switchPostFb,
      Switch switchPostTwitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPost = btnPost;
    this.endGuideline = endGuideline;
    this.etAddLocation = etAddLocation;
    this.etDesc = etDesc;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.separatorDesc = separatorDesc;
    this.separatorLocation = separatorLocation;
    this.startGuideline = startGuideline;
    this.switchComment = switchComment;
    this.switchPostFb = switchPostFb;
    this.switchPostTwitter = switchPostTwitter;
  }
}
