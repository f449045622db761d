/*
 * Holds non-null references to the sheet's three TextViews: one shows an email, and two serve as
 * the continue and cancel actions. The protected constructor sets them once.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the incomplete registration sheet: the email, continue and cancel.
 */
public abstract class BottomSheetIncompleteRegisterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView continueText;
    @NonNull
    public final android.widget.TextView emailText;

    /**
     * All three parameters are TextViews, so a swapped call still compiles. The order must stay
     * cancel, continue, email.
     */
    protected BottomSheetIncompleteRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelText
        , android.widget.TextView continueText
        , android.widget.TextView emailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.continueText = continueText;
        this.emailText = emailText;
    }
}
