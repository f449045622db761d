package com.dravaria.booking;

import static com.dravaria.AppTestSupport.newAccount;
import static com.dravaria.AppTestSupport.next;
import static com.dravaria.AppTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.AppTestSupport.Account;
import com.dravaria.customer.R;
import com.haibin.calendarview.CalendarView;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

/** What a person does on the booking screens: taps, day picks, and the sellers they meet. */
final class Steps {
    private Steps() {
    }

    /** A signed-up person who became a seller (phone verified, seller application sent). */
    static Account seller(String prefix, String... settings) {
        Account a = newAccount(prefix, true);
        a.call("user/update", "is_phone_verified", "1");
        a.call("user/seller-registration", "charge", "2");
        if (settings.length > 0) a.call("user/update", settings);
        return a;
    }

    /** The seller's availability on a day ("yyyy-MM-dd"), times "HH:mm", as the seller's app posts it. */
    static int postSlot(Account seller, String day, String from, String to, String price) {
        return seller.call("schedule/add", "booking_schedule", String.format(
                "[{\"startTime\":\"%1$s %2$s\",\"endTime\":\"%1$s %3$s\",\"price\":\"%4$s\"}]", day, from, to, price)).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** Money in the wallet, as a paid top-up leaves it. */
    static Account withWallet(Account person, int dollars) {
        person.call("user/payment", "amount", "" + dollars * 1.1, "nonce", "paid", "credits", "" + dollars);
        return person;
    }

    /** Drags on a view from one point to another, as a finger does. */
    static void drag(View view, float x, float fromY, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, x, fromY);
        touch(view, MotionEvent.ACTION_MOVE, x, toY);
        touch(view, MotionEvent.ACTION_UP, x, toY);
    }

    /** Where a time of day ("HH:mm" as minutes) is on the schedule screen's timeline. */
    static float timelineY(View timeline, int minute) {
        return (20 + minute * 2) * timeline.getResources().getDisplayMetrics().density;
    }

    static String day(Calendar day) {
        return String.format("%tF", day);
    }

    /**
     * From the dashboard to a seller's schedule: the notifications tab, the newest notification
     * (one the seller caused), the seller's profile, Meet.
     */
    static FragmentActivity openSellersSchedule(Activity dashboard) {
        tap(dashboard, R.id.navigation_notification);
        waitUntil(() -> dashboard.findViewById(R.id.recNotifications) != null
                && ((RecyclerView) dashboard.findViewById(R.id.recNotifications)).getChildCount() > 0);
        tap(((RecyclerView) dashboard.findViewById(R.id.recNotifications)).getChildAt(0));
        Activity profile = next();
        waitUntil(() -> profile.findViewById(R.id.btnMeet).isShown());
        tap(profile, R.id.btnMeet);
        return (FragmentActivity) next();
    }

    /** Taps a view the person can see and use. */
    static void tap(View view) {
        assertTrue("shown: " + view, view.isShown());
        assertTrue("enabled: " + view, view.isEnabled());
        view.performClick();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** The dialog or sheet shown under tag, once it is on screen. */
    static <T extends DialogFragment> T dialog(FragmentActivity activity, String tag) {
        return dialog(activity.getSupportFragmentManager(), tag);
    }

    @SuppressWarnings("unchecked")
    static <T extends DialogFragment> T dialog(FragmentManager manager, String tag) {
        DialogFragment[] found = new DialogFragment[1];
        waitUntil(() -> (found[0] = (DialogFragment) manager.findFragmentByTag(tag)) != null && found[0].getView() != null);
        return (T) found[0];
    }

    static void gone(FragmentActivity activity, String tag) {
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }

    static String toastAfter(Runnable action) {
        ShadowToast.reset();
        action.run();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps a day of the month page that shows today (days of the next month fill its last rows). */
    static void tapDay(CalendarView calendarView, Calendar day) {
        View page = calendarView.getChildAt(0);
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DATE, 1);
        first.add(Calendar.DATE, Calendar.SUNDAY - first.get(Calendar.DAY_OF_WEEK));
        int index = 0;
        while (first.get(Calendar.YEAR) != day.get(Calendar.YEAR) || first.get(Calendar.DAY_OF_YEAR) != day.get(Calendar.DAY_OF_YEAR)) {
            first.add(Calendar.DATE, 1);
            index++;
        }
        float x = (index % 7 + 0.5f) * page.getWidth() / 7, y = (index / 7 + 0.5f) * page.getHeight() / 6;
        touch(page, MotionEvent.ACTION_DOWN, x, y);
        touch(page, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Taps a day on the schedule screen once its availability has loaded (the day shows a mark)
     * and lets the screen scroll its timeline to that availability, as the person sees it.
     */
    static void openDay(Activity schedule, Calendar day) {
        CalendarView calendar = schedule.findViewById(R.id.calendarView);
        tapDay(calendar, day);
        waitUntil(() -> calendar.getSelectedCalendar().getSchemes() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static Calendar tomorrow() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        return day;
    }
}
