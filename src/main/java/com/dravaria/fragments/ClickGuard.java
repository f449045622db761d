package com.dravaria.fragments;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps a view from taking a second tap within a second of the last one, so its click listener
 * does not run twice.
 */
public class ClickGuard {

    public static void guard(View view) {
        final long[] lastTap = {0};
        final boolean[] blocked = {false};
        view.setOnTouchListener((v, event) -> {
            long now = SystemClock.elapsedRealtime();
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                blocked[0] = now - lastTap[0] < 1000;
            else if (event.getAction() == MotionEvent.ACTION_UP && !blocked[0])
                lastTap[0] = now;
            return blocked[0];
        });
    }
}
