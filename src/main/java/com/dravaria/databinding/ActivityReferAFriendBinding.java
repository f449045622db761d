/*
 * Declares the view references for the refer-a-friend screen: a background view, the invite,
 * referral and withdraw text buttons, labels and the earnings text, a separator, a top background
 * and a RecyclerView. The toolbar and no-data sections are included layouts, so they appear as
 * their own binding objects rather than views. A subclass supplies all twelve references through
 * the protected constructor, and each is stored once in a final field.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the refer-a-friend screen: toolbar and no-data includes, the earnings header,
 * its buttons and the list.
 */
public abstract class ActivityReferAFriendBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bgView;
    @NonNull
    public final android.widget.TextView btnInvite;
    @NonNull
    public final android.widget.TextView btnMyRefferal;
    @NonNull
    public final android.widget.TextView btnWithdraw;
    /**
     * This is a nested binding for the included toolbar layout, not a view. Its inner views are
     * reached through its own fields.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelRefer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelTotEarning;
    /**
     * This is the nested binding of the included no-data layout. Like toolbarLayout, it is a
     * binding object whose views are its own fields.
     */
    @NonNull
    public final LayoutNoDataFoundBinding noDataLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View sep;
    @NonNull
    public final android.view.View topBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEarning;

    protected ActivityReferAFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bgView
        , android.widget.TextView btnInvite
        , android.widget.TextView btnMyRefferal
        , android.widget.TextView btnWithdraw
        , LayoutToolbarBinding toolbarLayout
        , androidx.appcompat.widget.AppCompatTextView labelRefer
        , androidx.appcompat.widget.AppCompatTextView labelTotEarning
        , LayoutNoDataFoundBinding noDataLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View sep
        , android.view.View topBg
        , androidx.appcompat.widget.AppCompatTextView tvEarning
    ) {
        // The arguments are assigned in the same order as the parameter list; nothing is checked
        // for null here.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.btnInvite = btnInvite;
        this.btnMyRefferal = btnMyRefferal;
        this.btnWithdraw = btnWithdraw;
        this.toolbarLayout = toolbarLayout;
        this.labelRefer = labelRefer;
        this.labelTotEarning = labelTotEarning;
        this.noDataLayout = noDataLayout;
        this.recyclerView = recyclerView;
        this.sep = sep;
        this.topBg = topBg;
        this.tvEarning = tvEarning;
    }
}
