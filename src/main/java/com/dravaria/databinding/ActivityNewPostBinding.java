/*
 * Holds typed references to the new-post screen: an included toolbar binding, a tab row of four
 * text views and a custom view pager. Each reference is a final field set once by the protected
 * constructor. A subclass finds the views and passes them in, and this class adds no other
 * behaviour.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravaria.utils.views.CustomViewPager;

public abstract class ActivityNewPostBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final TextView txtLibrary;

  @NonNull
  public final TextView txtPhoto;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtVideo;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * A subclass must pass the views in exactly this positional order. _localFieldCount goes to the
   * superclass, which uses it to size its table of observed fields.
   */
  protected ActivityNewPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar, LinearLayout llTabs, TextView txtLibrary,
      TextView txtPhoto, TextView txtText, TextView txtVideo, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.llTabs = llTabs;
    this.txtLibrary = txtLibrary;
    this.txtPhoto = txtPhoto;
    this.txtText = txtText;
    this.txtVideo = txtVideo;
    this.viewPager = viewPager;
  }

}
