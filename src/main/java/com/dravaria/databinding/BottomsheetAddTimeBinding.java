/*
 * Holds the add time sheet's views as public final fields: close, minus and plus images, the
 * request button, and the title and time texts. They are set once through the protected
 * constructor, so callers reach each view through these fields rather than by lookup.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the add time sheet: close, the price, the minutes with minus and plus, and request.
 */
public abstract class BottomsheetAddTimeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.ImageView minusImage;
    @NonNull
    public final android.widget.ImageView plusImage;
    @NonNull
    public final android.widget.Button requestButton;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Field types vary, three images, a button and two texts, so each view a subclass passes must
     * be cast to the matching type in this order.
     */
    protected BottomsheetAddTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , android.widget.ImageView minusImage
        , android.widget.ImageView plusImage
        , android.widget.Button requestButton
        , android.widget.TextView timeText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.minusImage = minusImage;
        this.plusImage = plusImage;
        this.requestButton = requestButton;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
