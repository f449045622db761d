package com.dravaria.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the testing layout, which has no views with ids.
 */
public abstract class ActivityTestingBinding extends ViewDataBinding {

    protected ActivityTestingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
