/*
 * Draws each day cell of a month grid in which scheme type 4 gets its own look. onPreviewHook
 * sizes the circle. Whenever onDrawScheme runs, it draws a seafoam dot, plus a light grey circle
 * for type 4 entries. onDrawSelected adds a sky-blue to cerise gradient circle, except on the
 * current day when no scheme is of another type. onDrawText then picks the number's color from
 * selection and the presence of a type 4 scheme, so the text matches the background the other
 * hooks chose. The inherited paints are shared by all cells and are recolored on each call.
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
import com.haibin.calendarview.MultiMonthView;
import com.dravaria.customer.R;

import java.util.List;

public class CustomMonthViewRecurring extends MultiMonthView {

    /**
     * Corner label paint, recolored per cell with the scheme color.
     */
    private Paint textPaint = new Paint();
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint selectedTextPaint = new Paint();
    private Paint dotPaint = new Paint();
    /**
     * 绘制替代背景的Paint
     */
    private Paint markPaint = new Paint();
    /**
     * Gets a 28px solid blur mask in the constructor and serves as the paint of the view's
     * software layer.
     */
    private Paint blurPaint = new Paint();

    /**
     * textOffset and dotSpacing set the corner label's inset from the top-right corner. dotRadius
     * sizes the dot centered 5 * dotSpacing above the cell bottom.
     */
    private float textOffset;
    private float dotRadius;
    private int dotSpacing;
    private float textBaseline;

    /**
     * 圆形标记的半径
     */
    private int circleRadius;

    /**
     * Paint setup and dp sizes match CustomMonthView1. markPaint's light grey fill is the
     * background used for type 4 days.
     */
    public CustomMonthViewRecurring(Context context) {
        super(context);

        linePaint.setStrokeWidth(dpToPx(getContext(),1));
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


        textOffset = dpToPx(getContext(), 7);
        dotSpacing = dpToPx(getContext(), 3);
        dotRadius = dpToPx(context, 2);
        Paint.FontMetrics metrics = blurPaint.getFontMetrics();
        // Label baseline: textOffset, plus half the font height, minus the descent, plus 1dp,
        // taken from blurPaint's metrics before its mask filter is set.
        textBaseline = textOffset - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);

        setLayerType(View.LAYER_TYPE_SOFTWARE, blurPaint);
        blurPaint.setMaskFilter(new BlurMaskFilter(28f, BlurMaskFilter.Blur.SOLID));

    }

    /**
     * Draws the separator, the corner label and the day number. The number's paint depends on
     * selection, on the current month and on whether any scheme is type 4.
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Shifts the number up by an eighth of the cell height, so mItemHeight 96 gives -12px.
        int top = -mItemHeight / 8;

        //底部分隔线
        canvas.drawLine(x, y + mItemHeight, x + mItemWidth, y + mItemHeight, linePaint);

        if (hasScheme) {
            textPaint.setColor(calendar.getSchemeColor());
            canvas.drawText(calendar.getScheme(), x + mItemWidth - dotSpacing - textOffset, y + dotSpacing + textBaseline, textPaint);
        }

        // All six shared paints are set on every call, so the weekend colors of one cell do not
        // carry over to the next.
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

        // Checks every scheme. One type 4 entry is enough, and later entries never clear the flag.
        boolean hasRecurring = false;
        if(hasScheme){
            List<Calendar.Scheme> schemeList = calendar.getSchemes();
            for(Calendar.Scheme s : schemeList){
                if(s.getType() == 4){
                    hasRecurring = true;
                }
            }
        }

        // A selected cell with a type 4 scheme skips the white text and falls through to the
        // scheme branch, because onDrawSelected may not have drawn a gradient behind it.
        if (isSelected && !hasRecurring) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine + top, mSelectTextPaint);
        } else if (hasScheme&&calendar.isCurrentMonth()){
            // The number is redrawn once per scheme in that type's color, and the last pass ends
            // on top. Types 4, 1 and 0 give black and types 2 and 3 white, so schemes [4, 2] draw
            // black, then white over it.
            List<Calendar.Scheme> schemeList = calendar.getSchemes();
            for(Calendar.Scheme s : schemeList){
                switch (s.getType()){
                    case 4:
                        mSchemeTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.black));
                        canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine + top, mSchemeTextPaint);
                        break;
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
            // Here isCurrentMonth() is false, so the ternary picks mOtherMonthTextPaint.
            mSchemeTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.black));
            canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine + top, calendar.isCurrentMonth() ?
                    mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine + top, calendar.isCurrentMonth() ?
                    mCurMonthTextPaint : mOtherMonthTextPaint);
        }

    }

    /**
     * 根据格子大小计算圆形标记的半径
     */
    @Override
    protected void onPreviewHook() {
        // Integer division runs first: a smaller side of 88px gives 88 / 11 = 8, then 8 * 5 =
        // 40px.
        selectedTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    /**
     * 绘制标记的事件
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y,boolean hasScheme) {
        //日历卡中间点
        int cx = x + mItemWidth / 2;
        // Vertical center of the cell, where the type 4 circle is drawn.
        int cy = y + mItemHeight / 2;
        //绘制事件点
        int primaryColor = ContextCompat.getColor(getContext(), R.color.seafoam);
        // The dot stays seafoam whatever the schemes or selection, unlike CustomMonthView1, which
        // turns it white on selected cells.
        dotPaint.setColor(primaryColor);
        canvas.drawCircle(cx, y + mItemHeight - dotSpacing * 5, dotRadius, dotPaint);

        List<Calendar.Scheme> schemeList = calendar.getSchemes();
        // Every type 4 entry paints the grey circle. It is drawn after the dot, so it covers the
        // dot wherever the two overlap.
        for (Calendar.Scheme s : schemeList) {
            switch (s.getType()) {
                case 4:
                    //绘制替代背景
                    //画圆
                    canvas.drawCircle(cx, cy, circleRadius, markPaint);
                    break;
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
     * @return 是否绘制了选中背景
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isSelectedPre) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // mSelectedPaint is the base view's shared paint, so it is reset first. The gradient is
        // built before the branches, so every circle drawn below uses it.
        mSelectedPaint.reset();
        mSelectedPaint.setAntiAlias(true);

        int colorFrom = ContextCompat.getColor(getContext(), R.color.skyBlue);
        int colorTo = ContextCompat.getColor(getContext(), R.color.cerise);
        mSelectedPaint.setMaskFilter(null);
        mSelectedPaint.setShader(new LinearGradient(x,y + mItemHeight,x + mItemWidth,y,
                colorFrom,
                colorTo, Shader.TileMode.CLAMP));
        // The gradient is drawn and true returned when isCurrentDay() is false, when there are no schemes, or
        // as soon as any scheme is not type 4.
        if(!calendar.isCurrentDay()){
            canvas.drawCircle(cx,cy,circleRadius, mSelectedPaint);
            return true;
        } else {
            if(hasScheme){
                List<Calendar.Scheme> schemeList = calendar.getSchemes();
                for(Calendar.Scheme s : schemeList){
                    // Schemes [4, 1] skip the first entry and draw at the second. Schemes [4] or
                    // [4, 4] fall through to return false.
                    if(s.getType() != 4){
                        canvas.drawCircle(cx,cy,circleRadius, mSelectedPaint);
                        return true;
                    }
                }
            } else {
                canvas.drawCircle(cx,cy,circleRadius, mSelectedPaint);
                return true;
            }

            // This is reached only when isCurrentDay() is true and the scheme list is empty or holds only
            // type 4 entries. No selection background is drawn in that case.
            return false;
        }



    }

    private static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 3dp at density 2.75 gives 8.25 + 0.5 = 8.75, which
        // truncates to 8.
        return (int) (dp * density + 0.5f);
    }

}
