/*
 * Groups the ten named views of the user review dialog as final public fields. Callers use them to
 * fill the reviewed user's name and image, read the review text, and wire the cancel, submit and
 * tip buttons. The constructor forwards the component and root to ViewDataBinding and then stores
 * each view. It runs once, so the references do not change for the binding's lifetime.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogUserReviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton cancelButton;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final Button tipSellerButton;

    @NonNull
    public final TextView dpNameText;

    @NonNull
    public final EditText reviewEditText;

    @NonNull
    public final CircleImageView userImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView usernameText;

    /**
     * cancelButton is an ImageButton, while submitButton and tipSellerButton are both Buttons; the
     * subclass must keep this order, or a view of the same type lands in the wrong field.
     */
    protected DialogUserReviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton cancelButton, Button submitButton,
            Button tipSellerButton, TextView dpNameText, EditText reviewEditText,
            CircleImageView userImage, TextView descText, TextView infoText, TextView titleText,
            TextView usernameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.tipSellerButton = tipSellerButton;
        this.dpNameText = dpNameText;
        this.reviewEditText = reviewEditText;
        this.userImage = userImage;
        this.descText = descText;
        this.infoText = infoText;
        this.titleText = titleText;
        this.usernameText = usernameText;
    }
}
