package com.dravaria.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View-binding holder for the date-time dialog that exposes only its root.
 */
public final class DialogLayoutDateTimeBinding implements ViewBinding {

  @NonNull
  private LinearLayout root;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the stored root; there is no setter or constructor that assigns it.
    return root;
  }
}
