/*
 * Exposes a transaction row's three text views, txt, txtCancelBy and txtDesc, through public final
 * fields set once by the generated subclass's constructor.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a wallet transaction row.
 */
public abstract class ItemMyBankTransitionsBinding extends ViewDataBinding {

    @NonNull
    public final TextView txt;

    /**
     * Filled from slot 3, though it precedes txtDesc (slot 2) in the constructor.
     */
    @NonNull
    public final TextView txtCancelBy;

    @NonNull
    public final TextView txtDesc;

    protected ItemMyBankTransitionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView txt
            , TextView txtCancelBy
            , TextView txtDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txt = txt;
        this.txtCancelBy = txtCancelBy;
        this.txtDesc = txtDesc;
    }
}
