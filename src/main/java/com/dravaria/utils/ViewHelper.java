package com.dravaria.utils;

import android.graphics.Paint;
import android.widget.TextView;

public class ViewHelper {

    public static void clearError(TextView textView) {
        textView.setError(null);
    }

    /**
     * Underlines the text so it reads as a link.
     */
    public static void applyLinkStyle(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
