/*
 * Holds typed, final references to the seller-application screen: a title, twenty EditText fields,
 * the included toolbar binding, three images, a ConstraintLayout, a list and two text labels. Each
 * reference is assigned once in the constructor from the argument of the same name and never
 * reassigned.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySellerApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * editText1 through editText20 are separate fields in numeric order with no collection behind
   * them, so any loop over them has to name each one.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final EditText editText7;

  @NonNull
  public final EditText editText8;

  @NonNull
  public final EditText editText9;

  @NonNull
  public final EditText editText10;

  @NonNull
  public final EditText editText11;

  @NonNull
  public final EditText editText12;

  @NonNull
  public final EditText editText13;

  @NonNull
  public final EditText editText14;

  @NonNull
  public final EditText editText15;

  @NonNull
  public final EditText editText16;

  @NonNull
  public final EditText editText17;

  @NonNull
  public final EditText editText18;

  @NonNull
  public final EditText editText19;

  @NonNull
  public final EditText editText20;

  /**
   * Binding object of the included toolbar layout, not a view; its own views are reached through
   * it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView submitText;

  /**
   * Twenty-nine references are positional. With twenty EditText parameters in a row, an argument
   * shifted by one still compiles but lands every later field on the wrong view, so callers must
   * match this order exactly.
   */
  protected ActivitySellerApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText editText1, EditText editText2, EditText editText3,
      EditText editText4, EditText editText5, EditText editText6, EditText editText7,
      EditText editText8, EditText editText9, EditText editText10, EditText editText11,
      EditText editText12, EditText editText13, EditText editText14, EditText editText15,
      EditText editText16, EditText editText17, EditText editText18, EditText editText19,
      EditText editText20, LayoutToolbarBinding toolbarBinding, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ConstraintLayout rootContainer,
      RecyclerView recyclerView, TextView labelText, TextView submitText) {
    // The local field count passes unchanged to ViewDataBinding, which sizes its per-field
    // listener table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.editText9 = editText9;
    this.editText10 = editText10;
    this.editText11 = editText11;
    this.editText12 = editText12;
    this.editText13 = editText13;
    this.editText14 = editText14;
    this.editText15 = editText15;
    this.editText16 = editText16;
    this.editText17 = editText17;
    this.editText18 = editText18;
    this.editText19 = editText19;
    this.editText20 = editText20;
    this.toolbarBinding = toolbarBinding;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.rootContainer = rootContainer;
    this.recyclerView = recyclerView;
    this.labelText = labelText;
    this.submitText = submitText;
  }
}
