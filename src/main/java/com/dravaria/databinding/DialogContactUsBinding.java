/*
 * Holds public, final references to the contact-us dialog's OK button, card, question input and
 * message and title text views. A subclass finds them in the layout and passes them through the
 * protected constructor.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogContactUsBinding extends ViewDataBinding {

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CardView card;

  /**
   * The only editable view in this binding.
   */
  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final TextView txtViewMsg;

  @NonNull
  public final TextView txtViewTitle;

  protected DialogContactUsBinding(Object bindingComponent, View root, int localFieldCount,
      Button btnOk, CardView card, EditText etQuestion, TextView txtViewMsg,
      TextView txtViewTitle) {
    super(bindingComponent, root, localFieldCount);
    this.btnOk = btnOk;
    this.card = card;
    this.etQuestion = etQuestion;
    this.txtViewMsg = txtViewMsg;
    this.txtViewTitle = txtViewTitle;
  }
}
