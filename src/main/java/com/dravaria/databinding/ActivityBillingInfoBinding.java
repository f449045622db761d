/*
 * Holds typed references to a form layout made of nine edit texts, an autocomplete field, text
 * views, a submit button and a progress bar inside a nested scroll view. The subclass locates each
 * view and passes it to the constructor, which stores it once in a final field. toolbarLayout
 * holds the included toolbar's nested binding.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBillingInfoBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoTxtState;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etParentName;

  @NonNull
  public final EditText etParentPaypal;

  @NonNull
  public final EditText etParentPhone;

  @NonNull
  public final EditText etPaypalAddr;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etZip;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final NestedScrollView nestedView;

  /**
   * The subclass fills this from the view with id pg, not from an id named progressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Nine EditText parameters sit next to each other, so the subclass must pass them in exactly
   * this order. A swapped pair still compiles and binds the wrong input.
   */
  protected ActivityBillingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoTxtState, Button btnSubmit, EditText etAddress, EditText etCity,
      EditText etName, EditText etParentName, EditText etParentPaypal, EditText etParentPhone,
      EditText etPaypalAddr, EditText etPhone, EditText etZip, LayoutToolbarBinding toolbarLayout,
      NestedScrollView nestedView, ProgressBar progressBar, TextView tvCountry,
      TextView tvCountryCode, TextView txtSubTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoTxtState = autoTxtState;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etName = etName;
    this.etParentName = etParentName;
    this.etParentPaypal = etParentPaypal;
    this.etParentPhone = etParentPhone;
    this.etPaypalAddr = etPaypalAddr;
    this.etPhone = etPhone;
    this.etZip = etZip;
    this.toolbarLayout = toolbarLayout;
    this.nestedView = nestedView;
    this.progressBar = progressBar;
    this.tvCountry = tvCountry;
    this.tvCountryCode = tvCountryCode;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }
}
