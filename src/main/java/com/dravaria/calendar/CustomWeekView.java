package com.dravaria.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.dravaria.customer.R;

/**
 * Week row renderer. Vertical positions are measured from topMargin, not from a cell y origin.
 */
public class CustomWeekView extends WeekView {
    private Paint textPaint = new Paint();
    private Paint headerPaint = new Paint();

    // 圆形标记的半径
    private int circleRadius;

    //小圆点的半径
    private float dotRadius;

    //上内边距
    private int topMargin;

    //侧内边距
    private int sideMargin;

    private int smallGap;

    private int bottomPadding;


    public CustomWeekView(Context context) {
        super(context);

        dotRadius = dpToPx(context, 2);
        textPaint.setTextSize(dpToPx(context, 8));
        textPaint.setColor(ContextCompat.getColor(context, R.color.black));
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        headerPaint.setAntiAlias(true);
        headerPaint.setStyle(Paint.Style.FILL);
        headerPaint.setTextAlign(Paint.Align.CENTER);
        headerPaint.setColor(ContextCompat.getColor(context, R.color.blue));
        headerPaint.setFakeBoldText(true);

        topMargin = dpToPx(getContext(), 4);
        sideMargin = dpToPx(getContext(), 8);
        smallGap = dpToPx(getContext(), 2);
        bottomPadding = dpToPx(getContext(), 8);
    }

    /**
     * 根据格子大小计算圆形标记的半径
     */
    @Override
    protected void onPreviewHook() {
        super.onPreviewHook();
        // The division runs first. For example, 95 gives 9 * 4 = 36. The result is at most 2/5 of
        // the shorter side.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 10 * 4;
    }

    /**
     * 绘制标记的布局,这个 scheme是指Calendar中的Scheme实体
     *
     * @param canvas   canvas
     * @param calendar Calendar日历
     * @param x        绘制的起点位置,左x
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // A new Paint is allocated on every call, so the dot color never leaks between cells.
        Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int cx = x + mItemWidth / 2;
        // The circle center sits a third of mItemHeight below topMargin. top is the matching upper edge,
        // used to span the gradient.
        int cy = topMargin + mItemHeight / 3;
        int top = cy - mItemHeight / 2;

        if(isSelected(calendar)){
            dotPaint.setColor(Color.WHITE);
        } else {
            dotPaint.setColor(ContextCompat.getColor(getContext(), R.color.seafoam));
        }
        int colorFrom = ContextCompat.getColor(getContext(), R.color.skyBlue);
        int colorTo = ContextCompat.getColor(getContext(), R.color.cerise);
        // The dot is placed mItemHeight / 4 below the circle center.
        int by = cy + mItemHeight / 4;

        // Schemes are drawn in list order, so a later gradient covers an earlier dot where they
        // overlap. Type 3 draws its dot last so the dot stays visible.
        if (calendar.isCurrentMonth() && calendar.getSchemes().size()!=0) {
            for (Calendar.Scheme scheme : calendar.getSchemes()) {

                switch (scheme.getType()) {
                    case 1:
                        //画点
                        canvas.drawCircle(cx, by, dotRadius, dotPaint);
                        break;
                    case 2:
                        //圆底色
                        mSelectedPaint.reset();
                        mSelectedPaint.setAntiAlias(true);
                        mSelectedPaint.setMaskFilter(null);
                        mSelectedPaint.setShader(new LinearGradient(x,top + mItemHeight,x + mItemWidth,top,
                                colorFrom,
                                colorTo, Shader.TileMode.CLAMP));
                        canvas.drawCircle(cx,cy,circleRadius, mSelectedPaint);
                        break;
                    case 3:
                        //圆底色
                        mSelectedPaint.reset();
                        mSelectedPaint.setAntiAlias(true);
                        mSelectedPaint.setMaskFilter(null);
                        mSelectedPaint.setShader(new LinearGradient(x,top + mItemHeight,x + mItemWidth,top,
                                colorFrom,
                                colorTo, Shader.TileMode.CLAMP));
                        canvas.drawCircle(cx,cy,circleRadius, mSelectedPaint);
                        //画点
                        canvas.drawCircle(cx, by, dotRadius, dotPaint);
                        break;
                }

            }
        }
    }

    /**
     *
     * @param canvas     canvas
     * @param calendar   日历Calendar
     * @param x          日历Card x起点坐标
     * @param hasScheme  是否是标记的日期
     * @return 总是返回 true
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = topMargin + mItemHeight / 3;
        mSelectedPaint.reset();
        mSelectedPaint.setAntiAlias(true);

        int colorFrom = ContextCompat.getColor(getContext(), R.color.skyBlue);
        int colorTo = ContextCompat.getColor(getContext(), R.color.cerise);
        mSelectedPaint.setMaskFilter(null);
        // This gradient spans topMargin to topMargin + mItemHeight. The one in onDrawScheme spans
        // from cy - mItemHeight / 2, so the two circles can shade differently.
        mSelectedPaint.setShader(new LinearGradient(x,topMargin + mItemHeight,x + mItemWidth,topMargin,
                colorFrom,
                colorTo, Shader.TileMode.CLAMP));
        canvas.drawCircle(cx,cy,circleRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int top = -mItemHeight / 10;

        boolean isInRange = isInRange(calendar);
        Paint mTextPaint;
        if (isSelected) {
            mTextPaint = mSelectTextPaint;
        } else {
            // The paint is chosen from isCurrentDay() first. Otherwise mCurMonthTextPaint is used when isCurrentMonth() holds and the day
            // is in range, and mOtherMonthTextPaint in every other case.
            mTextPaint = calendar.isCurrentDay() ?
                    mCurDayTextPaint : (calendar.isCurrentMonth() && isInRange) ? mCurMonthTextPaint :
                    mOtherMonthTextPaint;
        }

        // The color set here overrides the chosen paint's color. isWeekend() takes priority even over
        // selection, and the color stays on that shared paint for the cells drawn after.
        if(calendar.isWeekend()){
            mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.lightGrey));
        } else if(isSelected){
            mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.greyishBrown));
        }

        canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mTextPaint);
    }

    /**
     * Rounds to the nearest pixel. For example, 8dp at density 1.5 gives 12.5, which becomes 12.
     */
    private static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
