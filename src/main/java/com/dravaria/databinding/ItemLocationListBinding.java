/*
 * Exposes a location suggestion row's two text views, txtTitle and txtDesc, through public final
 * fields set once by the generated subclass.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a location suggestion row.
 */
public abstract class ItemLocationListBinding extends ViewDataBinding {

    /**
     * Filled from slot 2, while txtTitle comes from slot 1.
     */
    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final TextView txtTitle;

    protected ItemLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView txtDesc
            , TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
    }
}
