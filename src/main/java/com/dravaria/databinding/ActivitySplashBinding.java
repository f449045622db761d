package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the splash screen: only its root, which gets the animated background.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
