/*
 * Holds the seller bank screen's views as public final fields: two amount labels, a withdraw
 * button, a progress bar, a swipe refresh layout and a transaction list. The static inflate method
 * is the entry point: it inflates fragment_seller_bank through ViewDataBinding.inflateInternal.
 * The binding created for that layout then fills these fields through the protected constructor.
 */
package com.dravaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravaria.customer.R;

/**
 * Binding for the seller bank tab: pending and earned totals, withdraw button and transactions.
 */
public abstract class FragmentSellerBankBinding extends ViewDataBinding {

    @NonNull
    public final Button btnRequestWith;

    @NonNull
    public final ProgressBar pg;

    @NonNull
    public final RecyclerView recBankTransitions;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final TextView txtEarnedAmount;

    @NonNull
    public final TextView txtPendingAmount;

    protected FragmentSellerBankBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnRequestWith
            , ProgressBar pg
            , RecyclerView recBankTransitions
            , SwipeRefreshLayout swipeLayout
            , TextView txtEarnedAmount
            , TextView txtPendingAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRequestWith = btnRequestWith;
        this.pg = pg;
        this.recBankTransitions = recBankTransitions;
        this.swipeLayout = swipeLayout;
        this.txtEarnedAmount = txtEarnedAmount;
        this.txtPendingAmount = txtPendingAmount;
    }

    /**
     * With a null root no layout parameters come from a parent and attachToRoot is ignored, as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentSellerBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent, so binding adapters that need a component get the
        // one set app-wide through DataBindingUtil.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_seller_bank, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
