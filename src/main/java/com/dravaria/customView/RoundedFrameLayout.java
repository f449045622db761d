/*
 * Clips its children to a rounded rectangle: the constructor converts a 12 dp radius to pixels
 * once, installs an outline provider that rounds the view's bounds, and turns on clipping to that
 * outline so children cannot draw past the corners.
 */
package com.dravaria.customView;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.dravaria.utils.DisplayHelper;

/**
 * A frame that clips its children to rounded corners, such as the self view of a call.
 */
public class RoundedFrameLayout extends FrameLayout {

    public RoundedFrameLayout(Context context) {
        this(context, null);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float radius = DisplayHelper.dpToPx(context, 12.0F);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the width and height at the moment the outline is asked for, so the
                // rounding follows the view's current size.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
