package com.dravaria.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the post location layout, which has no views with ids.
 */
public abstract class ActivityPostLocationBinding extends ViewDataBinding {

    protected ActivityPostLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
