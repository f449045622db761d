/*
 * Holds the web view of the PayPal login layout for its subclass, which looks it up and passes it
 * into the constructor.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the PayPal login screen: one web view.
 */
public abstract class ActivityPayPalLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView webView;

    protected ActivityPayPalLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
