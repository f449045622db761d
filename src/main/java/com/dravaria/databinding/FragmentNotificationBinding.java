/*
 * Declares public, final handles to a layout's RecyclerView, SwipeRefreshLayout and two TextViews.
 * The constructor stores each once from the views that FragmentNotificationBindingImpl resolves.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView notificationsRecycler;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView infoText;
    protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView notificationsRecycler
        , SwipeRefreshLayout swipeLayout
        , TextView titleText
        , TextView infoText
    ) {
        // The local field count sizes the base class's observable slots; the subclass passes 0, so
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationsRecycler = notificationsRecycler;
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.infoText = infoText;
    }
}
