/*
 * Holds final references to sixteen views of a layout with no included bindings: four image
 * buttons, two edit texts, two images, three guidelines, a NestedScrollView and four text views. A
 * subclass casts each one from the mapped view slots and passes it to the constructor. The
 * constructor stores each reference unchanged and forwards the local field count to
 * ViewDataBinding. Callers reach the views only through these public final fields, which cannot be
 * reassigned after construction.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnFb;
    @NonNull
    public final ImageButton btnInsta;
    @NonNull
    public final ImageButton btnLinkedIn;
    /**
     * Declared as a TextView, not a Button, so only TextView and View methods are available on it.
     */
    @NonNull
    public final TextView btnSignIn;
    @NonNull
    public final ImageButton btnTwitter;
    /**
     * Guidelines only position other views within a ConstraintLayout and carry no content of their
     * own.
     */
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etUsername;
    @NonNull
    public final ImageView imgMeet;
    @NonNull
    public final ImageView imgTop;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline rightGuideline;
    /**
     * A NestedScrollView, so the content inside it can scroll when it is taller than the screen.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView txtForgotPwd;
    @NonNull
    public final TextView txtNotAMember;
    @NonNull
    public final TextView txtSignUp;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnFb
        , ImageButton btnInsta
        , ImageButton btnLinkedIn
        , TextView btnSignIn
        , ImageButton btnTwitter
        , Guideline centerGuideline
        , EditText etPassword
        , EditText etUsername
        , ImageView imgMeet
        , ImageView imgTop
        , Guideline leftGuideline
        , Guideline rightGuideline
        , NestedScrollView scrollView
        , TextView txtForgotPwd
        , TextView txtNotAMember
        , TextView txtSignUp
        ) {
        // The local field count tells ViewDataBinding how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFb = btnFb;
        this.btnInsta = btnInsta;
        this.btnLinkedIn = btnLinkedIn;
        this.btnSignIn = btnSignIn;
        this.btnTwitter = btnTwitter;
        this.centerGuideline = centerGuideline;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.imgMeet = imgMeet;
        this.imgTop = imgTop;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.scrollView = scrollView;
        this.txtForgotPwd = txtForgotPwd;
        this.txtNotAMember = txtNotAMember;
        this.txtSignUp = txtSignUp;
    }

}
