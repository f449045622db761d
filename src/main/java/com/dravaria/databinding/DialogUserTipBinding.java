/*
 * Gives callers typed access to the seven named views of the tip dialog: title, user name and
 * picture, a credit input, and close and submit controls. The constructor forwards the component
 * and root to ViewDataBinding and stores each view once.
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

public abstract class DialogUserTipBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView dpNameText;

    @NonNull
    public final EditText creditEditText;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final CircleImageView userImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView usernameText;

    /**
     * Three parameters are TextView, so passing them in another order compiles but mislabels the
     * fields.
     */
    protected DialogUserTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, TextView dpNameText, EditText creditEditText,
            ImageButton closeButton, CircleImageView userImage, TextView titleText,
            TextView usernameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.dpNameText = dpNameText;
        this.creditEditText = creditEditText;
        this.closeButton = closeButton;
        this.userImage = userImage;
        this.titleText = titleText;
        this.usernameText = usernameText;
    }
}
