/*
 * Exposes the accept and decline buttons and the time text as public final fields, set once
 * through the protected constructor.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the extra time request sheet: the minutes, accept and decline.
 */
public abstract class BottomsheetRequestMinBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button acceptButton;
    @NonNull
    public final android.widget.Button declineButton;
    @NonNull
    public final android.widget.TextView timeText;

    /**
     * Parameters follow field order, accept, decline, time text; callers must pass matching views
     * in that order.
     */
    protected BottomsheetRequestMinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button acceptButton
        , android.widget.Button declineButton
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.timeText = timeText;
    }
}
