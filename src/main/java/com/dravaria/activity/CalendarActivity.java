/*
 * Shows a month calendar of the signed-in user's bookings and availability, with the bookings for
 * the selected day listed below it and the wallet balances above. onCreate records today's date as
 * selectedDate and calls loadData, which fetches the video-call bookings behind the menu badge and
 * the user profile; onResume then reloads the selected date. Sellers go through
 * loadSchedulesForDate, which marks availability days and then chains into loadBookingsForDate
 * with updateCal true, while other users call loadBookingsForDate directly. Both paths fill the
 * shared bookingsByDate and calendarSchemes maps: markSchemeDates pushes the schemes to the
 * CalendarView, and updateBookingList filters the bookings into the adapter.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.dravaria.BaseApiListener;
import com.dravaria.adapter.ScheduleListAdapter;
import com.dravaria.callers.AvailabilityCaller;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.UserCaller;
import com.dravaria.callers.VideoCallCaller;
import com.dravaria.customView.AvailabilitySlot;
import com.dravaria.customView.BookedSlot;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityCalendarBinding;
import com.dravaria.dialogs.ReasonDescribeDialogFragment;
import com.dravaria.models.ScheduleListServer;
import com.dravaria.models.UserData;
import com.dravaria.socket.BaseSocketModel;
import com.dravaria.utils.DateTimeHelper;
import com.dravaria.utils.LogHelper;
import com.dravaria.utils.StringHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CalendarActivity extends BaseActivity implements ScheduleListAdapter.ScheduleListAdapterListener, CalendarView.OnMonthChangeListener, View.OnClickListener {
    private ActivityCalendarBinding binding;
    private ScheduleListAdapter adapter;
    private TextView badgeView;

    /**
     * Day markers, keyed by the library Calendar's toString for that day. They persist across
     * loads and month changes until a matching socket message clears them, so marks from earlier
     * months stay drawn.
     */
    HashMap<String, Calendar> calendarSchemes = new HashMap<>();
    /**
     * Keyed by the date string passed to the loaders, not by each slot's own day. One entry can
     * therefore hold slots for many days, and updateBookingList filters them. The key is
     * zero-padded for today and unpadded after a month change.
     */
    private Map<String, ArrayList<BookedSlot>> bookingsByDate = new HashMap<>();
    /**
     * The last list from the video-call endpoint. It drives the badge count and is passed to
     * MeetingRequestsActivity.
     */
    private ArrayList<BookedSlot> bookings = new ArrayList<>();
    /**
     * Used only in onCreate, to turn today's date into the four-digit-year, two-digit-month,
     * two-digit-day key.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The request key for the loaders. onMonthChange replaces it with an unpadded first-of-month
     * string, so month 3 gives a key ending in "-3-1".
     */
    String selectedDate = "";

    /**
     * Calls fetchCallRates. On success it parses a ScheduleListServer, attaches each booking's
     * UserData by user id, replaces bookings and updates the badge. Failures and network errors
     * are ignored, so the badge keeps its previous value.
     */
    private void loadVideoCallBookings() {
        new VideoCallCaller(getActivityContext(), "VideoCallCaller", new BaseApiListener() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(Object object) {
                BaseApiModel resp = (BaseApiModel) object;
                ScheduleListServer data = new Gson().fromJson(resp.getData(), ScheduleListServer.class);
                // The map is keyed by the id as a string so it can be looked up with
                // slot.getUserId().toString().
                HashMap<String, UserData> users = new HashMap<>();
                for (UserData s : data.getUsers()) {
                    users.put(String.valueOf(s.getId()), s);
                }
                for (BookedSlot slot : data.getBooking()) {
                    UserData user = users.get(slot.getUserId().toString());
                    // An unmatched booking is logged as JSON, and setUser below still stores null
                    // on it.
                    if (user == null) {
                        LogHelper.log("BOOKING_USER", new Gson().toJson(slot));
                    }
                    slot.setUser(user);
                }
                // Replaces the whole list rather than merging, so the badge count reflects only
                // the latest response.
                bookings = data.getBooking();
                updateBadgeCount(bookings.size());
            }

            @Override
            public void onNetworkError() {

            }
        }).fetchCallRates();
    }

    /**
     * Fetches the order list for date through getScheduleOrderList. When updateCal is true and an
     * entry exists, the result is appended to it; this is how the seller path adds orders to the
     * bookings that loadSchedulesForDate stored. Otherwise the entry is replaced. The method then
     * refreshes both the calendar marks and the list.
     */
    private void loadBookingsForDate(boolean updateCal, String date) {
        new AvailabilityCaller(getActivityContext(), getClass(), new BaseApiListener() {
            @Override
            public void onFailure(int code, String msg) {
                // On failure the cache is left unchanged and only the server message is shown.
                binding.progressBar.setVisibility(View.GONE);
                showToast(msg);
            }

            @Override
            public void onSuccess(Object object) {
                binding.progressBar.setVisibility(View.GONE);
                BaseApiModel resp = (BaseApiModel) object;
                ScheduleListServer data = new Gson().fromJson(resp.getData(), ScheduleListServer.class);
                HashMap<String, UserData> users = new HashMap<>();
                for (UserData s : data.getUsers()) {
                    users.put(String.valueOf(s.getId()), s);
                }
                for (BookedSlot slot : data.getBooking()) {
                    UserData user = users.get(slot.getUserId().toString());
                    if (user == null) {
                        LogHelper.log("BOOKING_USER", new Gson().toJson(slot));
                    }
                    slot.setUser(user);
                }
                ArrayList<BookedSlot> bookingsSlots = data.getBooking();
                // Trace: the seller path stored list A under the key and this response is B, so
                // the entry becomes A followed by B. Bookings present in both are not
                // de-duplicated.
                if (updateCal && bookingsByDate.containsKey(date)) {
                    ArrayList<BookedSlot> oldList = bookingsByDate.get(date);
                    // addAll mutates the stored list in place, so the put just stores the same
                    // reference again.
                    oldList.addAll(bookingsSlots);
                    bookingsByDate.put(date, oldList);
                } else {
                    bookingsByDate.put(date, data.getBooking());
                }

                // The marks are refreshed before the list so that the calendar and the list
                // reflect the same map contents.
                markSchemeDates(date);
                updateBookingList(date);
            }

            @Override
            public void onNetworkError() {
                binding.progressBar.setVisibility(View.GONE);
            }
        }).getScheduleOrderList(date);
    }

    /**
     * Runs on every onResume. A signed-in seller sees the set-schedule button and takes the
     * schedule-then-orders chain. Any other user loads orders only. With no currentUser, orders
     * are loaded and the button's visibility is left as it is.
     */
    private void reloadSelectedDate() {
        if (currentUser != null) {
            refreshWalletPrices();
            if (currentUser.isSeller()) {
                binding.btnSetSchedule.setVisibility(View.VISIBLE);
                loadSchedulesForDate(selectedDate);
            } else {
                loadBookingsForDate(false, selectedDate);
                binding.btnSetSchedule.setVisibility(View.GONE);
            }
        } else {
            loadBookingsForDate(false, selectedDate);
        }
    }

    /**
     * Builds one day key per slot in the date's entry. Java months are 0-based, so +1 converts to
     * the library's 1-based month; for example, MONTH 2 day 5 becomes month 3 day 5. The whole map
     * is pushed to the view even when the date has no entry.
     */
    private void markSchemeDates(String date) {
        if (bookingsByDate.containsKey(date)) {
            for (BookedSlot slot : bookingsByDate.get(date)) {
                Calendar info = new Calendar();
                info.setDay(slot.getDateCalendar().get(java.util.Calendar.DAY_OF_MONTH));
                info.setMonth((slot.getDateCalendar().get(java.util.Calendar.MONTH)) + 1);
                info.setYear(slot.getDateCalendar().get(java.util.Calendar.YEAR));
                String key = info.toString();
                // A day that already has availability gets type 3, otherwise type 2
                if (hasAvailability(calendarSchemes.get(key))) {
                    Calendar.Scheme scheme = new Calendar.Scheme();
                    scheme.setType(3);
                    info.addScheme(scheme);
                } else {
                    Calendar.Scheme scheme = new Calendar.Scheme();
                    scheme.setType(2);
                    info.addScheme(scheme);
                }
                // put replaces any earlier Calendar for the day, so only the new scheme survives.
                // Trace: a day with no mark and two bookings stores type 2 on the first slot, then
                // finds only that booking mark and stores type 2 again on the second.
                calendarSchemes.put(key, info);
            }
        }
        binding.calendarView.setSchemeDate(calendarSchemes);
    }

    private boolean hasAvailability(Calendar day) {
        if (day == null || day.getSchemes() == null) {
            return false;
        }
        for (Calendar.Scheme s : day.getSchemes()) {
            if (s.getType() == 1 || s.getType() == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls getSchedule with the current user's id and therefore needs currentUser set; callers
     * reach it only after isSeller. Each availability day is marked type 1, and bookings are
     * matched to users by customer id rather than user id. The bookings are stored under date, and
     * the order list is then appended through loadBookingsForDate(true). The view's schemes are
     * pushed by that chained call, not here.
     */
    private void loadSchedulesForDate(String date) {
        new AvailabilityCaller(getActivityContext(), getClass(), new BaseApiListener() {
            @Override
            public void onFailure(int code, String msg) {
                binding.progressBar.setVisibility(View.GONE);
                showToast(msg);
            }

            @Override
            public void onSuccess(Object object) {
                binding.progressBar.setVisibility(View.GONE);
                BaseApiModel resp = (BaseApiModel) object;
                ScheduleListServer data = new Gson().fromJson(resp.getData(), ScheduleListServer.class);
                HashMap<String, UserData> users = new HashMap<>();
                for (UserData s : data.getUsers()) {
                    users.put(String.valueOf(s.getId()), s);
                }
                for (AvailabilitySlot slot : data.getSchedules()) {
                    Calendar info = new Calendar();
                    info.setDay(slot.getDateCalendar().get(java.util.Calendar.DAY_OF_MONTH));
                    info.setMonth((slot.getDateCalendar().get(java.util.Calendar.MONTH)) + 1);
                    info.setYear(slot.getDateCalendar().get(java.util.Calendar.YEAR));
                    Calendar.Scheme scheme = new Calendar.Scheme();
                    scheme.setType(1);
                    info.addScheme(scheme);
                    // This overwrites any existing mark for the day with type 1. The chained
                    // booking load that follows re-marks booked days as type 3.
                    calendarSchemes.put(info.toString(), info);
                }
                for (BookedSlot slot : data.getBooking()) {
                    UserData user = users.get(slot.getCustomerId().toString());
                    if (user == null) {
                        LogHelper.log("BOOKING_USER", new Gson().toJson(slot));
                    }
                    slot.setUser(user);
                }
                // Replacing the entry, rather than appending, makes the chained merge start from
                // this response instead of from earlier results for the same key.
                bookingsByDate.put(date, data.getBooking());
                loadBookingsForDate(true, date);
            }

            @Override
            public void onNetworkError() {
                binding.progressBar.setVisibility(View.GONE);
            }
        }).getSchedule(String.valueOf(currentUser.getId()), date);
    }

    /**
     * Fetches the profile, stores it with setCurrentUser, then redraws the wallet amounts from it.
     * Errors are ignored.
     */
    private void loadUserProfile() {
        new UserCaller(getActivityContext(), getClass(), new BaseApiListener() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(Object object) {
                BaseApiModel resp = (BaseApiModel) object;
                UserData data = new Gson().fromJson(resp.getData(), UserData.class);
                setCurrentUser(data);
                refreshWalletPrices();
            }

            @Override
            public void onNetworkError() {
            }
        }).fetchUserInfo();
    }

    /**
     * Does nothing until onCreateOptionsMenu assigns badgeView, which happens only for sellers. A
     * count of 0 hides the badge, and larger counts are capped for display: 150 shows "99". The
     * visibility checks skip redundant setVisibility calls.
     */
    private void updateBadgeCount(int count) {
        if (badgeView != null) {
            // If count is 0, hide the badge.
            if (count == 0) {
                if (badgeView.getVisibility() != View.GONE) {
                    badgeView.setVisibility(View.GONE);
                }
            } else {
                badgeView.setText(String.valueOf(Math.min(count, 99)));
                if (badgeView.getVisibility() != View.VISIBLE) {
                    badgeView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * With CLEAR_TOP, an existing instance in the task has the activities above it cleared instead
     * of a second copy being stacked.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CalendarActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Keeps only the slots in the key's entry whose calendar day equals the view's selected day.
     * The library month is 1-based, so selected month 3 matches java MONTH 2. A missing entry
     * yields an empty list. The adapter is created on the first call, and later calls swap in the
     * new list.
     */
    private void updateBookingList(String selectedDate) {
        ArrayList<BookedSlot> list = new ArrayList<>();
        if (bookingsByDate.containsKey(selectedDate)) {
            for (BookedSlot slot : bookingsByDate.get(selectedDate)) {
                Calendar selected = binding.calendarView.getSelectedCalendar();
                if (selected.getYear() == slot.getDateCalendar().get(java.util.Calendar.YEAR) &&
                        (selected.getMonth()) - 1 == slot.getDateCalendar().get(java.util.Calendar.MONTH) &&
                        selected.getDay() == slot.getDateCalendar().get(java.util.Calendar.DAY_OF_MONTH)) {
                    list.add(slot);
                }
            }
        }
        // The layout manager is set here on first use, since initViews does nothing.
        if (binding.recSchedules.getLayoutManager() == null) {
            binding.recSchedules.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        }
        if (adapter == null) {
            adapter = new ScheduleListAdapter(getActivityContext(), list, this);
            binding.recSchedules.setAdapter(adapter);
        } else {
            adapter.setBookedSlots(list);
        }
    }

    /**
     * Rereads currentUser from getCurrentUser and formats the wallet and earned strings through
     * parseFloatSafe into price_activity. It dereferences the user without a null check.
     */
    private void refreshWalletPrices() {
        currentUser = getCurrentUser();
        binding.txtCreditWallet.setText(getString(R.string.price_activity, StringHelper.parseFloatSafe(currentUser.getWallet())));
        binding.txtBankAmount.setText(getString(R.string.price_activity, StringHelper.parseFloatSafe(currentUser.getEarned())));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initViewModel() {
        // The subscription to this channel is what routes schedule-change events to
        // onSocketMessage.
        subscribe("change-schedule");
    }

    /**
     * Acts only when the payload's userId is non-blank, the current user's id is non-zero, and the
     * two match as strings; for example, "42" matches id 42 through "" + id. Both caches are
     * cleared so that stale marks and bookings are not merged with new data. loadData then
     * refetches the badge bookings and profile, and the date's bookings come back on the next
     * reloadSelectedDate or month change.
     */
    @Override
    protected void onSocketMessage(BaseSocketModel obj) {
        super.onSocketMessage(obj);
        String userId = obj.getData().getAsJsonObject().get("userId").getAsString();
        if (currentUser != null && !StringHelper.isBlank(userId) && currentUser.getId() != 0 && userId.equals("" + currentUser.getId())) {
            bookingsByDate.clear();
            calendarSchemes.clear();
            loadData();
        }
    }

    /**
     * Opens a reason dialog. A blank reason only shows a toast and sends no request. Otherwise
     * cancelCall is sent with the booking id and the reason; on success the slot is removed from
     * the cached entry and the list is redrawn, while the calendar marks are left as they were.
     */
    @Override
    public void onSlotClicked(BookedSlot slot) {
        ReasonDescribeDialogFragment dialogFragment = ReasonDescribeDialogFragment.newInstance(getString(R.string.title_booking_cancel), getString(R.string.hint_booking_cancel_reason));
        dialogFragment.setListener(new ReasonDescribeDialogFragment.ReasonDialogListener() {
            @Override
            public void onConfirm(ReasonDescribeDialogFragment dialog, String otherReason) {
                if (StringHelper.isBlank(otherReason)) {
                    showToast(getString(R.string.alert_empty_reason_cancel));
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    new AvailabilityCaller(getActivityContext(), getClass(), new BaseApiListener() {
                        @Override
                        public void onFailure(int code, String msg) {
                            binding.progressBar.setVisibility(View.GONE);
                            showToast(getString(R.string.failed_cancel_appointment));
                        }

                        @Override
                        public void onSuccess(Object object) {
                            dialog.dismissAllowingStateLoss();
                            binding.progressBar.setVisibility(View.GONE);
                            // The entry is looked up under selectedDate because the cache is keyed
                            // by request date, not by the slot's own day.
                            ArrayList<BookedSlot> slots = bookingsByDate.get(selectedDate);
                            if (slots != null) {
                                slots.remove(slot);
                            }
                            updateBookingList(selectedDate);
                        }

                        @Override
                        public void onNetworkError() {
                            binding.progressBar.setVisibility(View.GONE);
                        }
                    }).cancelCall(String.valueOf(slot.getBookingId()), otherReason);
                }
            }
        });
        dialogFragment.show(getSupportFragmentManager(), ReasonDescribeDialogFragment.TAG);
    }


    @Override
    public void initArguments() {

    }

    /**
     * Resets the month header and the info line to today. Date bookings are loaded separately by
     * onResume.
     */
    @Override
    public void loadData() {
        loadVideoCallBookings();
        loadUserProfile();
        binding.txtMonthName.setText(DateTimeHelper.formatCalendar(java.util.Calendar.getInstance(), "MMMM yyyy"));
        String dateScheduled = DateTimeHelper.formatMillis(java.util.Calendar.getInstance().getTimeInMillis(), "MMMM dd,yyyy");
        binding.txtInfo.setText(getString(R.string.meet_scheduled_for_, dateScheduled));
    }

    /**
     * The month arrows scroll the CalendarView, which in turn fires onMonthChange and its reload.
     */
    @Override
    public void setupListeners() {
        binding.btnReloadWallet.setOnClickListener(new LoadCredits());
        binding.btnActivity.setOnClickListener(new BankActivity());
        binding.btnSetSchedule.setOnClickListener(this);
        binding.calendarView.setOnMonthChangeListener(this);
        binding.btnPrevMonth.setOnClickListener(this);
        binding.btnNextMonth.setOnClickListener(this);
        // Selecting a day updates the info line and refilters the cached entry under selectedDate.
        // No request is made and selectedDate is unchanged, so only slots already loaded under the
        // current key can appear.
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                String dateScheduled = DateTimeHelper.formatMillis(calendar.getTimeInMillis(), "MMMM dd,yyyy");
                binding.txtInfo.setText(getString(R.string.meet_scheduled_for_, dateScheduled));
                updateBookingList(selectedDate);
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });
    }

    private class LoadCredits implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            AddAmountActivity.start(getActivityContext());
        }
    }

    private class BankActivity implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            MyBankActivity.start(getActivityContext());
        }
    }

    /**
     * Dispatches by view id. The set-schedule button opens AddScheduleActivity for currentUser,
     * with true, 0 and 0 as its remaining arguments.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnNextMonth) {
            binding.calendarView.scrollToNext(true);
        } else if (id == R.id.btnPrevMonth) {
            binding.calendarView.scrollToPre(true);
        } else if (id == R.id.btnSetSchedule) {
            AddScheduleActivity.start(getActivityContext(), currentUser, true, 0, 0);
        }
    }

    /**
     * binding must be assigned before any init step touches views, and selectedDate must be set
     * before loadData and the onResume reload that follows onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar);
        setSupportActionBar(binding.layoutToolbar.universalToolbar);

        getSupportActionBar().setHomeAsUpIndicator(2131230864);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        selectedDate = dateFormat.format(java.util.Calendar.getInstance().getTime());
        initViews();
        initViewModel();
        initArguments();
        setupListeners();
        loadData();
    }

    /**
     * The menu and badge exist only for sellers. The badge starts hidden and is updated when the
     * video-call bookings arrive. The custom action view takes the clicks, so they are forwarded
     * to onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (currentUser.getIsSeller()) {
            getMenuInflater().inflate(R.menu.menu_calendar, menu);

            MenuItem menuItem = menu.findItem(R.id.action_meetings);
            View actionView = menuItem.getActionView();
            badgeView = actionView.findViewById(R.id.cart_badge);
            updateBadgeCount(0);
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onOptionsItemSelected(menuItem);
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home goes back. The meetings item opens MeetingRequestsActivity with the last fetched
     * bookings and then falls through to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_meetings) {
            MeetingRequestsActivity.start(getActivityContext(), this.bookings);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Because onResume follows onCreate, this also performs the first load of the selected date,
     * and it repeats after returning from other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshWalletPrices();
        reloadSelectedDate();
    }

    /**
     * Opens AddScheduleActivity for the seller side of the booking. If the slot's user is a
     * seller, that user's id and minimum slot are used and the flag is false. Otherwise the
     * current user's id and minimum slot are used, and the flag is true only when the current user
     * is a seller. The maximum slot always comes from the slot's user.
     */
    @Override
    public void onSlotCancelled(BookedSlot slot) {
        boolean seller = slot.getUser().isSeller();
        AddScheduleActivity.startWithUserId(getActivityContext(),
                (seller ? slot.getUser().getId() : getCurrentUser().getId()) + "",
                !seller && getCurrentUser().isSeller(),
                seller ? slot.getUser().getMinTimeSlot() : getCurrentUser().getMinTimeSlot(),
                slot.getUser().getMaxTimeSlot());
    }

    /**
     * The library passes a 1-based month, so the key becomes the first of that month unpadded. The
     * request then follows the same role split as reloadSelectedDate.
     */
    @Override
    public void onMonthChange(int year, int month) {
        selectedDate = year + "-" + month + "-1";
        binding.txtMonthName.setText(DateTimeHelper.getMonthName(month) + " " + year);
        if (currentUser != null && currentUser.isSeller()) {
            loadSchedulesForDate(selectedDate);
        } else {
            loadBookingsForDate(false, selectedDate);
        }
    }
}
