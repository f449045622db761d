/*
 * Holds the seven views of a people search result row: a profile image, a charity image, and text
 * views for initials, name, time slot, price and charity. Each field is final and set once by the
 * constructor. Five parameters share the TextView type, so their order alone ties each view to its
 * field; a swap compiles without error.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a people search result row.
 */
public abstract class ItemSearchPeopleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgCharity;

    @NonNull
    public final CircleImageView imgProfile;

    @NonNull
    public final TextView txtCharity;

    @NonNull
    public final TextView txtInitials;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtTimeSlot;

    protected ItemSearchPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgCharity
            , CircleImageView imgProfile
            , TextView txtCharity
            , TextView txtInitials
            , TextView txtName
            , TextView txtPrice
            , TextView txtTimeSlot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCharity = imgCharity;
        this.imgProfile = imgProfile;
        this.txtCharity = txtCharity;
        this.txtInitials = txtInitials;
        this.txtName = txtName;
        this.txtPrice = txtPrice;
        this.txtTimeSlot = txtTimeSlot;
    }
}
