/*
 * Declares one public final field, trimmer, a K4LVideoTrimmer that a subclass passes in through
 * the protected constructor along with the arguments ViewDataBinding needs.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;

public abstract class ActivityVideoTrimmerBinding extends ViewDataBinding {
  @NonNull
  public final K4LVideoTrimmer trimmer;

  protected ActivityVideoTrimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      K4LVideoTrimmer trimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trimmer = trimmer;
  }
}
