package com.dravaria.utils;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import java.lang.reflect.Field;

public class TypefaceUtil {
    /**
     * Using reflection to override default typeface
     * NOTICE: DO NOT FORGET TO SET TYPEFACE FOR APP THEME AS DEFAULT TYPEFACE WHICH WILL BE OVERRIDDEN
     * @param context to load the font resource
     * @param defaultFontNameToOverride for example "monospace"
     * @param fontRes font resource to use instead
     */
    public static void overrideTypefaceField(Context context, String defaultFontNameToOverride, @FontRes int fontRes) {
        try {
            // The font has to load here; a failure is only printed and the default typeface is
            // left unchanged.
            Typeface typeface = ResourcesCompat.getFont(context, fontRes);
            // The name must match a static field declared on Typeface, such as "MONOSPACE"; an
            // unknown name throws and is only logged.
            Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
            defaultFontTypefaceField.setAccessible(true);
            // Null is the receiver because the field is static; the change applies process-wide to
            // every later use of that typeface.
            defaultFontTypefaceField.set(null, typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
