/*
 * Declares the privacy screen's views as public final fields, among them the toolbar as an
 * included LayoutToolbarBinding, and stores them once from the subclass through the protected
 * constructor.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the privacy screen: the toolbar include, a title, the settings list and the
 * update button.
 */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnUpdate;
    @NonNull
    public final LayoutToolbarBinding toolbarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * The local field count and the toolbar binding come from the subclass. The toolbar is a child
     * binding, not a view, so its views are reached through it.
     */
    protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnUpdate
        , LayoutToolbarBinding toolbarLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
        this.txtTitle = txtTitle;
    }
}
