/*
 * Holds the five views of a niche search result row: a circular profile image and text views for
 * initials, name, availability and price. The constructor stores each argument once; as four
 * parameters share the TextView type, their order alone decides which view each field names.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a niche search result row.
 */
public abstract class ItemSearchNicheBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView imgProfile;

    @NonNull
    public final TextView txtAvailability;

    @NonNull
    public final TextView txtInitials;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtPrice;

    protected ItemSearchNicheBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView imgProfile
            , TextView txtAvailability
            , TextView txtInitials
            , TextView txtName
            , TextView txtPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProfile = imgProfile;
        this.txtAvailability = txtAvailability;
        this.txtInitials = txtInitials;
        this.txtName = txtName;
        this.txtPrice = txtPrice;
    }
}
