/*
 * Holds typed references to the views of a list row about a user: name and username labels, a
 * circular avatar, location and website labels, a divider view and a button. The subclass supplies
 * each view through the constructor, and every field is final and set once.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBlockListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFollow;

  @NonNull
  public final TextView dpName;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final View seperator;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final TextView txtWebsite;

  /**
   * Parameters follow the field order, not the slot order of the subclass's id table. For example,
   * btnFollow comes first but is read from slot 7.
   */
  protected ItemBlockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFollow, TextView dpName, CircleImageView imgUser, View seperator,
      TextView txtLocation, TextView txtUsername, TextView txtWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.dpName = dpName;
    this.imgUser = imgUser;
    this.seperator = seperator;
    this.txtLocation = txtLocation;
    this.txtUsername = txtUsername;
    this.txtWebsite = txtWebsite;
  }
}
