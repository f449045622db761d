/*
 * Holds the root view of an inflated layout for view binding, with no references to child views;
 * bind wraps whatever view it is given without a type check.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutCalendarPickerViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    private LayoutCalendarPickerViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutCalendarPickerViewBinding bind(@NonNull View rootView) {
        return new LayoutCalendarPickerViewBinding(rootView);
    }
}
