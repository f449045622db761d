/*
 * Base binding that holds the bindable text value for a layout; subclasses assign it and push it
 * to their views.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNoDataBinding extends ViewDataBinding {
    @Bindable
    protected String text;

    protected LayoutNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
