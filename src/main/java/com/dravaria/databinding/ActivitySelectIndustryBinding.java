/*
 * Holds typed, final references to the industry-selection screen: a search bar with text and
 * icons, a list of industries, a progress bar, a done button, a title and the included toolbar
 * binding. Each reference is set once by a subclass constructor.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectIndustryBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  @NonNull
  public final ImageView icnSearch;

  @NonNull
  public final ImageView icnVoiceSearch;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recIndustries;

  @NonNull
  public final TextView txtTitle;

  /**
   * Ten references are positional. Two ImageViews and two TextViews share a type, so a swapped
   * pair would compile but bind the wrong fields.
   */
  protected ActivitySelectIndustryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgView, TextView btnDone, ConstraintLayout constraintSearch,
      EditText etSearch, LayoutToolbarBinding toolbarBinding, ImageView icnSearch,
      ImageView icnVoiceSearch, ProgressBar pbLoading, RecyclerView recIndustries,
      TextView txtTitle) {
    // The local field count is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.btnDone = btnDone;
    this.constraintSearch = constraintSearch;
    this.etSearch = etSearch;
    this.toolbarBinding = toolbarBinding;
    this.icnSearch = icnSearch;
    this.icnVoiceSearch = icnVoiceSearch;
    this.pbLoading = pbLoading;
    this.recIndustries = recIndustries;
    this.txtTitle = txtTitle;
  }
}
