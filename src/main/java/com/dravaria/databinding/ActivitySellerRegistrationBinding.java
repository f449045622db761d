/*
 * Declares final references to the seller registration layout's header image, back icon and apply
 * and continue buttons. A subclass finds these views and passes them to the protected constructor
 * in the same order as the fields.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the seller registration screen: the header image, back, apply and continue.
 */
public abstract class ActivitySellerRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button applyButton;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.Button continueButton;
    @NonNull
    public final android.widget.ImageView topImage;

    protected ActivitySellerRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button applyButton
        , android.widget.ImageView backButton
        , android.widget.Button continueButton
        , android.widget.ImageView topImage
    ) {
        // The count of observed fields goes to the base unchanged. The subclass for this layout
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.backButton = backButton;
        this.continueButton = continueButton;
        this.topImage = topImage;
    }
}
