/*
 * Keeps the text post editor's views as public final fields: a text input, three gradient images,
 * a selected gradient image and a ConstraintLayout named rootLayout. The concrete subclass passes
 * each view through the protected constructor, which stores it once. rootLayout gives callers that
 * view as its layout type rather than as a plain View.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the text post editor with its background picker.
 */
public abstract class FragmentTextPostBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnGradient1;

    @NonNull
    public final ImageView btnGradient2;

    @NonNull
    public final ImageView btnGradient3;

    @NonNull
    public final ImageView btnSelectedGradient;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText textInput;

    /**
     * Parameters come in alphabetical field order, not layout order.
     */
    protected FragmentTextPostBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnGradient1
            , ImageView btnGradient2
            , ImageView btnGradient3
            , ImageView btnSelectedGradient
            , ConstraintLayout rootLayout
            , EditText textInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGradient1 = btnGradient1;
        this.btnGradient2 = btnGradient2;
        this.btnGradient3 = btnGradient3;
        this.btnSelectedGradient = btnSelectedGradient;
        this.rootLayout = rootLayout;
        this.textInput = textInput;
    }
}
