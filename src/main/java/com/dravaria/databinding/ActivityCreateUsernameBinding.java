/*
 * Holds typed references to the username-creation screen's views: back and clear image buttons, a
 * continue button, the username edit field, two images, three guidelines and three text labels.
 * Unlike the other screens, it includes no toolbar binding. The protected constructor stores each
 * view once in a final field, and ActivityCreateUsernameBindingImpl supplies them.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateUsernameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btnBack;
    @NonNull
    public final android.widget.ImageButton btnClear;
    @NonNull
    public final android.widget.TextView btnContinue;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerGuideline;
    @NonNull
    public final android.widget.EditText etUsername;
    @NonNull
    public final android.widget.ImageView imgMeet;
    @NonNull
    public final android.widget.ImageView imgTop;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightGuideline;
    @NonNull
    public final android.widget.TextView txtDesc;
    @NonNull
    public final android.widget.TextView txtNotAMember;
    @NonNull
    public final android.widget.TextView txtSignIn;

    /**
     * Parameters mirror the field order. The subclass passes 0 for _localFieldCount because
     * nothing here is observed.
     */
    protected ActivityCreateUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnBack
        , android.widget.ImageButton btnClear
        , android.widget.TextView btnContinue
        , androidx.constraintlayout.widget.Guideline centerGuideline
        , android.widget.EditText etUsername
        , android.widget.ImageView imgMeet
        , android.widget.ImageView imgTop
        , androidx.constraintlayout.widget.Guideline leftGuideline
        , androidx.constraintlayout.widget.Guideline rightGuideline
        , android.widget.TextView txtDesc
        , android.widget.TextView txtNotAMember
        , android.widget.TextView txtSignIn
    ) {
        // Each final field is set exactly once, right after the base constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.btnContinue = btnContinue;
        this.centerGuideline = centerGuideline;
        // The editable username input; its text is read straight from this view, with no binding
        // expression behind it.
        this.etUsername = etUsername;
        this.imgMeet = imgMeet;
        this.imgTop = imgTop;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.txtDesc = txtDesc;
        this.txtNotAMember = txtNotAMember;
        this.txtSignIn = txtSignIn;
    }


}
