/*
 * Holds the privacy sheet's seven text views as public final fields: an action and a description
 * for each of three levels, plus cancel. They are set once through the protected constructor, so
 * they are fixed for the binding's lifetime.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the privacy options sheet: public, friends and private, each with its description,
 * and cancel.
 */
public abstract class BottomSheetPrivacyOptionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnFriends;
    @NonNull
    public final android.widget.TextView btnPrivate;
    @NonNull
    public final android.widget.TextView btnPublic;
    @NonNull
    public final android.widget.TextView descFriends;
    @NonNull
    public final android.widget.TextView descPrivate;
    @NonNull
    public final android.widget.TextView descPublic;

    /**
     * Parameters follow alphabetical field order, so all descriptions come after all actions; a
     * subclass must pass its cast slots in exactly this order.
     */
    protected BottomSheetPrivacyOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.TextView btnFriends
        , android.widget.TextView btnPrivate
        , android.widget.TextView btnPublic
        , android.widget.TextView descFriends
        , android.widget.TextView descPrivate
        , android.widget.TextView descPublic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnFriends = btnFriends;
        this.btnPrivate = btnPrivate;
        this.btnPublic = btnPublic;
        this.descFriends = descFriends;
        this.descPrivate = descPrivate;
        this.descPublic = descPublic;
    }
}
