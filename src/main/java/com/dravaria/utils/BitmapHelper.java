package com.dravaria.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dravaria.constants.Tags;

import java.io.File;

public class BitmapHelper {

    /**
     * Saves the view as it is drawn (zoom and crop included) and returns the file path, or null.
     */
    public static String saveViewBitmap(Context context, View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0)
            return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = FileHelper.saveBitmap(context, Tags.IMAGE_FOLDER, StringHelper.generateUuid() + ".jpg", bitmap, true, true);
        return file == null ? null : file.getAbsolutePath();
    }

    public static String saveImageViewToFile(Context context, View imageView) {
        return saveViewBitmap(context, imageView);
    }
}
