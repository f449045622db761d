/*
 * Holds typed references to the add-amount layout's views so callers can reach them without
 * looking up ids. The subclass finds each view and hands it to the constructor, which stores it
 * once in a final field. toolbarLayout is a nested binding for the included toolbar, not a plain
 * view.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddAmountBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final RecyclerView recOptions;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtAddToWallet;

  @NonNull
  public final TextView txtCredits;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWallet;

  /**
   * The subclass passes found views by position, so it must use this argument order; the first
   * three arguments go to ViewDataBinding unchanged.
   */
  protected ActivityAddAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding toolbarLayout, RecyclerView recOptions, View separator,
      TextView txtAddToWallet, TextView txtCredits, TextView txtNote, TextView txtTitle,
      TextView txtWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.recOptions = recOptions;
    this.separator = separator;
    this.txtAddToWallet = txtAddToWallet;
    this.txtCredits = txtCredits;
    this.txtNote = txtNote;
    this.txtTitle = txtTitle;
    this.txtWallet = txtWallet;
  }
}
