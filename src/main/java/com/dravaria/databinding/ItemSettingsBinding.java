/*
 * Holds the three views of a settings option row: the option text, a switch and an arrow image.
 * The constructor assigns each field once from its argument; the concrete binding passes them in
 * the order arrow, switch, option text.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a settings option row with its switch or arrow.
 */
public abstract class ItemSettingsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final Switch switchToggle;

    @NonNull
    public final TextView txtOption;

    protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgArrow
            , Switch switchToggle
            , TextView txtOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.switchToggle = switchToggle;
        this.txtOption = txtOption;
    }
}
