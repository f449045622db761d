package com.dravaria.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the meeting requests action view; its badge is found by id from the menu item's
 * action view.
 */
public abstract class CustomActionRequestsPendingBinding extends ViewDataBinding {

    protected CustomActionRequestsPendingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
