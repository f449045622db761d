/*
 * Holds typed, non-null references to the sign up form's views, so screen code can read and set
 * them directly. The protected constructor takes the views in field-name order and stores each one
 * once. The base class keeps the root view and the observed-field count passed in
 * _localFieldCount.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the sign up screen: cover and profile images, the form fields, sign up and the sign
 * in link.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSignUp;
    @NonNull
    public final androidx.cardview.widget.CardView cardDP;
    @NonNull
    public final android.widget.EditText etDob;
    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    public final android.widget.EditText etFirstName;
    @NonNull
    public final android.widget.EditText etLastName;
    @NonNull
    public final android.widget.EditText etLocation;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etReferral;
    @NonNull
    public final android.widget.ImageView imgCover;
    @NonNull
    public final android.widget.ImageView imgDp;
    @NonNull
    public final android.widget.TextView txtSignIn;

    /**
     * A subclass must pass the views in exactly this order. Seven parameters are EditTexts, so
     * swapping two of them, such as etEmail and etPassword, would still compile but wire the wrong
     * fields.
     */
    protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSignUp
        , androidx.cardview.widget.CardView cardDP
        , android.widget.EditText etDob
        , android.widget.EditText etEmail
        , android.widget.EditText etFirstName
        , android.widget.EditText etLastName
        , android.widget.EditText etLocation
        , android.widget.EditText etPassword
        , android.widget.EditText etReferral
        , android.widget.ImageView imgCover
        , android.widget.ImageView imgDp
        , android.widget.TextView txtSignIn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignUp = btnSignUp;
        this.cardDP = cardDP;
        this.etDob = etDob;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etLocation = etLocation;
        this.etPassword = etPassword;
        this.etReferral = etReferral;
        this.imgCover = imgCover;
        this.imgDp = imgDp;
        this.txtSignIn = txtSignIn;
    }
}
