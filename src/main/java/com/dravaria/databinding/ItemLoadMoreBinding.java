/*
 * Lets callers inflate the load-more row and get its binding back; the row exposes no views, so
 * the class holds nothing beyond what ViewDataBinding keeps.
 */
package com.dravaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

/**
 * Binding for the load-more footer row.
 */
public abstract class ItemLoadMoreBinding extends ViewDataBinding {

    protected ItemLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot false, root only supplies
        // layout params and the row is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_load_more, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
