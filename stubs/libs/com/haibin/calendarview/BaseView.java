// Stand-in for haibin CalendarView, written from the app's calls: the grid drawer shared by the
// month and week views. It sizes the cells, calls onPreviewHook, then has the subclass draw each
// day of CalendarView's page through its hooks with the paints below; a tap selects a day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public abstract class BaseView extends View {
    /**
     * Colours and text sizes are fixed here, while the library reads them from the CalendarView's
     * XML attributes.
     */
    protected Paint mCurMonthTextPaint = textPaint(0xFF333333, 16);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFE1E1E1, 16);
    protected Paint mCurMonthLunarTextPaint = textPaint(0xFFCFCFCF, 10);
    protected Paint mOtherMonthLunarTextPaint = textPaint(0xFFE1E1E1, 10);
    protected Paint mSchemeLunarTextPaint = textPaint(0xFFCFCFCF, 10);
    protected Paint mSelectedLunarTextPaint = textPaint(0xFFFFFFFF, 10);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333, 16);
    protected Paint mSelectTextPaint = textPaint(0xFFFFFFFF, 16);
    protected Paint mCurDayTextPaint = textPaint(0xFFFF0000, 16);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    CalendarView calendarView;

    public BaseView(Context context) {
        super(context);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80CFCFCF);
    }

    private Paint textPaint(int color, float sp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getContext().getResources().getDisplayMetrics()));
        return paint;
    }

    /** Called before each drawing, once the cell size is known. */
    protected void onPreviewHook() {
    }

    protected boolean isSelected(Calendar calendar) {
        return calendarView != null && calendarView.isSelected(calendar);
    }

    /**
     * Only the year is checked, against fixed bounds, whereas the library's range comes from
     * attributes or setRange and can end partway through a year.
     */
    protected final boolean isInRange(Calendar calendar) {
        return calendar.getYear() >= CalendarView.MIN_YEAR && calendar.getYear() <= CalendarView.MAX_YEAR;
    }

    /** Rows of seven days in a page. */
    abstract int rows();

    abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Row height is a fixed 56dp; the library takes it from the calendar_height attribute.
        int rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(rows() * rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarView == null) return;
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / rows();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        onPreviewHook();
        List<Calendar> days = calendarView.page();
        for (int i = 0; i < days.size(); i++) {
            drawDay(canvas, days.get(i), i % 7 * mItemWidth, i / 7 * mItemHeight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && calendarView != null && mItemWidth > 0 && mItemHeight > 0) {
            int column = Math.max(0, Math.min(6, (int) event.getX() / mItemWidth));
            int row = Math.max(0, Math.min(rows() - 1, (int) event.getY() / mItemHeight));
            calendarView.onDayClick(calendarView.page().get(row * 7 + column));
            performClick();
        }
        return true;
    }
}
