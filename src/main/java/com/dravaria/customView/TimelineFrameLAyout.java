/*
 * Maps minutes of the selected day to vertical pixels and back through yOf and minuteAt (2 dp per
 * minute below a 20 dp top padding), and measures every availability and booking with minuteOf
 * against the start of selectedDate, so changing that date moves how all of them map. The child
 * TimelineView draws the labels and ticks; dispatchDraw paints availabilities, their bookings and,
 * while editing, the range from selStart to selEnd on top. Touch handling chooses a drag mode on
 * down, reshapes the range on move and reports it on up, and each report sends start, end and
 * validity to the TimelineListener.
 */
package com.dravaria.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;

import com.dravaria.customer.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * One day as a vertical timeline, one step per minute, inside the screen's scroll view. The
 * availability of the selected day is drawn beside the ticks with its bookings. While editing, a
 * range can be dragged by its edges or moved whole: a seller picks free time to offer, a buyer
 * picks time inside one availability within the allowed number of steps. A seller's tap on an
 * availability asks to cancel it.
 */
public class TimelineFrameLAyout extends FrameLayout {

    public enum TYPE {SELLER, BUYER}

    /**
     * 1439, the last minute of a day; positions and range ends are clamped to it, so a range ends
     * at 23:59 at the latest.
     */
    private static final int LAST_MINUTE = 24 * 60 - 1;
    /**
     * Dragged edges land on whole five minutes.
     */
    private static final int SNAP = 5;
    /**
     * What the current gesture changes: nothing, the start, the end, or the whole range.
     */
    private static final int DRAG_NONE = 0, DRAG_TOP = 1, DRAG_BOTTOM = 2, DRAG_MOVE = 3;

    private final float density = getResources().getDisplayMetrics().density;
    /**
     * Two dp per minute, so one hour of the timeline is 120 dp tall.
     */
    private final float minuteHeight = 2 * density;
    private final float topPadding = 20 * density;
    /**
     * The x where every block and the selection begin; they run to 16 dp from the right edge.
     */
    private final float blocksLeft = 130 * density;

    private final Paint slotPaint = new Paint();
    private final Paint bookingPaint = new Paint();
    private final Paint selectionPaint = new Paint();
    private final Paint invalidPaint = new Paint();

    private ArrayList<AvailabilitySlot> arrAvailabilitySlots = new ArrayList<>();
    private Calendar todaysDate = Calendar.getInstance();
    private Calendar selectedDate = Calendar.getInstance();
    private TYPE type = TYPE.SELLER;
    private int minimumSteps;
    /**
     * Zero means no upper limit; with minimumSteps at zero a range still needs at least one
     * minute.
     */
    private int maxSteps;
    private TimelineListener mListener;

    private boolean editing;
    private int startPosition;
    /**
     * The range in minutes from the start of the selected day, end exclusive.
     */
    private int selStart, selEnd;
    private int dragMode = DRAG_NONE;
    /**
     * Minutes between the touch and selStart when a move starts, so the range keeps its place
     * under the finger.
     */
    private int dragOffset;

    public TimelineFrameLAyout(Context context) {
        this(context, null);
    }

    public TimelineFrameLAyout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ArrayList<String> labels = new ArrayList<>();
        // Builds one label per minute of a day, 1440 in all, formatted in the default locale, and
        // hands them to TimelineView together with the minute height.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        Calendar time = startOfDay();
        for (int minute = 0; minute <= LAST_MINUTE; minute++) {
            labels.add(format.format(time.getTime()));
            time.add(Calendar.MINUTE, 1);
        }
        TimelineView timelineView = new TimelineView(context, minuteHeight, labels);
        timelineView.setTopPadding(topPadding);
        addView(timelineView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        slotPaint.setColor(ContextCompat.getColor(context, R.color.lightblue));
        slotPaint.setAlpha(140);
        bookingPaint.setColor(ContextCompat.getColor(context, R.color.cerise));
        bookingPaint.setAlpha(160);
        selectionPaint.setColor(ContextCompat.getColor(context, R.color.seafoam));
        selectionPaint.setAlpha(180);
        invalidPaint.setColor(ContextCompat.getColor(context, R.color.lightGrey));
        invalidPaint.setAlpha(180);
    }

