package com.dravaria.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class EncodeDecodeHelper {

    /**
     * URL-safe Base64 of the text, usable as a file name.
     */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
