/*
 * Holds public, final references to the confirm dialog's button, card and two text views, which a
 * subclass finds in the inflated layout and passes in once through the constructor.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmBinding extends ViewDataBinding {

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView txtViewMsg;

  @NonNull
  public final TextView txtViewTitle;

  /**
   * The constructor is protected, so instances come only from a subclass that supplies the views.
   */
  protected DialogConfirmBinding(Object bindingComponent, View root, int localFieldCount,
      Button btnOk, CardView card, TextView txtViewMsg, TextView txtViewTitle) {
    super(bindingComponent, root, localFieldCount);
    this.btnOk = btnOk;
    this.card = card;
    this.txtViewMsg = txtViewMsg;
    this.txtViewTitle = txtViewTitle;
  }
}
