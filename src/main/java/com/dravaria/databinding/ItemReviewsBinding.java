/*
 * Exposes the five views of a seller review row, an avatar image and four text views for name,
 * user name, date and review text, as public final fields. The constructor stores each argument
 * once, in the order given; since four parameters share the TextView type, swapping two compiles
 * but wires the wrong view.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a seller review row.
 */
public abstract class ItemReviewsBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView dateTimeText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView reviewText;

    @NonNull
    public final TextView userNameText;

    protected ItemReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatarImage
            , TextView dateTimeText
            , TextView nameText
            , TextView reviewText
            , TextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.dateTimeText = dateTimeText;
        this.nameText = nameText;
        this.reviewText = reviewText;
        this.userNameText = userNameText;
    }
}
