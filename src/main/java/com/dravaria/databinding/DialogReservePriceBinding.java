/*
 * Holds typed references to the five named views of the reserve price dialog: a card, title,
 * message, price input and OK button, each set once by the constructor a subclass calls after
 * resolving them.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReservePriceBinding extends ViewDataBinding {
    @NonNull
    public final Button okButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final EditText priceEditText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * messageText and titleText share a type, so passing them in swapped order compiles but fills
     * the wrong fields.
     */
    protected DialogReservePriceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button okButton, CardView cardView, EditText priceEditText,
            TextView messageText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
        this.cardView = cardView;
        this.priceEditText = priceEditText;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
