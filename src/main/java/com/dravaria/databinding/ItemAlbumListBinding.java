/*
 * Gives typed access to the single text view of an album list item, stored once after the parent
 * takes the root.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final TextView albumName;

  protected ItemAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumName = albumName;
  }
}
