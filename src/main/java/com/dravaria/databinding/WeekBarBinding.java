/*
 * Wraps a LinearLayout root for view binding. bind rejects null up front with a
 * NullPointerException naming rootView, then casts, so a view that is not a LinearLayout fails
 * with ClassCastException.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WeekBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    private WeekBarBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WeekBarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new WeekBarBinding((LinearLayout) rootView);
    }
}
