/*
 * Exposes the views of the dialog_request_schedule layout as typed, final public fields, so
 * callers reach the buttons, texts and images without findViewById. The static inflate methods
 * inflate that layout through ViewDataBinding.inflateInternal and return the concrete binding. The
 * shorter overload supplies the default binding component from DataBindingUtil. The protected
 * constructor passes the component and root to ViewDataBinding and then stores each view
 * reference, so a subclass must resolve every view before calling it.
 */
package com.dravaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogRequestScheduleBinding extends ViewDataBinding {
    @NonNull
    public final Button acceptButton;

    @NonNull
    public final Button declineButton;

    /**
     * An AppCompatImageView holds no checked state, so any on/off value shown by this view must be
     * kept and applied by the caller.
     */
    @NonNull
    public final AppCompatImageView recordingCheckBox;

    @NonNull
    public final ConstraintLayout recordingContainer;

    @NonNull
    public final TextView dpNameText;

    @NonNull
    public final CircleImageView userImage;

    @NonNull
    public final LinearLayout valuesLayout;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView fromText;

    @NonNull
    public final TextView fromDateText;

    @NonNull
    public final TextView recordText;

    @NonNull
    public final TextView recordMeetDescText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final TextView toDateText;

    @NonNull
    public final TextView usernameText;

    /**
     * Ten of the parameters are TextView, so a subclass that passes two of them in swapped order
     * still compiles but wires the wrong widget to the field. The order here must match the
     * subclass's casts exactly.
     */
    protected DialogRequestScheduleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button acceptButton, Button declineButton,
            AppCompatImageView recordingCheckBox, ConstraintLayout recordingContainer,
            TextView dpNameText, CircleImageView userImage, LinearLayout valuesLayout,
            TextView descText, TextView fromText, TextView fromDateText, TextView recordText,
            TextView recordMeetDescText, TextView titleText, TextView termsText,
            TextView toDateText, TextView usernameText) {
        // _localFieldCount is the number of observable fields the binding tracks;
        // DialogRequestScheduleBindingImpl passes 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.recordingCheckBox = recordingCheckBox;
        this.recordingContainer = recordingContainer;
        this.dpNameText = dpNameText;
        this.userImage = userImage;
        this.valuesLayout = valuesLayout;
        this.descText = descText;
        this.fromText = fromText;
        this.fromDateText = fromDateText;
        this.recordText = recordText;
        this.recordMeetDescText = recordMeetDescText;
        this.titleText = titleText;
        this.termsText = termsText;
        this.toDateText = toDateText;
        this.usernameText = usernameText;
    }

    @NonNull
    public static DialogRequestScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which stays null
        // unless one was set through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRequestScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
        // params, and a null root makes attachToRoot irrelevant.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_request_schedule, root, attachToRoot, component);
    }
}
