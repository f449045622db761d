/*
 * Holds the report sheet's spam, inappropriate and cancel text views as public final fields,
 * assigned once through the protected constructor.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the report sheet: spam, inappropriate and cancel.
 */
public abstract class BottomSheetReportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSpam;
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnInApp;

    /**
     * The order here is spam, cancel, inappropriate, so the subclass passes slots 1, 3, 2 to
     * match.
     */
    protected BottomSheetReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSpam
        , android.widget.TextView btnCancel
        , android.widget.TextView btnInApp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSpam = btnSpam;
        this.btnCancel = btnCancel;
        this.btnInApp = btnInApp;
    }
}
