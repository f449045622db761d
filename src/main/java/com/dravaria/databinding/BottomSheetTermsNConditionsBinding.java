/*
 * Holds the terms sheet's views as public final fields: the agree check box, its text, and the
 * continue and cancel texts, each set once through the protected constructor.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the terms sheet: the agree check box with its text, continue and cancel.
 */
public abstract class BottomSheetTermsNConditionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView continueText;
    @NonNull
    public final android.widget.CheckBox termsCheckBox;
    @NonNull
    public final android.widget.TextView termsText;

    /**
     * The check box is the only parameter that is not a TextView; a subclass must cast its slot to
     * CheckBox and pass the four views in this alphabetical order.
     */
    protected BottomSheetTermsNConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelText
        , android.widget.TextView continueText
        , android.widget.CheckBox termsCheckBox
        , android.widget.TextView termsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.continueText = continueText;
        this.termsCheckBox = termsCheckBox;
        this.termsText = termsText;
    }
}
