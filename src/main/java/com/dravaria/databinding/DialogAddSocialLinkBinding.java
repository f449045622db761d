/*
 * Holds the dialog's add button and two text inputs as public final fields, so callers read them
 * straight off the binding. The concrete subclass finds the views and passes them in through the
 * protected constructor, which stores each one once.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the social link dialog: the title and link inputs and the add button.
 */
public abstract class DialogAddSocialLinkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button addButton;
    @NonNull
    public final android.widget.EditText linkEdit;
    @NonNull
    public final android.widget.EditText titleEdit;

    protected DialogAddSocialLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addButton
        , android.widget.EditText linkEdit
        , android.widget.EditText titleEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.linkEdit = linkEdit;
        this.titleEdit = titleEdit;
    }
}
