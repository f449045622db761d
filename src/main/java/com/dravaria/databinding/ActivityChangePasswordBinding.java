/*
 * Holds references to the change-password screen's views: a header and a message text, three
 * password inputs, two positioning guidelines and an included toolbar binding. Screen code can use
 * them without id lookups.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerText;
    @NonNull
    public final EditText etCurrentPassword;
    @NonNull
    public final EditText etNewPassword;
    @NonNull
    public final EditText etConfirmPassword;
    @NonNull
    public final LayoutToolbarBinding layoutToolbar;
    /**
     * guidelineStart and guidelineEnd are layout guides only, with no visible content.
     */
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final TextView messageText;

    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerText
        , EditText etCurrentPassword
        , EditText etNewPassword
        , EditText etConfirmPassword
        , LayoutToolbarBinding layoutToolbar
        , Guideline guidelineStart
        , Guideline guidelineEnd
        , TextView messageText
    ) {
        // The local field count goes to the base class first, and the view fields are assigned in
        // the constructor's parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.etCurrentPassword = etCurrentPassword;
        this.etNewPassword = etNewPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.layoutToolbar = layoutToolbar;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.messageText = messageText;
    }

}
