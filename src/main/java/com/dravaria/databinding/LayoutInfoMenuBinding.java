/*
 * Wraps the LinearLayout root of an inflated layout for view binding, with no child references;
 * bind casts its argument, so a root of any other type throws ClassCastException.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutInfoMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private LayoutInfoMenuBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutInfoMenuBinding bind(@NonNull View rootView) {
        return new LayoutInfoMenuBinding((LinearLayout) rootView);
    }
}
