/*
 * Holds typed references to the niche search-tags screen: a save button, a tag input, an included
 * toolbar binding, a container and two text views. Each field is final and set once through the
 * protected constructor. A subclass provides the views, and the class holds them without adding
 * behaviour.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNicheSearchTagsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etTags;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtCounterBio;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments are positional and must arrive in this order. _localFieldCount goes to the
   * superclass, which uses it to size its table of observed fields.
   */
  protected ActivityNicheSearchTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etTags, LayoutToolbarBinding layoutToolbar, LinearLayout ll,
      TextView txtCounterBio, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etTags = etTags;
    this.layoutToolbar = layoutToolbar;
    this.ll = ll;
    this.txtCounterBio = txtCounterBio;
    this.txtTitle = txtTitle;
  }

}
