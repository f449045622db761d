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
    protected void q() {
        super.q();
        // The division runs first. For example, 95 gives 9 * 4 = 36. The result is at most 2/5 of
        // the shorter side.
        circleRadius = Math.min(x4, w4) / 10 * 4;
    }

    /**
     * 绘制标记的布局,这个 scheme是指Calendar中的Scheme实体
     *
     * @param canvas   canvas
     * @param calendar Calendar日历
     * @param x        绘制的起点位置,左x
     */
    @Override
    protected void v(Canvas canvas, Calendar calendar, int x) {
        // A new Paint is allocated on every call, so the dot color never leaks between cells.
        Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int cx = x + x4 / 2;
        // The circle center sits a third of w4 below topMargin. top is the matching upper edge,
        // used to span the gradient.
        int cy = topMargin + w4 / 3;
        int top = cy - w4 / 2;

        if(e(calendar)){
            dotPaint.setColor(Color.WHITE);
        } else {
            dotPaint.setColor(ContextCompat.getColor(getContext(), R.color.seafoam));
        }
        int colorFrom = ContextCompat.getColor(getContext(), R.color.skyBlue);
        int colorTo = ContextCompat.getColor(getContext(), R.color.cerise);
        // The dot is placed w4 / 4 below the circle center.
        int by = cy + w4 / 4;

        // Schemes are drawn in list order, so a later gradient covers an earlier dot where they
        // overlap. Type 3 draws its dot last so the dot stays visible.
        if (calendar.w() && calendar.l().size()!=0) {
            for (Calendar.Scheme scheme : calendar.l()) {

                switch (scheme.a()) {
                    case 1:
                        //画点
                        canvas.drawCircle(cx, by, dotRadius, dotPaint);
                        break;
                    case 2:
                        //圆底色
                        p4.reset();
                        p4.setAntiAlias(true);
                        p4.setMaskFilter(null);
                        p4.setShader(new LinearGradient(x,top + w4,x + x4,top,
                                colorFrom,
                                colorTo, Shader.TileMode.CLAMP));
                        canvas.drawCircle(cx,cy,circleRadius, p4);
                        break;
                    case 3:
                        //圆底色
                        p4.reset();
                        p4.setAntiAlias(true);
                        p4.setMaskFilter(null);
                        p4.setShader(new LinearGradient(x,top + w4,x + x4,top,
                                colorFrom,
                                colorTo, Shader.TileMode.CLAMP));
                        canvas.drawCircle(cx,cy,circleRadius, p4);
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
    protected boolean w(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + x4 / 2;
        int cy = topMargin + w4 / 3;
        p4.reset();
        p4.setAntiAlias(true);

        int colorFrom = ContextCompat.getColor(getContext(), R.color.skyBlue);
        int colorTo = ContextCompat.getColor(getContext(), R.color.cerise);
        p4.setMaskFilter(null);
        // This gradient spans topMargin to topMargin + w4. The one in v spans from cy - w4 / 2, so
        // the two circles can shade differently.
        p4.setShader(new LinearGradient(x,topMargin + w4,x + x4,topMargin,
                colorFrom,
                colorTo, Shader.TileMode.CLAMP));
        canvas.drawCircle(cx,cy,circleRadius, p4);
        return true;
    }

    @Override
    protected void x(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + x4 / 2;
        int top = -w4 / 10;

        boolean isInRange = d(calendar);
        Paint mTextPaint;
        if (isSelected) {
            mTextPaint = r4;
        } else {
            // The paint is chosen from u() first. Otherwise b is used when w() holds and the day
            // is in range, and c in every other case.
            mTextPaint = calendar.u() ?
                    s4 : (calendar.w() && isInRange) ? b :
                    c;
        }

        // The color set here overrides the chosen paint's color. z() takes priority even over
        // selection, and the color stays on that shared paint for the cells drawn after.
        if(calendar.z()){
            mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.lightGrey));
        } else if(isSelected){
            mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.greyishBrown));
        }

        canvas.drawText(String.valueOf(calendar.e()), cx, y4 + top, mTextPaint);
    }

    /**
     * Rounds to the nearest pixel. For example, 8dp at density 1.5 gives 12.5, which becomes 12.
     */
    private static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
