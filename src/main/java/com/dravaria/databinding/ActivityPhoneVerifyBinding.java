/*
 * Holds the five views of the phone verification layout as public final fields. The subclass fills
 * them once through the protected constructor, and the class owns no binding logic.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the phone verification screen: the code input with its clear button, the message,
 * verify and resend.
 */
public abstract class ActivityPhoneVerifyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView clearButton;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.EditText otpInput;
    @NonNull
    public final android.widget.TextView resendText;
    @NonNull
    public final android.widget.Button verifyButton;

    /**
     * Arguments come in field-name order, so a subclass must pass the views in this order whatever
     * their slot numbers in the layout.
     */
    protected ActivityPhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView clearButton
        , android.widget.TextView descriptionText
        , android.widget.EditText otpInput
        , android.widget.TextView resendText
        , android.widget.Button verifyButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.descriptionText = descriptionText;
        this.otpInput = otpInput;
        this.resendText = resendText;
        this.verifyButton = verifyButton;
    }
}
