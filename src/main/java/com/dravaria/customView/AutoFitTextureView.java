/*
 * Sizes a TextureView to a stored width:height ratio: setAspectRatio saves the ratio and requests
 * a new layout, and onMeasure then picks the largest box of that ratio that fits the space
 * offered.
 */
package com.dravaria.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A TextureView that measures itself to the width:height ratio it is given, such as a video's size.
 */
public class AutoFitTextureView extends TextureView {

    private int ratioWidth = 0;
    private int ratioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Until a positive ratio is set, the size from super.onMeasure stands, which also keeps
        // the divisions below away from zero.
        if (ratioWidth <= 0 || ratioHeight <= 0)
            return;
        // Example: 1080x1920 offered with ratio 16:9 gives 1920*16/9 = 3413, more than 1080, so
        // the width stays 1080 and the height becomes 1080*9/16 = 607.
        if (width < height * ratioWidth / ratioHeight)
            setMeasuredDimension(width, width * ratioHeight / ratioWidth);
        else
            setMeasuredDimension(height * ratioWidth / ratioHeight, height);
    }
}
