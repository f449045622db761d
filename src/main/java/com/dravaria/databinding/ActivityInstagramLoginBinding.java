/*
 * Holds final references to an included toolbar binding, a progress bar and a web view. A subclass
 * casts these from the mapped view slots and passes them in. The local field count is handed
 * straight to ViewDataBinding.
 */
package com.dravaria.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInstagramLoginBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    protected ActivityInstagramLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding toolbar
        , ProgressBar progressBar
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
