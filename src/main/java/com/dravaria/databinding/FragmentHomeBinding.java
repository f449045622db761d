/*
 * Declares public, final handles to an included no-data layout binding, a RecyclerView and a
 * SwipeRefreshLayout. FragmentHomeBindingImpl resolves these and passes them to the constructor.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNoDataFoundBinding noDataLayout;
    @NonNull
    public final RecyclerView recPosts;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutNoDataFoundBinding noDataLayout
        , RecyclerView recPosts
        , SwipeRefreshLayout swipeLayout
    ) {
        // The constructor stores each handle once, and _localFieldCount sets how many observable
        // slots ViewDataBinding reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLayout = noDataLayout;
        this.recPosts = recPosts;
        this.swipeLayout = swipeLayout;
    }
}
