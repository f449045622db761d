/*
 * Draws each day cell of a month grid. onPreviewHook sizes the gradient circle from the cell size.
 * onDrawSelected and onDrawScheme then paint backgrounds, and onDrawText draws the separator, the
 * corner scheme label and the day number. Scheme types set the look: type 1 adds a dot, type 2 a
 * sky-blue to cerise gradient circle, and type 3 both. In onDrawText, types 2 and 3 get white
 * numbers and types 0 and 1 black. The inherited paints, mSelectedPaint included, are shared with
 * the base view, so each method resets or recolors them before drawing.
 */
package com.dravaria.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.dravaria.customer.R;

import java.util.List;

/**
 * Month cell renderer. The base-class paint fields (the m...Paint fields of BaseView) are shared by every
 * cell, so any color set here stays in place until the next cell sets it again.
 */
public class CustomMonthView1 extends MonthView {

    /**
     * Draws the small scheme label in a cell's top-right corner. Its color is replaced per cell
     * with the scheme color in onDrawText.
     */
    private Paint textPaint = new Paint();

    /**
     * Paints the 1dp separator line along each cell's bottom edge. Anti-aliasing comes from the
     * constructor flag.
     */
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Gets its text size from mCurMonthLunarTextPaint in onPreviewHook, so it follows the base
     * view's lunar text size.
     */
    private Paint selectedTextPaint = new Paint();
    private Paint dotPaint = new Paint();
    private Paint markPaint = new Paint();
    private Paint blurPaint = new Paint();

    /**
     * Horizontal inset of the corner label from the cell's right edge, and also the starting term
     * of textBaseline.
     */
    private float textOffset;

    /**
     * Vertical offset of the corner label's baseline from the cell top, before the dotSpacing
     * inset is added.
     */
    private float textBaseline;

    /**
     * Radius of the scheme dot. dotSpacing insets the corner label, and five times dotSpacing sets
     * how far above the cell's bottom edge the dot is centered.
     */
    private float dotRadius;
    private int dotSpacing;

    /**
     * 圆形标记的半径
     */
    private int circleRadius;

