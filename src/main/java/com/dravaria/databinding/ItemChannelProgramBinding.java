/*
 * Holds the views of a row with a step label, a content label, a circle image and a line view. It
 * also offers static inflate helpers that inflate the item_channel_program layout and return its
 * binding. The non-deprecated inflate passes the default binding component to the deprecated one,
 * which calls ViewDataBinding.inflateInternal.
 */
package com.dravaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public abstract class ItemChannelProgramBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView redCircle;

  @NonNull
  public final View redLine;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView stepText;

  /**
   * Both labels are AppCompatTextView, so contentText and stepText can be swapped by a caller
   * without a compile error.
   */
  protected ItemChannelProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView redCircle, View redLine, AppCompatTextView contentText,
      AppCompatTextView stepText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redCircle = redCircle;
    this.redLine = redLine;
    this.contentText = contentText;
    this.stepText = stepText;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the new view is added to root; RecyclerView
   * items normally pass false.
   */
  @NonNull
  public static ItemChannelProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemChannelProgramBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object and forwards it unchanged.
   */
  @Deprecated
  @NonNull
  public static ItemChannelProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding object; the return type comes
    // from the generic call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_channel_program, root, attachToRoot, component);
  }
}
