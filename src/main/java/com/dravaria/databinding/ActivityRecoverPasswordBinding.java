/*
 * Holds final references to six views of the password recovery layout: the header image, back and
 * clear icons, the send button, the email input and the description text. There are no inflate
 * helpers. A subclass locates the views and passes them to the protected constructor in the same
 * order as the fields.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the recover password screen: the header image, back, the email input with its clear
 * button, the message and send.
 */
public abstract class ActivityRecoverPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView btnClear;
    @NonNull
    public final android.widget.Button btnSend;
    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    public final android.widget.ImageView imgTop;
    @NonNull
    public final android.widget.TextView txtDesc;

    protected ActivityRecoverPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.ImageView btnClear
        , android.widget.Button btnSend
        , android.widget.EditText etEmail
        , android.widget.ImageView imgTop
        , android.widget.TextView txtDesc
    ) {
        // The local field count sets how many observed fields the base tracks. The subclass for
        // this layout passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.btnSend = btnSend;
        this.etEmail = etEmail;
        this.imgTop = imgTop;
        this.txtDesc = txtDesc;
    }
}
