package com.dravaria.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a mention suggestion row; its adapter finds the views itself.
 */
public abstract class ItemMentionConnectionBinding extends ViewDataBinding {

    protected ItemMentionConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
