/*
 * Shows one user's availability as markers on a month calendar and as slots on a day timeline, and
 * lets that user post new priced availability (over several chosen days) or lets someone else
 * reserve a booking inside a slot. start or startWithUserId put the extras; onCreate reads them,
 * sets up the calendar, binds listeners and calls bindData, which first fetches the user when only
 * an id was passed, then picks seller or buyer mode and calls loadSchedules. loadSchedules fetches
 * slots and bookings, attaches confirmed bookings to their slots, stores them in the shared slots
 * list and marks their days on the calendar. The timeline listener writes startTime and endTime,
 * which submitSchedule combines with the selected calendar day before posting or booking. Posting,
 * booking, cancelling and socket-driven reloads all update the same slots list and redraw the
 * timeline.
 */
package com.dravaria.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract.Events;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.dravaria.BaseApiListener;
import com.dravaria.BottomSheet.PostAvailabilityShareBottomSheet;
import com.dravaria.BottomSheet.RecurringAvaibilityBottomSheet;
import com.dravaria.callers.AvailabilityCaller;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.UserCaller;
import com.dravaria.customer.R;
import com.dravaria.customView.AvailabilitySlot;
import com.dravaria.customView.BookedSlot;
import com.dravaria.customView.TimelineFrameLAyout;
import com.dravaria.databinding.ActivityAddScheduleBinding;
import com.dravaria.dialogs.CancelAvailabilityDialogFragment;
import com.dravaria.dialogs.ConfirmBookingDialogFragment;
import com.dravaria.dialogs.ConfirmInfoDialogFragment;
import com.dravaria.models.ScheduleListServer;
import com.dravaria.models.UserData;
import com.dravaria.socket.BaseSocketModel;
import com.dravaria.utils.DateTimeHelper;
import com.dravaria.utils.GsonUtil;
import com.dravaria.utils.LogHelper;
import com.dravaria.utils.StringHelper;
import com.dravaria.utils.UserHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddScheduleActivity extends BaseActivity implements View.OnClickListener, CalendarView.OnMonthChangeListener {

    /**
     * Intent extra keys. ARG_USER_ and ARG_USER_ID are alternatives: start passes the full user,
     * startWithUserId passes only the id, and bindData fetches the user whenever the parcel is
     * absent.
     */
    private static final java.lang.String ARG_USER_ = "ARG_USER_";
    private static final java.lang.String ARG_IS_POST_AVAILABILITY = "ARG_IS_POST_AVAILABILITY";
    private static final String ARG_USER_ID = "ARG_USER_ID";
    private static final String ARG_MIN_BOOKING_TIME = "ARG_MIN_BOOKING_TIME";
    private static final String ARG_MAX_BOOKING_TIME = "ARG_MAX_BOOKING_TIME";
    private ActivityAddScheduleBinding binding;
    private boolean isPostAvailability;
    private UserData user;

    /**
     * Set once in readIntentArgs to the launch moment; the calendar select listener declares a
     * local with the same name, so this field is not updated by later day picks.
     */
    private Calendar selectedDate;
    /**
     * Captured when the activity object is built and handed to the timeline, which the select
     * listener then compares picked days against.
     */
    private final Calendar todaysDate = Calendar.getInstance();

    /**
     * Built by markScheduleDates, with one entry per slot start day, and also handed to the
     * recurring-dates sheet; it stays null until the first successful load.
     */
    private HashMap<String, com.haibin.calendarview.Calendar> schemeDates;

    /**
     * Both are assigned only through TimeLineListener callbacks and stay null until the timeline
     * reports them; submitSchedule overwrites their date fields and keeps the time of day.
     */
    private Calendar startTime;
    private Calendar endTime;
    /**
     * Captured in onCreateOptionsMenu; every findItem call on it is wrapped in try/catch, so a
     * null menu or missing item only prints a stack trace.
     */
    private Menu optionsMenu;
    private String userId;
    private CallbackManager callbackManager;
    /**
     * Default to 0 when the extras are missing and are applied to the timeline only in buyer mode,
     * as its minimum and maximum steps.
     */
    private int minBookingTime, maxBookingTime;
    /**
     * Once true, shareToFacebook shows no further dialog for the life of the activity.
     */
    private boolean shared;
    private String sharingText = "";

    /**
     * Date string sent to getSchedule: first yyyy-MM-dd for today, later "year-month-1" from
     * onMonthChange without zero padding, so month 3 produces a string ending in "-3-1" rather
     * than "-03-01".
     */
    String selectedDateText = "";
    /**
     * Replaced wholesale by loadSchedules, appended to after posting, changed in place when a
     * booking is attached and shrunk when a slot is cancelled; every change is followed by
     * setArrAvailabilitySlots.
     */
    private ArrayList<AvailabilitySlot> slots = new ArrayList<>();

    /**
     * Passes the full user so bindData can configure the screen immediately without a network
     * fetch.
     */
    public static void start(Context context, UserData user, boolean isPostAvailability, int minBookingTime, int maxBookingTime) {
        Intent starter = new Intent(context, AddScheduleActivity.class);
        starter.putExtra(ARG_USER_, user);
        starter.putExtra(ARG_IS_POST_AVAILABILITY, isPostAvailability);
        starter.putExtra(ARG_MIN_BOOKING_TIME, minBookingTime);
        starter.putExtra(ARG_MAX_BOOKING_TIME, maxBookingTime);
        context.startActivity(starter);
    }

    /**
     * Passes only the id; bindData then fetches the user with fetchUserInfoById before configuring
     * anything.
     */
    public static void startWithUserId(Context context, String userId, boolean isPostAvailability, int minBookingTime, int maxBookingTime) {
        Intent starter = new Intent(context, AddScheduleActivity.class);
        starter.putExtra(ARG_USER_ID, userId);
        starter.putExtra(ARG_IS_POST_AVAILABILITY, isPostAvailability);
        starter.putExtra(ARG_MIN_BOOKING_TIME, minBookingTime);
        starter.putExtra(ARG_MAX_BOOKING_TIME, maxBookingTime);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // readIntentArgs must run before setupCalendarViews, which reads selectedDate, and before
        // bindData, which reads user and userId; listeners are bound before data loads so
        // callbacks exist when results arrive.
        super.onCreate(savedInstanceState);
        // Created before anything else so onActivityResult can always forward results to it.
        callbackManager = CallbackManager.Factory.create();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_schedule);

        setHomeButtonEnabled(true);

        openChangeSchedule();
        readIntentArgs();
        setupCalendarViews();
        bindListeners();
        bindData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_schedule, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the Facebook callback manager; the callback that
        // shareToFacebook registers is reached through this path.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void openChangeSchedule() {
        // Reports this screen under the key "change-schedule" through the base class.
        openScreen("change-schedule");
    }

    @Override
    public void readIntentArgs() {
//Get intent data
        if (getIntent() != null) {
            user = getIntent().getParcelableExtra(ARG_USER_);
            userId = getIntent().getStringExtra(ARG_USER_ID);
            isPostAvailability = getIntent().getBooleanExtra(ARG_IS_POST_AVAILABILITY, false);
            minBookingTime = getIntent().getIntExtra(ARG_MIN_BOOKING_TIME, 0);
            maxBookingTime = getIntent().getIntExtra(ARG_MAX_BOOKING_TIME, 0);

            // selectedDate and selectedDateText both start at the current moment; selectedDateText
            // is what the first loadSchedules sends.
            selectedDate = Calendar.getInstance();
            selectedDateText = new SimpleDateFormat("yyyy-MM-dd").format(selectedDate.getTime());
        }
    }

    @Override
    public void setupCalendarViews() {
//setup calendar views
        binding.timeLineView.setTodaysDate(todaysDate);
        binding.timeLineView.setSelectedDate(selectedDate);
        // Passes year, month and day of selectedDate; MONTH gets plus 1 because java.util.Calendar
        // months start at 0, so January (0) is sent as 1.
        binding.calendarView.scrollToCalendar(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH) + 1, selectedDate.get(Calendar.DATE));
    }

    @Override
    protected void onSocketMessage(BaseSocketModel socketModel) {
        super.onSocketMessage(socketModel);
        // Reads the "userId" string from the socket payload to decide whether the message concerns
        // the shown user.
        final String userId = socketModel.getPayload().getAsJsonObject().get("userId").getAsString();
        // reload availabilities when the message concerns the user shown on this screen
        if (user != null && !StringHelper.isBlank(userId) && user.getId() != 0
                && userId.equals("" + user.getId())) {
            loadSchedules(false);
        }
    }

    @Override
    public void bindData() {
// in case we only received user id get user information
        if (user == null) {
            showProgress();
            new UserCaller(getActivityContext(), getClass(), new BaseApiListener() {
                @Override
                public void onError(int status, String error) {
                    hideProgress();
                    showToast(error);
                }

                @Override
                public void onSuccess(Object object) {
                    hideProgress();
                    BaseApiModel baseApiModel = (BaseApiModel) object;
                    user = new Gson().fromJson(baseApiModel.getData(), UserData.class);
                    bindData();
                }

                @Override
                public void onFinish() {

                }
            }).fetchUserInfoById(userId);
        } else {
            // Seller mode (the user posting their own availability) hides the request block, shows
            // the price field and labels the button Publish; buyer mode shows the request block
            // and the booking limits note and labels it Reserve.
            if (isPostAvailability) {
                binding.constRequest.setVisibility(View.GONE);
                binding.btnPublish.setText(getText(R.string.publish));
                binding.timeLineView.setType(TimelineFrameLAyout.TYPE.SELLER);
                binding.constSetPrice.setVisibility(View.VISIBLE);
                binding.txtNote.setVisibility(View.GONE);
            } else {
                binding.constRequest.setVisibility(View.VISIBLE);
                binding.btnPublish.setText(getText(R.string.reserve));
                // Only buyer mode limits how many timeline steps a reservation may cover, using
                // the minimum and maximum passed in the intent.
                binding.timeLineView.setMinimumSteps(minBookingTime);
                binding.timeLineView.setMaxStepsSteps(maxBookingTime);
                binding.timeLineView.setType(TimelineFrameLAyout.TYPE.BUYER);
                binding.constSetPrice.setVisibility(View.GONE);
                binding.txtNote.setVisibility(View.VISIBLE);
                binding.txtNote.setText(getString(R.string.min_request_time, user.getUsername(), user.getMinTimeSlot(), user.getMaxTimeSlot()));
            }
            // update price
            binding.etPrice.setText(String.format("%1.1f", StringHelper.parseFloatSafe(loggedInUser.getCharge())));

            binding.txtUsername.setText(user.getUsername());
            UserHelper.setIconOnTextView(getActivityContext(), user.getSeller_type(), binding.txtUsername);
            // Shows the current month rather than selectedDate's month; plus 1 matches the 1-based
            // month that onMonthChange passes to the same helper.
            binding.txtMonthName.setText(DateTimeHelper.getMonthName(Calendar.getInstance().get(Calendar.MONTH) + 1) + " " + Calendar.getInstance().get(Calendar.YEAR));

            // With the progress loader, since this is the first visible load of the screen.
            loadSchedules(true);
        }
    }

    @Override
    public void bindListeners() {
        binding.btnRequestTime.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.btnPublish.setOnClickListener(this);
        binding.timeLineView.setmListener(new TimeLineListener());
        binding.calendarView.setOnMonthChangeListener(this);
        binding.btnPrevMonth.setOnClickListener(this);
        binding.btnNextMonth.setOnClickListener(this);
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // This local shadows the selectedDate field, so only the timeline learns the new
                // day.
                Calendar selectedDate = DateTimeHelper.calendarFromMillis(calendar.getTimeInMillis());
                binding.timeLineView.setSelectedDate(selectedDate);
                // Add is offered only for days whose instant is strictly after todaysDate, and
                // never while the timeline is already editing; earlier or equal days hide it.
                if (selectedDate.getTimeInMillis() > binding.timeLineView.getTodaysDate().getTimeInMillis()) {
                    if (!binding.timeLineView.isEditing()) {
//        Only if we are not in edit mode
                        binding.btnAdd.setVisibility(View.VISIBLE);
                    }
                } else {

                    binding.btnAdd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }
        });

        // The IME Done action pushes the typed price to the server; returning false leaves the
        // event unconsumed so the default handling still runs.
        binding.etPrice.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                requestPriceUpdate();
            }
            return false;
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                // Passes the scroll view's current vertical offset to the timeline before editing
                // is turned on.
                binding.timeLineView.setStartPosition(binding.scrollView.getScrollY());
                try {
                    // Shows the close action that lets the user leave edit mode from the toolbar.
                    optionsMenu.findItem(R.id.action_close_schedule).setVisible(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                binding.timeLineView.setEditingEnable(true);
                binding.btnAdd.setVisibility(View.GONE);

                break;
            case R.id.btnPublish:
                // Edit mode is left and Add is shown before submitting, whatever the outcome of
                // the submit.
                binding.btnAdd.setVisibility(View.VISIBLE);
                try {
                    optionsMenu.findItem(R.id.action_close_schedule).setVisible(false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                binding.timeLineView.setEditingEnable(false);
                submitSchedule();
                break;
            case R.id.btnRequestTime:
                RequestMeetActivity.start(getActivityContext(), user);
                break;

            // Neither month button reloads data or updates txtMonthName itself; that work is done
            // in onMonthChange.
            case R.id.btnPrevMonth:
                binding.calendarView.scrollToPre(true);
                break;
            case R.id.btnNextMonth:
                binding.calendarView.scrollToNext(true);
                break;
        }
    }

    /**
     * Needs startTime and endTime to have been reported by the timeline first; it combines their
     * time of day with the calendar's selected day, then either posts availability or opens
     * booking confirmation.
     */
    private void submitSchedule() {
// read calendar selected date and set date to timelines
        startTime.set(Calendar.MONTH, binding.calendarView.getSelectedCalendar().getMonth() - 1);
        startTime.set(Calendar.DATE, binding.calendarView.getSelectedCalendar().getDay());
        startTime.set(Calendar.YEAR, binding.calendarView.getSelectedCalendar().getYear());

        endTime.set(Calendar.MONTH, binding.calendarView.getSelectedCalendar().getMonth() - 1);
        endTime.set(Calendar.DATE, binding.calendarView.getSelectedCalendar().getDay());
        endTime.set(Calendar.YEAR, binding.calendarView.getSelectedCalendar().getYear());

        final String strStartTime = DateTimeHelper.formatDate(startTime, "yyyy-MM-dd HH:mm");
        final String strEndTime = DateTimeHelper.formatDate(endTime, "yyyy-MM-dd HH:mm");

        // The reformatted strings are what the booking branch sends; the posting branch recomputes
        // them per chosen date inside the listener.
        String isoStartTime = DateTimeHelper.reformatDate(strStartTime, "yyyy-MM-dd HH:mm");
        String isoEndTime = DateTimeHelper.reformatDate(strEndTime, "yyyy-MM-dd HH:mm");

        if (isPostAvailability) {
//price is required before posting availability
            if (StringHelper.isBlank(binding.etPrice.getText().toString())) {
                showToast(getString(R.string.alert_empty_price));
                return;
            }
//create recurring dates
            RecurringAvaibilityBottomSheet bottomSheet = RecurringAvaibilityBottomSheet.newInstance(binding.calendarView.getSelectedCalendar(), schemeDates);
            bottomSheet.show(getSupportFragmentManager(), "RecurringAvaibilityBottomSheet");
            bottomSheet.setRecurringDatesListener(new RecurringAvaibilityBottomSheet.RecurringDatesListener() {
                @Override
                public void onDatesSelected(RecurringAvaibilityBottomSheet recurringAvaibilityBottomSheet, ArrayList<com.haibin.calendarview.Calendar> arrayList) {
// push every selected date to the server in one request
                    JSONArray arraySchedules = new JSONArray();
                    for (com.haibin.calendarview.Calendar calendar : arrayList) {

                        startTime.set(Calendar.MONTH, calendar.getMonth() - 1);
                        startTime.set(Calendar.DATE, calendar.getDay());
                        startTime.set(Calendar.YEAR, calendar.getYear());

                        endTime.set(Calendar.MONTH, calendar.getMonth() - 1);
                        endTime.set(Calendar.DATE, calendar.getDay());
                        endTime.set(Calendar.YEAR, calendar.getYear());

                        final String strStartTime = DateTimeHelper.formatDate(startTime, "yyyy-MM-dd HH:mm");
                        final String strEndTime = DateTimeHelper.formatDate(endTime, "yyyy-MM-dd HH:mm");

                        String isoStartTime = DateTimeHelper.reformatDate(strStartTime, "yyyy-MM-dd HH:mm");
                        String isoEndTime = DateTimeHelper.reformatDate(strEndTime, "yyyy-MM-dd HH:mm");

                        JSONObject jsSchedule = new JSONObject();
                        try {
                            jsSchedule.put("startTime", isoStartTime);
                            jsSchedule.put("endTime", isoEndTime);
                            jsSchedule.put("price", binding.etPrice.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        arraySchedules.put(jsSchedule);

                    }


                    showProgress();
                    new AvailabilityCaller(getActivityContext(), getClass(), new BaseApiListener() {
                        @Override
                        public void onError(int status, String error) {
                            hideProgress();
                            // Status 402 opens a confirmation dialog whose negative callback opens
                            // AddAmountActivity; any other error is shown as a toast.
                            if (status == 402) {
                                showConfirmDialog(getString(R.string.app_name), error, getString(R.string.add)
                                        , getString(R.string.later), new ConfirmInfoDialogFragment.ConfirmInfoDialogListener() {
                                            @Override
                                            public void onNegativeClicked(ConfirmInfoDialogFragment confirmInfoDialogFragment) {
                                                confirmInfoDialogFragment.dismiss();
                                                AddAmountActivity.start(AddScheduleActivity.this);
                                            }

                                            @Override
                                            public void onPositiveClicked(ConfirmInfoDialogFragment confirmInfoDialogFragment) {
                                                confirmInfoDialogFragment.dismiss();
                                            }
                                        });
                            } else {
                                showToast(error);
                            }

                        }

                        @Override
                        public void onSuccess(Object object) {
                            hideProgress();
                            // The created slots are appended to the local list and redrawn
                            // directly, without a reload.
                            recurringAvaibilityBottomSheet.dismissAllowingStateLoss();
                            BaseApiModel baseApiModel = (BaseApiModel) object;
                            AvailabilitySlot[] results = new Gson().fromJson(baseApiModel.getData(), AvailabilitySlot[].class);
                            slots.addAll(new ArrayList<AvailabilitySlot>(Arrays.asList(results)));
                            binding.timeLineView.setArrAvailabilitySlots(slots);
                            // The share prompt uses the id of the first returned slot; an empty
                            // result skips the prompt.
                            if (results.length > 0) {
                                showSharePrompt("" + results[0].getId());
                            }

                        }

                        @Override
                        public void onFinish() {
                            hideProgress();
                        }
                    }).addSchedule(arraySchedules);
                }
            });
        } else {


//provide booking to buyer
            BookedSlot slot = new BookedSlot();
            slot.setStartTime(isoStartTime);
            slot.setEndTime(isoEndTime);

            ConfirmBookingDialogFragment bookingDialogFragment = ConfirmBookingDialogFragment.newInstance(user, slot, binding.timeLineView.getAvailabilitySelected().getPrice());
            bookingDialogFragment.setListener(new ConfirmBookingDialogFragment.ConfirmBookingDialogListener() {
                @Override
                public void onAccepted(ConfirmBookingDialogFragment confirmBookingDialogFragment, BookedSlot slot, UserData user, Boolean shareToFb) {
                    confirmBookingDialogFragment.dismiss();
                    // The dialog hands the slot back, and its start and end strings become the
                    // booking request.
                    createBooking(DateTimeHelper.formatDate(slot.getStartTime(), "yyyy-MM-dd HH:mm"), DateTimeHelper.formatDate(slot.getEndTime(), "yyyy-MM-dd HH:mm"), shareToFb);
                }

                @Override
                public void onDeclined(ConfirmBookingDialogFragment confirmBookingDialogFragment) {
                    confirmBookingDialogFragment.dismiss();
                }
            });
            bookingDialogFragment.show(getSupportFragmentManager(), ConfirmBookingDialogFragment.TAG);
        }
    }

    /**
     * Sends the booking for the shown user; on success it adds a device calendar event and
     * attaches the booking to the slot whose id, as a string, equals the booking's availabilityId.
     */
    private void createBooking(String fromDate, String toDate, Boolean shareToFb) {
        showProgress();
        new AvailabilityCaller(getActivityContext(), getClass(), new BaseApiListener() {
            @Override
            public void onError(int status, String error) {
                hideProgress();
                // Same 402 handling as posting: the dialog's negative callback opens
                // AddAmountActivity, other errors become a toast.
                if (status == 402) {
                    showConfirmDialog(getString(R.string.app_name), error, getString(R.string.add)
                            , getString(R.string.later), new ConfirmInfoDialogFragment.ConfirmInfoDialogListener() {
                                @Override
                                public void onNegativeClicked(ConfirmInfoDialogFragment confirmInfoDialogFragment) {
                                    confirmInfoDialogFragment.dismiss();
                                    AddAmountActivity.start(AddScheduleActivity.this);
                                }

                                @Override
                                public void onPositiveClicked(ConfirmInfoDialogFragment confirmInfoDialogFragment) {
                                    confirmInfoDialogFragment.dismiss();
                                }
                            });
                } else {
                    showToast(error);
                }

            }

            @Override
            public void onSuccess(Object object) {
                hideProgress();
                BaseApiModel baseApiModel = (BaseApiModel) object;
                BookedSlot results = new Gson().fromJson(baseApiModel.getData(), BookedSlot.class);
//add booking confirmed events on device
                addToCalendar(results);

                // attach the booking to its availability slot
                for (AvailabilitySlot availabilitySlot : slots) {
                    // Unlike loadSchedules, this attaches the returned booking without checking
                    // isConfirmed.
                    if (String.valueOf(availabilitySlot.getId()).equals(results.getAvailabilityId())) {
                        availabilitySlot.attachBooking(results);
                    }
                }
                binding.timeLineView.setArrAvailabilitySlots(slots);
            }

            @Override
            public void onFinish() {
                hideProgress();
            }
        }).addBooking(String.valueOf(user.getId()), fromDate, toDate, shareToFb);
    }

    /**
     * Asks for WRITE_CALENDAR through Dexter; when granted it inserts one event into calendar id
     * 1, spanning the booking's start and end millis, titled with the shown user's full name, in
     * the device default time zone and without an alarm.
     */
    private void addToCalendar(BookedSlot results) {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.WRITE_CALENDAR)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        ContentResolver cr = getActivityContext().getContentResolver();
                        ContentValues values = new ContentValues();
                        values.put(Events.CALENDAR_ID, 1);
                        values.put(Events.DTSTART, results.getStartCalendar().getTimeInMillis());
                        values.put(Events.DTEND, results.getEndCalendar().getTimeInMillis());
                        values.put(Events.TITLE, getString(R.string.calander_meet_title, user.getFullName()));
                        values.put(Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());
                        values.put(Events.HAS_ALARM, 0);
//insert
                        Uri uri = cr.insert(Events.CONTENT_URI, values);
                        // insert returns null when no row was created, which is reported as a
                        // failure toast.
                        if (uri != null) {
                            showToast(getString(R.string.calendar_add_success));
                        } else {
                            showToast(getString(R.string.calendar_add_failed));
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        showToast("Please allow calendar write permission so we can add meet into your device calendar.");
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues the request straight away without showing an explanation
                        // first.
                        token.continuePermissionRequest();
                    }
                }).check();

    }

    /**
     * showLoader is false only for socket-driven reloads; the callbacks call hideProgress either
     * way.
     */
    private void loadSchedules(boolean showLoader) {
//Fetch schedules
        if (showLoader) {
            showProgress();
        }
        new AvailabilityCaller(getActivityContext(), getClass(), new BaseApiListener() {
            @Override
            public void onError(int status, String error) {
                hideProgress();
                showToast(error);
            }

            @Override
            public void onSuccess(Object object) {
                hideProgress();
                BaseApiModel baseApiModel = (BaseApiModel) object;
                try {
                    // Any exception while parsing or matching, for example a null schedules or
                    // booking list, is only logged and leaves the previous slots on screen.
                    ScheduleListServer server = GsonUtil.getInstance().fromJson(baseApiModel.getData(), ScheduleListServer.class);
//We need to mark confirm booking against availability
                    for (AvailabilitySlot slot : server.getSchedules()) {
                        // Nested loop over every slot and booking; ids are compared as strings and
                        // only confirmed bookings are attached, so a slot with no confirmed
                        // booking stays unattached.
                        for (BookedSlot bookedSlot : server.getBooking()) {
                            if (String.valueOf(bookedSlot.getAvailabilityId()).equals(String.valueOf(slot.getId()))
                                    && bookedSlot.isConfirmed()) {
                                slot.attachBooking(bookedSlot);
                            }
                        }
                    }
                    // Replaces the list reference, so slots now points to the server model's list.
                    slots = server.getSchedules();

                    binding.timeLineView.setArrAvailabilitySlots(slots);
//Mark Schedules Date on Calendar
                    markScheduleDates();
                } catch (Exception ex) {
                    LogHelper.logError(ex);
                }
            }

            @Override
            public void onFinish() {
                hideProgress();
            }
        }).getSchedule(String.valueOf(user.getId()), selectedDateText);
    }

    /**
     * Builds one calendar marker per slot start day, with month plus 1, keyed by the marker's
     * toString, so entries with equal keys overwrite each other and the calendar receives one
     * marker per key.
     */
    private void markScheduleDates() {

        schemeDates = new HashMap<>();
        int color = ContextCompat.getColor(getActivityContext(), R.color.gradientRedBottom);
        for (AvailabilitySlot slot : slots) {
            Calendar calendar = slot.getStartCalendar();
            com.haibin.calendarview.Calendar schemeDate = new com.haibin.calendarview.Calendar();
            schemeDate.setDay(calendar.get(Calendar.DATE));
            schemeDate.setMonth(calendar.get(Calendar.MONTH) + 1);
            schemeDate.setYear(calendar.get(Calendar.YEAR));
            schemeDate.addScheme(new com.haibin.calendarview.Calendar.Scheme(1, color, "Sample title"));
            schemeDates.put(schemeDate.toString(), schemeDate);
        }

        binding.calendarView.setSchemeDate(schemeDates);

        // After a 900 ms delay the timeline gets a scroll offset of -1.0F.
        binding.timeLineView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.timeLineView.setScrollOffset(-1.0F);
            }
        }, 900);
    }

    @Override
    public void onMonthChange(int year, int month) {
        // The month is used as given, and the same value is passed to getMonthName, which bindData
        // calls with a 1-based month.
        selectedDateText = year + "-" + month + "-1";
        binding.txtMonthName.setText(DateTimeHelper.getMonthName(month) + " " + year);
        loadSchedules(true);
    }

    /**
     * Bridges timeline events into activity state: it records the chosen times, handles slot
     * cancellation, resets edit mode and keeps the scroll view in step.
     */
    private class TimeLineListener implements TimelineFrameLAyout.TimelineListener {
        @Override
        public void onStartTimeSet(Calendar startTime) {
            // Keeps the timeline's own Calendar reference, which submitSchedule later mutates.
            AddScheduleActivity.this.startTime = startTime;
            LogHelper.logInfo("AddScheduleActivity", "Start Time " + DateTimeHelper.formatDate(startTime, "yyyy-MM-dd HH:mm"));
        }

        @Override
        public void onEndTimeSet(Calendar endTime) {
            AddScheduleActivity.this.endTime = endTime;
            LogHelper.logInfo("AddScheduleActivity", "End Time " + DateTimeHelper.formatDate(endTime, "yyyy-MM-dd HH:mm"));
        }

        @Override
        public void onCancelRequested(AvailabilitySlot slot) {

//Cancel/Delete slot
            CancelAvailabilityDialogFragment cancelDialogFragment = CancelAvailabilityDialogFragment.newInstance(getString(R.string.schedule_cancel_title), getString(R.string.schedule_cancel_desc));
            // The dialog returns a reason and a position, which are passed on to cancelSlot
            // together with the slot.
            cancelDialogFragment.setListener((fragment, reason, position)
                    -> cancelSlot(slot, fragment, reason, position));
            cancelDialogFragment.show(getSupportFragmentManager(), CancelAvailabilityDialogFragment.TAG);
        }

        private void cancelSlot(AvailabilitySlot slot, CancelAvailabilityDialogFragment fragment, String reason, int position) {
            // A blank reason shows a toast and returns, leaving the dialog open so the user can
            // enter one.
            if (StringHelper.isBlank(reason)) {
                showToast(getString(R.string.alert_empty_reason_cancel));
                return;
            }

            showProgress();
            new AvailabilityCaller(getActivityContext(), AddScheduleActivity.class, new BaseApiListener() {
                @Override
                public void onError(int status, String error) {
                    hideProgress();
                    showToast(error);
                }

                @Override
                public void onSuccess(Object object) {
                    hideProgress();
                    fragment.dismissAllowingStateLoss();
                    // Removes the slot from the list by equals and redraws; the dialog is closed
                    // only after the server accepts.
                    slots.remove(slot);
                    binding.timeLineView.setArrAvailabilitySlots(slots);
                }

                @Override
                public void onFinish() {
                    hideProgress();
                }
            }).removeSchedule(slot.getId(), reason, position);
        }

        @Override
        public void onEditCancelled() {
            // Same reset as the toolbar close action: show Add, hide the close item, leave edit
            // mode.
            binding.btnAdd.setVisibility(View.VISIBLE);
            try {
                optionsMenu.findItem(R.id.action_close_schedule).setVisible(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            binding.timeLineView.setEditingEnable(false);
        }

        @Override
        public void setNextEnabled(boolean isEnable) {
            // The timeline decides whether the current selection may be submitted, and Publish
            // follows that decision.
            binding.btnPublish.setEnabled(isEnable);
        }

        @Override
        public void onScrolled(int scrollY) {
            // Keeps the outer scroll view on the vertical offset the timeline asks for; the
            // horizontal position is always 0.
            binding.scrollView.scrollTo(0, scrollY);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_close_schedule) {
            // Hides itself and leaves edit mode, then falls through to super, unlike the home
            // case, which returns true.
            item.setVisible(false);
            binding.timeLineView.setEditingEnable(false);
            binding.btnAdd.setVisibility(View.VISIBLE);
        }

        return super.onOptionsItemSelected(item);
    }

    private void reportShare(String slotId) {
        // All three callbacks are empty, so the result of this call is ignored.
        new UserCaller(getActivityContext(), AddScheduleActivity.class, new BaseApiListener() {
            @Override
            public void onError(int status, String error) {

            }

            @Override
            public void onSuccess(Object object) {

            }

            @Override
            public void onFinish() {

            }
        }).fetchUserDetailsById(slotId);
    }

    private void showSharePrompt(String availId) {
//Prompt user for more confirmation
        PostAvailabilityShareBottomSheet sheet = PostAvailabilityShareBottomSheet.newInstance();
        sheet.show(getSupportFragmentManager(), PostAvailabilityShareBottomSheet.TAG);
        // reportShare runs only when the sheet reports true, but the system share chooser opens in
        // both cases, with the logged-in user's full name and the store listing link as plain
        // text.
        sheet.setAvailSharingListener((shared) -> {
            if (shared) {
                reportShare(availId);
            }
            SpannableStringBuilder fullSpannable = new SpannableStringBuilder();
            fullSpannable.append(getLoggedInUser().getFullName());
            fullSpannable.append(" ");
            fullSpannable.append(" just posted available time on Meet");
            fullSpannable.append(" ");
            fullSpannable.append("https://play.google.com/store/apps/details?id=");
            fullSpannable.append("com.dravaria.customer");
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, fullSpannable.toString());
            shareIntent.setType("text/plain");
            Intent chooser = Intent.createChooser(shareIntent, null);
            startActivity(chooser);
            // sharingText is the text that shareToFacebook later uses as its quote.
            sharingText = getString(R.string.sharing_text_post_avail, loggedInUser.getFullName());
        });
    }

    private void shareToFacebook(boolean share, boolean clearText) {
//Share To Facebook
        if (share && !shared) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setQuote(sharingText)
                    .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.dravaria.customer"))
                    .build();

            ShareDialog dialog = new ShareDialog(this);
            dialog.show(linkContent, ShareDialog.Mode.AUTOMATIC);

            dialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    // Success and cancel both set shared before calling back in, so the recursive
                    // call returns at once; an error leaves shared false, so a later call can show
                    // the dialog again.
                    shared = true;
                    shareToFacebook(share, clearText);
                }

                @Override
                public void onCancel() {
                    shared = true;
                    shareToFacebook(share, clearText);
                }

                @Override
                public void onError(FacebookException error) {
                    error.printStackTrace();
                    showToast(error.getMessage());
                }
            });

        }
    }

    private void requestPriceUpdate() {
        // Text that fails to parse goes through parseDoubleSafe; the value is sent as double + "",
        // so 12 becomes "12.0".
        final double price = StringHelper.parseDoubleSafe(binding.etPrice.getText().toString().trim());
        new UserCaller(getActivityContext(), getClass(), new BaseApiListener() {
            @Override
            public void onError(int status, String error) {

            }

            @Override
            public void onSuccess(Object object) {
                BaseApiModel baseApiModel = (BaseApiModel) object;
                UserData updateUser = new Gson().fromJson(baseApiModel.getData(), UserData.class);
                // Only success updates the stored user; errors are ignored silently.
                updateUser(updateUser);
            }

            @Override
            public void onFinish() {

            }
        }).updateCharge(price + "");
    }
}
