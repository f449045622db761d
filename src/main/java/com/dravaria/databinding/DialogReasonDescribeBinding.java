/*
 * Holds public, final references to the reason dialog's OK button, card, reason input, counter and
 * title text views. A subclass finds them in the layout and passes them through the protected
 * constructor.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReasonDescribeBinding extends ViewDataBinding {

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CardView card;

  @NonNull
  public final EditText etReason;

  /**
   * A text view separate from etReason; nothing in this class links the two.
   */
  @NonNull
  public final TextView txtCounter;

  @NonNull
  public final TextView txtViewTitle;

  protected DialogReasonDescribeBinding(Object bindingComponent, View root, int localFieldCount,
      Button btnOk, CardView card, EditText etReason, TextView txtCounter, TextView txtViewTitle) {
    super(bindingComponent, root, localFieldCount);
    this.btnOk = btnOk;
    this.card = card;
    this.etReason = etReason;
    this.txtCounter = txtCounter;
    this.txtViewTitle = txtViewTitle;
  }
}
