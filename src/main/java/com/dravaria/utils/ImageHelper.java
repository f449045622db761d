package com.dravaria.utils;

import android.graphics.Bitmap;

public class ImageHelper {

    /**
     * Scales the bitmap down to fit within maxWidth x maxHeight, keeping its aspect ratio. A
     * bitmap that already fits is returned as it is.
     */
    public static Bitmap resize(Bitmap source, int maxWidth, int maxHeight) {
        float ratio = Math.min((float) maxWidth / source.getWidth(), (float) maxHeight / source.getHeight());
        if (ratio >= 1)
            return source;
        return Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * ratio), Math.round(source.getHeight() * ratio), true);
    }

    public static Bitmap getResizedBitmap(Bitmap source, int maxWidth, int maxHeight) {
        return resize(source, maxWidth, maxHeight);
    }

    public static Bitmap resizeBitmap(Bitmap source, int maxWidth, int maxHeight) {
        return resize(source, maxWidth, maxHeight);
    }

    public static Bitmap scaleBitmap(Bitmap source, int maxWidth, int maxHeight) {
        return resize(source, maxWidth, maxHeight);
    }
}
