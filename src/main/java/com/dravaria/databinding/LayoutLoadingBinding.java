package com.dravaria.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the loading row of a list.
 */
public abstract class LayoutLoadingBinding extends ViewDataBinding {

    protected LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
