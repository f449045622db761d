/*
 * Holds public, final references to the loader dialog's progress bar and message text view,
 * supplied once by a subclass through the protected constructor.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoaderBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtViewMsg;

  protected DialogLoaderBinding(Object bindingComponent, View root, int localFieldCount,
      ProgressBar progressBar, TextView txtViewMsg) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.txtViewMsg = txtViewMsg;
  }
}
