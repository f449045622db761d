/*
 * Wraps a layout whose only referenced view is its LinearLayout root, and bind is the only way to
 * create one.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogLayoutDateTimeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  private DialogLayoutDateTimeBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @NonNull
  public static DialogLayoutDateTimeBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if rootView is not a LinearLayout.
    return new DialogLayoutDateTimeBinding((LinearLayout) rootView);
  }
}
