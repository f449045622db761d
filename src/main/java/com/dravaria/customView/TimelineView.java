package com.dravaria.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.dravaria.utils.DisplayHelper;

import java.util.ArrayList;

/**
 * Draws one horizontal tick per label, stacked down the view at itemSpacing apart; only every
 * tenth tick gets its label text.
 */
public class TimelineView extends View {

    // Paint objects for drawing
    private Paint linePaint;
    private Paint textPaint;
    // Line properties
    private float topPadding = dpToPx(20); // Padding at the top
    /**
     * Field initializers run after super(context), so getContext() is already set when these dp
     * and sp conversions run.
     */
    private float startPadding = dpToPx(20); // Padding at the start (left side)
    /**
     * format is never read in this class; the labels arrive already as text.
     */
    private String format = "hh:mm a";
    private float longTickLength = dpToPx(30);
    private float shortTickLength = dpToPx(15);
    private float majorStrokeWidth = dpToPx(2);
    private float minorStrokeWidth = dpToPx(1);
    private float textSize = spToPx(14);
    private ArrayList<String> labels = new ArrayList<>();

    // Spacing between items
    private float itemSpacing;

    // Constructor for creating the view programmatically
    public TimelineView(Context context, float spacing, ArrayList<String> labels) {
        super(context);
        // spacing is in pixels, since it is added to pixel positions in onDraw and onMeasure
        // without conversion.
        this.itemSpacing = spacing;
        // The list is kept by reference, not copied, so later changes to it show on the next draw
        // or measure.
        this.labels = labels;
        initPaints(); // Initialize paints
    }

    // Initialize paint objects for drawing
    private void initPaints() {
        // Paint for the tick lines
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.BLACK);
        // This width is a starting value only, because onDraw sets the stroke width again before
        // every tick.
        linePaint.setStrokeWidth(majorStrokeWidth);

        // Paint for text
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(textSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Start drawing the timeline from the top with some padding on the left
        float xStart = startPadding;
        float yStart = topPadding;   // Starting below the top padding

        // Draw a tick for each label
        for (int i = 0; i < labels.size(); i++) {
            float yPosition = yStart + (i * itemSpacing);

            // Indexes 0, 10, 20 and so on get a long tick with text; the rest get a short tick.
            // With 25 labels, 3 are texted.
            if (i % 10 == 0) {
                // Every tenth item: long tick and text
                linePaint.setStrokeWidth(majorStrokeWidth);
                canvas.drawLine(xStart, yPosition, xStart + longTickLength, yPosition, linePaint); // Long tick

                // Draw the text with some padding from the line
                float textPadding = 10; // Gap between tick and text
                // The text baseline sits half a text size below the tick, so the glyphs hang
                // roughly centred under it.
                canvas.drawText(labels.get(i), xStart + longTickLength + textPadding, yPosition + textSize / 2, textPaint);
            } else {
                // Short tick
                linePaint.setStrokeWidth(minorStrokeWidth);
                canvas.drawLine(xStart, yPosition, xStart + shortTickLength, yPosition, linePaint); // Short tick
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired width falls back to the previous measured width, which is 0 on the first
        // pass, so UNSPECIFIED and AT_MOST widths may end up 0.
        int desiredWidth = getMeasuredWidth(); // Default width
        // Height covers every step plus top padding twice. For example, 12 labels at 40px spacing
        // with 55px padding give 480 + 110 = 590.
        int desiredHeight = (int) (labels.size() * itemSpacing) + (int) topPadding * 2; // Height based on item spacing

        // Get MeasureSpec values
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Decide width
        if (widthMode == MeasureSpec.EXACTLY) {
            // Must be this size
            desiredWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // Can't be bigger than...
            desiredWidth = Math.min(desiredWidth, widthSize);
        }

        // Decide height
        if (heightMode == MeasureSpec.EXACTLY) {
            // Must be this size
            desiredHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // Can't be bigger than...
            desiredHeight = Math.min(desiredHeight, heightSize);
        }

        // Set the measured dimensions
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    // Method to set the padding and redraw
    public void setPaddingStart(float padding) {
        // Only a redraw is asked for, not a new layout, so the measured height keeps the old
        // padding until the next measure.
        this.startPadding = padding;
        invalidate(); // Redraw the view
    }

    // Method to set the padding and redraw
    public void setTopPadding(float padding) {
        // topPadding goes into the measured height as well, but only invalidate() is called here,
        // so the height changes only on the next measure.
        this.topPadding = padding;
        invalidate(); // Redraw the view
    }

    // Convert sp to px
    private float spToPx(float sp) {
        return DisplayHelper.spToPx(getContext(), sp);
    }

    // Convert dp to px
    private float dpToPx(float dp) {
        return DisplayHelper.dpToPx(getContext(), dp);
    }


}
