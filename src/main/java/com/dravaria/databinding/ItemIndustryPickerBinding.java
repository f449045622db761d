/*
 * Exposes an industry picker row's single text view to callers through txt, assigned once by the
 * generated subclass's constructor from slot 1 of the mapped views.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for an industry row of the picker.
 */
public abstract class ItemIndustryPickerBinding extends ViewDataBinding {

    @NonNull
    public final TextView txt;

    protected ItemIndustryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView txt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txt = txt;
    }
}
