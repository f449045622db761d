/*
 * Holds the dashboard screen's root ConstraintLayout, a content FrameLayout, the bottom navigation
 * view and the included toolbar binding as public final fields set through the protected
 * constructor. Unlike the other screens shown, the root layout is a public field here.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout frameDashboard;
    /**
     * Nested binding for the included toolbar, not a View.
     */
    @NonNull
    public final com.dravaria.databinding.LayoutToolbarBinding toolbar;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView navigation;

    /**
     * _localFieldCount is the number of observed fields; ActivityDashboardBindingImpl passes 1,
     * for the toolbar.
     */
    protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.FrameLayout frameDashboard
        , com.dravaria.databinding.LayoutToolbarBinding toolbar
        , com.google.android.material.bottomnavigation.BottomNavigationView navigation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameDashboard = frameDashboard;
        this.toolbar = toolbar;
        this.navigation = navigation;
    }


}
