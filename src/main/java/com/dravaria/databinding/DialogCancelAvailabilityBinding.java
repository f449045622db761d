package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the cancel-availability sheet: reason, counter and the two cancel options.
 */
public abstract class DialogCancelAvailabilityBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOptionOne;

    @NonNull
    public final Button btnOptionTwo;

    @NonNull
    public final CardView card;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final TextView tvCounter;

    @NonNull
    public final TextView txtViewTitle;

    /**
     * Filled by DialogCancelAvailabilityBindingImpl from the ids btnWithBookings, btnWithoutBookings,
     * card, etReason, txtCounter and txtView_title, in this order.
     */
    protected DialogCancelAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnOptionOne
            , Button btnOptionTwo
            , CardView card
            , EditText etReason
            , TextView tvCounter
            , TextView txtViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOptionOne = btnOptionOne;
        this.btnOptionTwo = btnOptionTwo;
        this.card = card;
        this.etReason = etReason;
        this.tvCounter = tvCounter;
        this.txtViewTitle = txtViewTitle;
    }
}
