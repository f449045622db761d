/*
 * Serves as an OpenTok video renderer whose view shows the stream in a circle. onFrame converts
 * each frame into an ARGB bitmap, stores it with the frame's mirror flag, recycles the frame and
 * posts a redraw; CircleView.onDraw then reads the latest bitmap and paints it through a shader.
 * bitmap, mirrored and videoEnabled are the state the two paths share, and a newer frame simply
 * replaces the one before it.
 */
package com.dravaria.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import com.opentok.android.BaseVideoRenderer;

import java.nio.ByteBuffer;

/**
 * Draws the published camera as a round thumbnail: each I420 frame is turned into a bitmap that
 * fills a circle the size of the view, mirrored when the frame says so.
 */
public class ThumbnailCircleVideoRenderer extends BaseVideoRenderer {

    private final CircleView view;
    /**
     * Volatile because onFrame writes it and onDraw reads it, and postInvalidate lets onFrame run
     * off the UI thread; null until the first frame.
     */
    private volatile Bitmap bitmap;
    private volatile boolean mirrored;
    private volatile boolean videoEnabled = true;

    public ThumbnailCircleVideoRenderer(Context context) {
        view = new CircleView(context);
    }

    @Override
    public void onFrame(Frame frame) {
        bitmap = toBitmap(frame);
        mirrored = frame.isMirroredX();
        // toBitmap has already copied every pixel into a new bitmap, so the frame can be given
        // back before any drawing happens.
        frame.recycle();
        view.postInvalidate();
    }

    /**
     * The circle is always filled, so no style changes how the frame is scaled.
     */
    @Override
    public void setStyle(String key, String value) {

    }

    @Override
    public void onVideoPropertiesChanged(boolean videoEnabled) {
        // Turning video off keeps the last bitmap, but onDraw draws nothing while the flag is
        // false.
        this.videoEnabled = videoEnabled;
        view.postInvalidate();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    /**
     * The buffer holds the Y plane, then the U and V planes at half resolution.
     */
    private static Bitmap toBitmap(Frame frame) {
        ByteBuffer buffer = frame.getBuffer();
        int width = frame.getWidth();
        int height = frame.getHeight();
        int yStride = frame.getYstride();
        int uvStride = frame.getUvStride();
        int uOffset = yStride * height;
        // The V plane follows the U plane, which has half as many rows rounded up: for a height of
        // 481 that is (481+1)/2 = 241 rows.
        int vOffset = uOffset + uvStride * ((height + 1) / 2);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // One chroma sample covers a 2x2 block of pixels, so both row and column are
                // halved.
                int uvIndex = (y / 2) * uvStride + x / 2;
                int luma = buffer.get(y * yStride + x) & 0xff;
                int u = (buffer.get(uOffset + uvIndex) & 0xff) - 128;
                int v = (buffer.get(vOffset + uvIndex) & 0xff) - 128;
                // Integer conversion with constants scaled by 1024 and a right shift by 10: for v
                // = 100, red gains 1436*100 >> 10 = 140.
                int r = clamp(luma + (1436 * v >> 10));
                int g = clamp(luma - (352 * u + 731 * v >> 10));
                int b = clamp(luma + (1815 * u >> 10));
                // Packs full alpha with the three clamped channels into one ARGB_8888 int.
                pixels[y * width + x] = 0xff000000 | r << 16 | g << 8 | b;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        // Keeps a channel within 0 to 255, since the sums above can fall below 0 or exceed 255 for
        // strong colours.
        return Math.max(0, Math.min(255, value));
    }

    private class CircleView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix matrix = new Matrix();

        CircleView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Read once into a local so a frame arriving mid-draw cannot swap the bitmap between
            // the null check and its use.
            Bitmap frameBitmap = bitmap;
            if (frameBitmap == null || !videoEnabled)
                return;
            // Centre-crop the frame into the square the circle fits in.
            float size = Math.min(getWidth(), getHeight());
            // Scales the frame's shorter side to the circle's diameter: a 640x480 frame in a 200
            // px square scales by 200/480, and the longer side overflows and is cut off by the
            // circle.
            float scale = size / Math.min(frameBitmap.getWidth(), frameBitmap.getHeight());
            // Scaling about the bitmap's centre, with a negative x scale when mirrored, flips the
            // image in place; the translation then moves that centre to the centre of the view.
            matrix.setScale(mirrored ? -scale : scale, scale, frameBitmap.getWidth() / 2f, frameBitmap.getHeight() / 2f);
            matrix.postTranslate(getWidth() / 2f - frameBitmap.getWidth() / 2f, getHeight() / 2f - frameBitmap.getHeight() / 2f);
            BitmapShader shader = new BitmapShader(frameBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            // The shader fills the circle with the transformed frame; pixels outside the circle
            // are not painted.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2f, paint);
        }
    }
}
