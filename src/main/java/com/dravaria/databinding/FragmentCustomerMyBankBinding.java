/*
 * Exposes the views of fragment_customer_my_bank as typed final fields: a NestedScrollView, a
 * SwipeRefreshLayout, a RecyclerView, pending-amount texts with separators, a no-data text and a
 * progress bar. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal,
 * with the three-argument form supplying the default component from DataBindingUtil. The protected
 * constructor stores each view after ViewDataBinding has recorded the root and component.
 */
package com.dravaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravaria.customer.R;

public abstract class FragmentCustomerMyBankBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView transitionsRecyclerView;

    /**
     * pendingSeparator and separator are plain View objects, so only View methods such as
     * setVisibility apply to them.
     */
    @NonNull
    public final View pendingSeparator;

    @NonNull
    public final View separator;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final TextView pendingText;

    @NonNull
    public final TextView pendingAmountText;

    /**
     * Three TextView and two View parameters share types, so the order here must match the
     * subclass's casts, or the wrong widget fills a field without any error.
     */
    protected FragmentCustomerMyBankBinding(Object _bindingComponent, View _root,
            int _localFieldCount, NestedScrollView nestedScrollView, ProgressBar progressBar,
            RecyclerView transitionsRecyclerView, View pendingSeparator, View separator,
            SwipeRefreshLayout swipeLayout, TextView noDataText, TextView pendingText,
            TextView pendingAmountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.transitionsRecyclerView = transitionsRecyclerView;
        this.pendingSeparator = pendingSeparator;
        this.separator = separator;
        this.swipeLayout = swipeLayout;
        this.noDataText = noDataText;
        this.pendingText = pendingText;
        this.pendingAmountText = pendingAmountText;
    }

    @NonNull
    public static FragmentCustomerMyBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCustomerMyBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, a non-null root with attachToRoot false supplies layout params
        // without adding the inflated view to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_my_bank, root, attachToRoot, component);
    }
}
