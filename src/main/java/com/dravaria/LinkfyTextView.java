package com.dravaria;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose web addresses become links and whose clickable spans, such as a comment's
 * author name, answer taps.
 */
public class LinkfyTextView extends AppCompatTextView {

    public LinkfyTextView(Context context) {
        this(context, null);
    }

    public LinkfyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAutoLinkMask(Linkify.WEB_URLS);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
