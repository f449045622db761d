package com.dravaria.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the placeholder row shown while posts load.
 */
public abstract class ItemPostShimmerBinding extends ViewDataBinding {

    protected ItemPostShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