    public void setmListener(TimelineListener mListener) {
        this.mListener = mListener;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    public void setMinimumSteps(int minimumSteps) {
        this.minimumSteps = minimumSteps;
    }

    public void setMaxStepsSteps(int maxSteps) {
        this.maxSteps = maxSteps;
    }

    public Calendar getTodaysDate() {
        return todaysDate;
    }

    public void setTodaysDate(Calendar todaysDate) {
        this.todaysDate = todaysDate;
    }

    public void setSelectedDate(Calendar selectedDate) {
        // A new day changes every slot's minutes, so while editing the range is reported again
        // with its times on that day and its validity checked afresh.
        this.selectedDate = selectedDate;
        invalidate();
        if (editing)
            reportSelection();
    }

    public void setArrAvailabilitySlots(ArrayList<AvailabilitySlot> arrAvailabilitySlots) {
        // The list is kept rather than copied, and the next draw reads it as it then is.
        this.arrAvailabilitySlots = arrAvailabilitySlots;
        invalidate();
    }

    public boolean isEditing() {
        return editing;
    }

    /**
     * The scroll position of the screen when editing starts; the new range is placed at the top
     * of what is then visible.
     */
    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    /**
     * Starting places a range of the minimum length (an hour when there is none) where the screen
     * is scrolled to. Stopping keeps the last range for getAvailabilitySelected.
     */
    public void setEditingEnable(boolean enable) {
        editing = enable;
        dragMode = DRAG_NONE;
        if (enable) {
            // The visible top in timeline pixels is the scroll position minus where this view
            // starts inside the scroll content.
            int first = minuteAt(Math.max(0, startPosition - offsetInScroll()));
            int length = minimumSteps > 0 ? minimumSteps : 60;
            // Rounds the first visible minute up to a quarter hour and keeps a full-length range
            // inside the day: first = 487 gives selStart = 501/15*15 = 495 (08:15) and, with no
            // minimum, selEnd = 555.
            selStart = Math.max(0, Math.min((first + 14) / 15 * 15, LAST_MINUTE - length));
            selEnd = Math.min(selStart + length, LAST_MINUTE);
            reportSelection();
        } else if (mListener != null) {
            // Leaving edit mode only disables the next step; the range stays set.
            mListener.setNextEnabled(false);
        }
        invalidate();
    }

    /**
     * A negative offset scrolls to the first availability of the day, any other to that distance
     * from the top of the timeline.
     */
    public void setScrollOffset(float offset) {
        int y = (int) offset;
        if (offset < 0) {
            int first = LAST_MINUTE + 1;
            // Considers only slots that start before they end on this day; with none, no scroll is
            // asked for.
            for (AvailabilitySlot slot : arrAvailabilitySlots) {
                if (minuteOf(slot.getStartCalendar()) < minuteOf(slot.getEndCalendar()))
                    first = Math.min(first, minuteOf(slot.getStartCalendar()));
            }
            if (first > LAST_MINUTE)
                return;
            y = (int) yOf(first);
        }
        if (mListener != null)
            mListener.onScrolled(offsetInScroll() + y);
    }

    /**
     * The availability that holds the whole selected range, or null.
     */
    public AvailabilitySlot getAvailabilitySelected() {
        for (AvailabilitySlot slot : arrAvailabilitySlots) {
            // Returns the first slot in list order that holds the range; a range ending on the
            // slot's end still counts, so a 09:00 to 11:00 slot holds 10:00 to 11:00.
            if (minuteOf(slot.getStartCalendar()) <= selStart && selEnd <= minuteOf(slot.getEndCalendar())
                    && minuteOf(slot.getStartCalendar()) < minuteOf(slot.getEndCalendar()))
                return slot;
        }
        return null;
    }

    private boolean isSelectionValid() {
        int length = selEnd - selStart;
        // With minimumSteps 30 and maxSteps 120, a 20-minute range is too short and a 150-minute
        // one too long; with both zero, any range of at least one minute passes this test.
        if (length < Math.max(minimumSteps, 1) || (maxSteps > 0 && length > maxSteps))
            return false;
        // A seller's new availability may not overlap any existing one; a buyer's range must lie
        // inside one availability and clear every booking in it.
        if (type == TYPE.SELLER) {
            for (AvailabilitySlot slot : arrAvailabilitySlots) {
                if (overlaps(slot.getStartCalendar(), slot.getEndCalendar()))
                    return false;
            }
            return true;
        }
        AvailabilitySlot slot = getAvailabilitySelected();
        if (slot == null)
            return false;
        for (BookedSlot booking : slot.getBookings()) {
            if (overlaps(booking.getStartCalendar(), booking.getEndCalendar()))
                return false;
        }
        return true;
    }

    private boolean overlaps(Calendar start, Calendar end) {
        // Half-open comparison, so spans that only meet, one ending at 10:00 and another starting
        // at 10:00, do not overlap.
        return selStart < minuteOf(end) && selEnd > minuteOf(start);
    }

    private void reportSelection() {
        if (mListener == null)
            return;
        mListener.onStartTimeSet(timeAt(selStart));
        mListener.onEndTimeSet(timeAt(selEnd));
        mListener.setNextEnabled(isSelectionValid());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first so the blocks and the range cover the timeline's ticks.
        super.dispatchDraw(canvas);
        float right = getWidth() - 16 * density;
        for (AvailabilitySlot slot : arrAvailabilitySlots) {
            drawBlock(canvas, slot.getStartCalendar(), slot.getEndCalendar(), right, slotPaint);
            for (BookedSlot booking : slot.getBookings()) {
                drawBlock(canvas, booking.getStartCalendar(), booking.getEndCalendar(), right, bookingPaint);
            }
        }
        if (editing)
            canvas.drawRect(blocksLeft, yOf(selStart), right, yOf(selEnd), isSelectionValid() ? selectionPaint : invalidPaint);
    }

    private void drawBlock(Canvas canvas, Calendar start, Calendar end, float right, Paint paint) {
        int startMinute = minuteOf(start), endMinute = minuteOf(end);
        // A span lying wholly on another day clamps to equal minutes and draws nothing.
        if (startMinute < endMinute)
            canvas.drawRect(blocksLeft, yOf(startMinute), right, yOf(endMinute), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (editing) {
                    float handle = 16 * density;
                    // The top edge is checked first, so on a range shorter than the 16 dp handle
                    // zone (8 minutes) a touch near both edges drags the top.
                    if (Math.abs(y - yOf(selStart)) < handle) {
                        dragMode = DRAG_TOP;
                    } else if (Math.abs(y - yOf(selEnd)) < handle) {
                        dragMode = DRAG_BOTTOM;
                    } else if (y > yOf(selStart) && y < yOf(selEnd)) {
                        dragMode = DRAG_MOVE;
                        dragOffset = minuteAt(y) - selStart;
                    }
                    // Dragging the range must not scroll the screen.
                    if (dragMode != DRAG_NONE)
                        getParent().requestDisallowInterceptTouchEvent(true);
                    // While editing, the view takes every gesture, even one outside the range, so
                    // its up can end editing.
                    return true;
                }
                // Outside editing, only a seller's touch on an availability is taken, so the
                // following up can ask to cancel it; any other touch goes to the parent.
                return type == TYPE.SELLER && slotAt(minuteAt(y)) != null;
            case MotionEvent.ACTION_MOVE:
                if (dragMode != DRAG_NONE) {
                    // The finger's minute is snapped to five minutes before the range is reshaped.
                    drag(snap(minuteAt(y)));
                    scrollNearEdge(y);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragMode != DRAG_NONE) {
                    dragMode = DRAG_NONE;
                    // The listener hears the new range only when the drag ends, not on every move.
                    reportSelection();
                } else if (editing) {
                    // A tap beside the range ends editing.
                    mListener.onEditCancelled();
                } else {
                    // Reached only for a seller, since ACTION_DOWN declined every other touch
                    // outside editing; the slot is looked up again at the lifting point.
                    AvailabilitySlot slot = slotAt(minuteAt(y));
                    if (slot != null)
                        mListener.onCancelRequested(slot);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture leaves the range where the last move put it and reports
                // nothing.
                dragMode = DRAG_NONE;
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Keeps the range between the minimum and maximum length and inside the day.
     */
    private void drag(int minute) {
        int minLength = Math.max(minimumSteps, 1);
        switch (dragMode) {
            case DRAG_TOP:
                // Example: selEnd 600, minimumSteps 30, maxSteps 120 and a finger at 400 give
                // min(400, 570) = 400, then max(400, 480) = 480, so the range is 120 minutes long.
                selStart = Math.max(0, Math.min(minute, selEnd - minLength));
                if (maxSteps > 0)
                    selStart = Math.max(selStart, selEnd - maxSteps);
                break;
            case DRAG_BOTTOM:
                // Mirrors the top case: the end stays at least minLength after the start, at most
                // maxSteps after it and never past 1439.
                selEnd = Math.min(LAST_MINUTE, Math.max(minute, selStart + minLength));
                if (maxSteps > 0)
                    selEnd = Math.min(selEnd, selStart + maxSteps);
                break;
            case DRAG_MOVE:
                int length = selEnd - selStart;
                // Moves the range with its length unchanged, stopping at 0 or at LAST_MINUTE minus
                // the length.
                selStart = Math.max(0, Math.min(minute - dragOffset, LAST_MINUTE - length));
                selEnd = selStart + length;
                break;
        }
    }

    /**
     * Asks for the screen to scroll while a drag comes near the visible top or bottom.
     */
    private void scrollNearEdge(float y) {
        ScrollView scrollView = scrollParent();
        Rect visible = new Rect();
        if (scrollView == null || !getLocalVisibleRect(visible))
            return;
        float edge = 40 * density;
        int step = (int) (10 * density);
        // Within 40 dp of the visible bottom it asks to scroll down 10 dp per move event, and near
        // the top up by the same step, never below 0.
        if (y > visible.bottom - edge)
            mListener.onScrolled(scrollView.getScrollY() + step);
        else if (y < visible.top + edge)
            mListener.onScrolled(Math.max(0, scrollView.getScrollY() - step));
    }

    private AvailabilitySlot slotAt(int minute) {
        for (AvailabilitySlot slot : arrAvailabilitySlots) {
            if (minuteOf(slot.getStartCalendar()) <= minute && minute < minuteOf(slot.getEndCalendar()))
                return slot;
        }
        return null;
    }

    private ScrollView scrollParent() {
        ViewParent parent = getParent();
        // Walks up the parents until a ScrollView is found; gives null when there is none.
        while (parent != null && !(parent instanceof ScrollView)) {
            parent = parent.getParent();
        }
        return (ScrollView) parent;
    }

    /**
     * Where this view starts inside the content of the scroll view.
     */
    private int offsetInScroll() {
        int top = 0;
        View view = this;
        // Adds the tops of this view and each parent below the scroll view; the loop stops at the
        // scroll view's direct child, whose top is added afterwards.
        while (view.getParent() instanceof View && !(view.getParent() instanceof ScrollView)) {
            top += view.getTop();
            view = (View) view.getParent();
        }
        return top + view.getTop();
    }

    private int snap(int minute) {
        // Rounds to the nearest five minutes: 487 gives 485 and 488 gives 490; 1438 would round to
        // 1440 and is held at 1439.
        return Math.min(LAST_MINUTE, Math.round(minute / (float) SNAP) * SNAP);
    }

    private float yOf(int minute) {
        return topPadding + minute * minuteHeight;
    }

    private int minuteAt(float y) {
        // Inverse of yOf, rounded and clamped to the day: at density 2, y = 640 lies at (640 - 40)
        // / 4 = minute 150.
        return Math.max(0, Math.min(LAST_MINUTE, Math.round((y - topPadding) / minuteHeight)));
    }

    /**
     * Minutes from the start of the selected day, kept within it, so a time on another day gives
     * an empty span.
     */
    private int minuteOf(Calendar time) {
        // Whole minutes since midnight; times before the day clamp to 0 and times after it to
        // 1439.
        long minutes = (time.getTimeInMillis() - startOfDay().getTimeInMillis()) / 60000;
        return (int) Math.max(0, Math.min(LAST_MINUTE, minutes));
    }

    private Calendar timeAt(int minute) {
        Calendar time = startOfDay();
        time.add(Calendar.MINUTE, minute);
        return time;
    }

    private Calendar startOfDay() {
        // Works on a clone so clearing the time leaves the caller's Calendar untouched; without a
        // selected date it falls back to today.
        Calendar day = selectedDate == null ? Calendar.getInstance() : (Calendar) selectedDate.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /**
     * Receives the range's start and end, whether the next step may be enabled, a cancel request
     * for a tapped slot, the end of editing, and scroll positions measured in the scroll content.
     */
    public interface TimelineListener {
        void onStartTimeSet(Calendar startTime);

        void onEndTimeSet(Calendar endTime);

        void onCancelRequested(AvailabilitySlot slot);

        void onEditCancelled();

        void setNextEnabled(boolean isEnable);

        void onScrolled(int scrollY);
    }
}
