/*
 * Holds public, final references to the confirm-info dialog's cancel and OK buttons and its
 * message and title text views, supplied once by a subclass through the protected constructor.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmInfoBinding extends ViewDataBinding {

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView txtViewMsg;

  @NonNull
  public final TextView txtViewTitle;

  protected DialogConfirmInfoBinding(Object bindingComponent, View root, int localFieldCount,
      Button btnCancel, Button btnOk, TextView txtViewMsg, TextView txtViewTitle) {
    // The base binding is set up with the root and field count before the views are stored.
    super(bindingComponent, root, localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.txtViewMsg = txtViewMsg;
    this.txtViewTitle = txtViewTitle;
  }
}
