/*
 * Abstract base for the purchase screen binding. It exposes public final references to two
 * buttons, three text inputs, a header, four dividers, eleven labels and the included toolbar
 * binding. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding and stores every other argument unchanged, so a subclass decides which mapped
 * view fills each field.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPaySecure;

  /**
   * An ImageButton, unlike btnPaySecure, which is a text Button.
   */
  @NonNull
  public final ImageButton btnPaypal;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final TextView headerText;

  /**
   * A child binding for the included toolbar layout, not a View; its views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * The four dividers are typed only as View, so they expose no widget-specific methods.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * label1Text through label11Text are all TextViews and are told apart only by their names.
   */
  @NonNull
  public final TextView label1Text;

  @NonNull
  public final TextView label2Text;

  @NonNull
  public final TextView label3Text;

  @NonNull
  public final TextView label4Text;

  @NonNull
  public final TextView label5Text;

  @NonNull
  public final TextView label6Text;

  @NonNull
  public final TextView label7Text;

  @NonNull
  public final TextView label8Text;

  @NonNull
  public final TextView label9Text;

  @NonNull
  public final TextView label10Text;

  @NonNull
  public final TextView label11Text;

  /**
   * Argument order must match exactly. With three EditTexts, four Views and twelve TextViews
   * sharing types, swapping two of them compiles but puts the wrong view in a field.
   */
  protected ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPaySecure, ImageButton btnPaypal, EditText firstEditText,
      EditText secondEditText, EditText thirdEditText, TextView headerText,
      LayoutToolbarBinding layoutToolbar, View divider1, View divider2, View divider3, View divider4,
      TextView label1Text, TextView label2Text, TextView label3Text, TextView label4Text,
      TextView label5Text, TextView label6Text, TextView label7Text, TextView label8Text,
      TextView label9Text, TextView label10Text, TextView label11Text) {
    // ViewDataBinding receives _localFieldCount, the number of observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPaySecure = btnPaySecure;
    this.btnPaypal = btnPaypal;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.headerText = headerText;
    this.layoutToolbar = layoutToolbar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.label1Text = label1Text;
    this.label2Text = label2Text;
    this.label3Text = label3Text;
    this.label4Text = label4Text;
    this.label5Text = label5Text;
    this.label6Text = label6Text;
    this.label7Text = label7Text;
    this.label8Text = label8Text;
    this.label9Text = label9Text;
    this.label10Text = label10Text;
    this.label11Text = label11Text;
  }
}
