/*
 * Holds the two text views of a hashtag search row, the tag and its post count. Both are
 * same-typed constructor arguments, so their order decides which field gets which view.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a hashtag search result row.
 */
public abstract class ItemSearchTagsBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtPostCount;

    @NonNull
    public final TextView txtTag;

    protected ItemSearchTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView txtPostCount
            , TextView txtTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtPostCount = txtPostCount;
        this.txtTag = txtTag;
    }
}
