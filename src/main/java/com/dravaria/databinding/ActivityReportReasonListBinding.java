/*
 * Holds typed, final references to the report-reason list screen's views and its included toolbar
 * binding, each assigned once by a subclass constructor.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityReportReasonListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final TextView txtHeading;

    /**
     * Parameters are positional, so a subclass must pass each reference in exactly this order.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityReportReasonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              LayoutToolbarBinding toolbarBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout,
                                              TextView txtHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.txtHeading = txtHeading;
    }}
