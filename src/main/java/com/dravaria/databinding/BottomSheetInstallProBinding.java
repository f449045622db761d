package com.dravaria.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the install pro sheet, which has no views with ids.
 */
public abstract class BottomSheetInstallProBinding extends ViewDataBinding {

    protected BottomSheetInstallProBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
