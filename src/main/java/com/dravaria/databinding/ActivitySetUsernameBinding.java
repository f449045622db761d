/*
 * Declares final references to the six views of the username screen: the back and clear icons, the
 * continue button, the description text, the header image and the username input. A subclass hands
 * them to the protected constructor, which stores them in the same order as the fields.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the set username screen: the header image, back, the message, the input with its
 * clear button and continue.
 */
public abstract class ActivitySetUsernameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView clearButton;
    @NonNull
    public final android.widget.Button continueButton;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.ImageView topImage;
    @NonNull
    public final android.widget.EditText usernameEdit;

    protected ActivitySetUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.ImageView clearButton
        , android.widget.Button continueButton
        , android.widget.TextView descText
        , android.widget.ImageView topImage
        , android.widget.EditText usernameEdit
    ) {
        // The count of observed fields is passed to the base. The subclass for this layout passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.continueButton = continueButton;
        this.descText = descText;
        this.topImage = topImage;
        this.usernameEdit = usernameEdit;
    }
}
