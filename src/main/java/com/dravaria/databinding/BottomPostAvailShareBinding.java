/*
 * Holds typed references to a layout's two text views, a Switch, a Button and two Guidelines. All
 * are public final and set once by a subclass through the protected constructor.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BottomPostAvailShareBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Switch switchNotif;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * The base-class arguments come first; the views follow in parameter order into the fields of
   * the same names.
   */
  protected BottomPostAvailShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, Guideline leftGuideline, Guideline rightGuideline, Switch switchNotif,
      TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.switchNotif = switchNotif;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }
}
