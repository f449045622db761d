/*
 * Gives typed access to a layout made of one TextView root; bind does the cast, so passing a view
 * that is not a TextView fails with ClassCastException.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SpinnerItemSecondBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    private SpinnerItemSecondBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static SpinnerItemSecondBinding bind(@NonNull View rootView) {
        return new SpinnerItemSecondBinding((TextView) rootView);
    }
}