    /**
     * Sets up the paints and pixel sizes once. Colors that change with the day are set later in
     * the draw hooks.
     */
    public CustomMonthView1(Context context) {
        super(context);

        linePaint.setStrokeWidth(dpToPx(getContext(), 1));
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.lightGrey_50));

        textPaint.setTextSize(dpToPx(context, 8));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        selectedTextPaint.setColor(0xFF489DFF);
        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);

        blurPaint.setAntiAlias(true);
        blurPaint.setStyle(Paint.Style.FILL);
        blurPaint.setTextAlign(Paint.Align.CENTER);
        blurPaint.setFakeBoldText(true);
        blurPaint.setColor(Color.WHITE);

        markPaint.setAntiAlias(true);
        markPaint.setStyle(Paint.Style.FILL);
        markPaint.setColor(0xFFEAEAEA);

        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(Color.RED);


        // Pixel sizes are rounded once from dp here and stay fixed afterwards. At density 2.75,
        // for example, 7dp becomes 19px and 3dp becomes 8px.
        textOffset = dpToPx(getContext(), 7);
        dotSpacing = dpToPx(getContext(), 3);
        dotRadius = dpToPx(context, 2);
        Paint.FontMetrics metrics = blurPaint.getFontMetrics();
        // Places the label baseline at textOffset, plus half the full font height, minus the
        // descent, plus 1dp. It is measured on blurPaint at its current text size, before the mask
        // filter is attached.
        textBaseline = textOffset - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);

        // The view is put on a software layer with blurPaint as its layer paint. The 28px solid
        // blur is attached only afterwards, so the metrics read above do not include it.
        setLayerType(View.LAYER_TYPE_SOFTWARE, blurPaint);
        blurPaint.setMaskFilter(new BlurMaskFilter(28f, BlurMaskFilter.Blur.SOLID));

    }

    /**
     * 根据格子大小计算圆形标记的半径
     */
    @Override
    protected void onPreviewHook() {
        // Uses the current mItemWidth and mItemHeight. Integer division happens first, so a 100px
        // cell gives 100 / 11 = 9, then 9 * 5 = 45px.
        selectedTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;

    }

    /**
     * 绘制标记
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Center of the cell. The integer halves drop odd pixels, so a cell 75px wide at x 0 gives
        // cx 37.
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // dotPaint is shared across cells, so its color is set on every call: white for a selected
        // cell, seafoam for any other.
        if(isSelected(calendar)){
            dotPaint.setColor(Color.WHITE);
        } else {
            int primaryColor = ContextCompat.getColor(getContext(), R.color.seafoam);
            dotPaint.setColor(primaryColor);
        }

        int colorFrom = ContextCompat.getColor(getContext(), R.color.skyBlue);
        int colorTo = ContextCompat.getColor(getContext(), R.color.cerise);

        // Nothing is drawn for days outside the current month or without schemes. Each scheme
        // draws on its own, so two type 2 schemes paint the same circle twice, and types other
        // than 1, 2 or 3 add nothing.
        if (calendar.isCurrentMonth() && calendar.getSchemes().size()!=0) {
            for (Calendar.Scheme scheme : calendar.getSchemes()) {

                switch (scheme.getType()) {
                    case 1:
                        //画点
                        canvas.drawCircle(cx, y + mItemHeight - dotSpacing * 5, dotRadius, dotPaint);
                        break;
                    case 2:
                        //圆底色
                        mSelectedPaint.reset();
                        mSelectedPaint.setAntiAlias(true);
                        mSelectedPaint.setMaskFilter(null);
                        mSelectedPaint.setShader(new LinearGradient(x,y + mItemHeight,x + mItemWidth,y,
                                colorFrom,
                                colorTo, Shader.TileMode.CLAMP));
                        canvas.drawCircle(cx,cy,circleRadius, mSelectedPaint);
                        break;
                    case 3:
                        //圆底色
                        mSelectedPaint.reset();
                        mSelectedPaint.setAntiAlias(true);
                        mSelectedPaint.setMaskFilter(null);
                        mSelectedPaint.setShader(new LinearGradient(x,y + mItemHeight,x + mItemWidth,y,
                                colorFrom,
                                colorTo, Shader.TileMode.CLAMP));
                        // The circle is drawn first and the dot second, so the dot shows on top of
                        // the gradient.
                        canvas.drawCircle(cx,cy,circleRadius, mSelectedPaint);
                        //画点
                        canvas.drawCircle(cx, y + mItemHeight - dotSpacing * 5, dotRadius, dotPaint);
                        break;
                }

            }
        }
    }

    /**
     * 绘制选中的日期
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     * @return 总是返回 true
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Draws the same gradient circle as scheme types 2 and 3. The shader is rebuilt on every
        // call because its endpoints depend on this cell's x and y.
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        mSelectedPaint.reset();
        mSelectedPaint.setAntiAlias(true);

        int colorFrom = ContextCompat.getColor(getContext(), R.color.skyBlue);
        int colorTo = ContextCompat.getColor(getContext(), R.color.cerise);
        mSelectedPaint.setMaskFilter(null);
        mSelectedPaint.setShader(new LinearGradient(x,y + mItemHeight,x + mItemWidth,y,
                colorFrom,
                colorTo, Shader.TileMode.CLAMP));
        canvas.drawCircle(cx,cy,circleRadius, mSelectedPaint);


        return true;
    }

    /**
     * 绘制文本
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     * @param isSelected 是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // top lifts the day number by an eighth of the cell height, so mItemHeight 120 gives
        // -15px. Integer division truncates toward zero.
        int cx = x + mItemWidth / 2;
        int top = -mItemHeight / 8;

        //底部分隔线
        canvas.drawLine(x, y + mItemHeight, x + mItemWidth, y + mItemHeight, linePaint);

        if (hasScheme) {
            // The corner label takes its color from calendar.getSchemeColor(), and the top-right position is
            // inset by dotSpacing plus textOffset.
            textPaint.setColor(calendar.getSchemeColor());
            // textPaint keeps the default left alignment, so the label's start, not its end, sits
            // at this inset.
            canvas.drawText(calendar.getScheme(), x + mItemWidth - dotSpacing - textOffset, y + dotSpacing + textBaseline, textPaint);
        }

        // Both branches set all six shared paints on every call, since the colors of a
        // current-month weekend cell would otherwise carry over to the next cell drawn.
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.lightGrey));
            mCurMonthLunarTextPaint.setColor(0xFF489DFF);
            mSchemeTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.lightGrey));
            this.mSchemeLunarTextPaint.setColor(0xFF489DFF);
            mOtherMonthLunarTextPaint.setColor(0xFF489DFF);
            mOtherMonthTextPaint.setColor(0xFF489DFF);
        } else {
            mCurMonthTextPaint.setColor(0xFF333333);
            mCurMonthLunarTextPaint.setColor(0xFFCFCFCF);
            mSchemeTextPaint.setColor(Color.BLACK);
            this.mSchemeLunarTextPaint.setColor(0xFFCFCFCF);
            mOtherMonthTextPaint.setColor(0xFFE1E1E1);
            mOtherMonthLunarTextPaint.setColor(0xFFE1E1E1);
        }
        mSelectTextPaint.setColor(Color.WHITE);


        // Selected cells always use mSelectTextPaint (white), whatever their schemes are, so the number stays
        // readable on the gradient circle.
        if(isSelected){
            canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine + top, mSelectTextPaint);
        } else if (hasScheme&&calendar.isCurrentMonth()){
            // The number is drawn once per scheme, and the last pass ends on top: white for types
            // 2 and 3, which sit on the gradient, black for 0 and 1. A scheme of any other type
            // draws no number, so a cell whose schemes are all of other types shows no day number
            // here.
            List<Calendar.Scheme> schemeList = calendar.getSchemes();
            for(Calendar.Scheme s : schemeList){
                switch (s.getType()){
                    case 3:
                        mSchemeTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
                        canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine + top, mSchemeTextPaint);
                        break;
                    case 2:
                        mSchemeTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
                        canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine + top, mSchemeTextPaint);
                        break;
                    case 1:
                        mSchemeTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.black));
                        canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine + top, mSchemeTextPaint);
                        break;
                    case 0:
                        mSchemeTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.black));
                        canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine + top, mSchemeTextPaint);
                        break;
                }
            }
        } else if (hasScheme) {
            mSchemeTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.black));
            // In this branch isCurrentMonth() is false, so the ternary always picks mOtherMonthTextPaint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine + top, calendar.isCurrentMonth() ?
                    mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            // Days with no scheme use mCurMonthTextPaint for the shown month and
            // mOtherMonthTextPaint otherwise, both colored by the weekend check above.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine + top, calendar.isCurrentMonth() ?
                    mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    /**
     * Converts dp to whole pixels, rounding to nearest by adding 0.5 before truncation. For
     * example, 2dp at density 1.5 is 3.0 + 0.5 = 3.5, which becomes 3.
     */
    private static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

}
