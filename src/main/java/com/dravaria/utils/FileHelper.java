package com.dravaria.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileHelper {

    /**
     * Writes the bitmap as JPEG to folder/fileName under the cache directory (inCache) or the
     * files directory. An existing file is kept unless overwrite is set. Returns null on failure.
     */
    public static File saveBitmap(Context context, String folder, String fileName, Bitmap bitmap, boolean inCache, boolean overwrite) {
        File dir = new File(inCache ? context.getCacheDir() : context.getFilesDir(), folder);
        if (!dir.exists() && !dir.mkdirs())
            return null;
        File file = new File(dir, fileName);
        if (file.exists() && !overwrite)
            return file;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static File saveBitmapToFile(Context context, String folder, String fileName, Bitmap bitmap, boolean inCache, boolean overwrite) {
        return saveBitmap(context, folder, fileName, bitmap, inCache, overwrite);
    }
}
