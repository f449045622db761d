/*
 * Exposes an industry profile row's icon and label views through public final fields, set once by
 * the generated subclass's constructor.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for an industry chip on a profile: icon and name.
 */
public abstract class ItemIndustryProfileBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the mapped views, while txt comes from slot 2.
     */
    @NonNull
    public final ImageView icn;

    @NonNull
    public final TextView txt;

    protected ItemIndustryProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icn
            , TextView txt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icn = icn;
        this.txt = txt;
    }
}
