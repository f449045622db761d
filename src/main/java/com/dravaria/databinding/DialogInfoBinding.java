/*
 * Holds public, final references to the info dialog's OK button and its message and title text
 * views, passed in once by a subclass through the protected constructor.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInfoBinding extends ViewDataBinding {

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView txtViewMsg;

  @NonNull
  public final TextView txtViewTitle;

  protected DialogInfoBinding(Object bindingComponent, View root, int localFieldCount,
      Button btnOk, TextView txtViewMsg, TextView txtViewTitle) {
    super(bindingComponent, root, localFieldCount);
    this.btnOk = btnOk;
    this.txtViewMsg = txtViewMsg;
    this.txtViewTitle = txtViewTitle;
  }
}
