/*
 * Holds final references to an included toolbar binding, a progress bar, a RecyclerView and two
 * text views, which a subclass casts from the mapped view slots and passes in.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMeetingRequestsBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView txtInfo;
    @NonNull
    public final TextView txtTitle;

    protected ActivityMeetingRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding toolbar
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , TextView txtInfo
        , TextView txtTitle
        ) {
        // The local field count is forwarded to ViewDataBinding, which uses it to size its table
        // of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.txtInfo = txtInfo;
        this.txtTitle = txtTitle;
    }

}
