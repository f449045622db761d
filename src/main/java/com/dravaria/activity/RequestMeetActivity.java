/*
 * Lets the user request a meeting with another user, passed in as a `UserData` extra, by picking a
 * start and end date and time, writing a reason and optionally asking for recording. The date and
 * time fields are filled through dialogs that chain into each other: picking a start time opens
 * the start date if it is still empty, and the other way round. All four pickers write into the
 * shared `selectedCalendar`, and the flags record which fields have been set. On submit, `AddTime`
 * checks that every field is filled, converts the shown 12-hour times and month-first dates into
 * "yyyy-MM-dd HH:mm" server strings, and sends them through `AvailabilityCaller`. A 402 error
 * offers to open `AddAmountActivity`; success closes the screen.
 */
package com.dravaria.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dravaria.BaseApiListener;
import com.dravaria.application.AppDelegate;
import com.dravaria.callers.AvailabilityCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityRequestMeetBinding;
import com.dravaria.dialogs.ConfirmInfoDialogFragment;
import com.dravaria.models.UserData;
import com.dravaria.utils.DateTimeHelper;
import com.dravaria.utils.StringHelper;
import com.dravaria.utils.UserHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RequestMeetActivity extends BaseActivity {
    private UserData userData;
    private ActivityRequestMeetBinding binding;
    /**
     * Each flag turns true once its picker completes and is never reset; the pickers read them to
     * decide whether to open the matching dialog next.
     */
    Boolean fromDateSelected = false;
    Boolean toDateSelected = false;
    Boolean fromTimeSelected = false;
    Boolean toTimeSelected = false;
    /**
     * Holds the last picked date and time from whichever picker ran most recently, start or end;
     * the end-time picker uses it as its default.
     */
    Calendar selectedCalendar = Calendar.getInstance();

    /**
     * Puts the user as a parcelable extra under "ARG_USER_DATA", the same key `readArguments`
     * reads back.
     */
    public static void start(Context context, UserData data) {
        Intent intent = new Intent(context, RequestMeetActivity.class);
        intent.putExtra("ARG_USER_DATA", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_meet);
        readArguments();
        initViews();
        initToolbar();
        setListeners();
        bindViews();
    }

    @Override
    public void readArguments() {
        if (getIntent() != null)
            userData = getIntent().getParcelableExtra("ARG_USER_DATA");
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void bindViews() {
        if (userData == null) {
            finish();
        }

        // Shows the initial reason counter as current length against the `max_length_request`
        // limit; `MyTextChangeListener` keeps it updated with the same format.
        binding.txtReasonCounter.setText(getString(R.string.counter_bio, binding.etReason.length(), getResources().getInteger(R.integer.max_length_request)));

        // `finish()` above does not stop this method, so the user fields are filled only behind
        // this second null check.
        if (userData != null) {
            AppDelegate.loadProfileImage(getActivityContext(), userData.getLogo(), binding.imgUser, binding.dpName, userData.getInitials());
            binding.txtName.setText(userData.getFullName());
            binding.txtUserName.setText(userData.getUsername());
            UserHelper.setIconOnTextView(getActivityContext(), userData.getSeller_type(), binding.txtName);
            // The note text is built from the username and the request price.
            binding.txtNote.setText(getString(R.string.note_request_time, userData.getUsername(), String.valueOf(userData.getRequestPrice())));
            binding.txtInfo.setText(getString(R.string.min_request_time, userData.getUsername(), userData.getMinTimeSlot(), userData.getMaxTimeSlot()));

            // A null price hides the recording group, so `cbRecording` can then only stay
            // unselected.
            Float recodingPrice = userData.getRecodingPriceIfEnabled();
            binding.groupRecord.setVisibility(recodingPrice == null ? View.GONE : View.VISIBLE);
            if (recodingPrice != null) {
                binding.txtRecordMeetDesc.setText(getString(R.string.recording_price, recodingPrice));
            }
        }
    }

    @Override
    public void setListeners() {
        binding.etFromDate.setOnClickListener(new DatePicker());
        binding.etFromTime.setOnClickListener(new TimePicker());
        binding.etToDate.setOnClickListener(new DatePicker());
        binding.etToTime.setOnClickListener(new TimePicker());
        binding.btnRequest.setOnClickListener(new AddTime());
        binding.etReason.addTextChangedListener(new MyTextChangeListener());
        // The checkbox state is kept in the view's selected flag, toggled by hand here; `AddTime`
        // sends `isSelected()` as the recording choice.
        binding.cbRecording.setOnClickListener(v -> binding.cbRecording.setSelected(!binding.cbRecording.isSelected()));
    }

    /**
     * Opens a 12-hour time dialog for the clicked field and writes the result back into that field
     * as "hh:mm a".
     */
    private class TimePicker implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int hour, minute;
            Calendar cal = Calendar.getInstance();

            // Start time defaults to a little ahead of now; end time follows the chosen start date
            if (view.getId() == R.id.etFromTime) {
                cal.add(Calendar.MINUTE, 2);
            } else if (fromDateSelected) {
                cal.setTimeInMillis(selectedCalendar.getTimeInMillis());
                cal.add(Calendar.MINUTE, 1);
            }

            hour = cal.get(Calendar.HOUR_OF_DAY);
            minute = cal.get(Calendar.MINUTE);
            TimePickerDialog time = new TimePickerDialog(RequestMeetActivity.this, R.style.MyDatePickerTheme, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(android.widget.TimePicker timePicker, int i, int i2) {
                    // This calendar is today with the picked hour and minute; it is only used to
                    // format the field text, while `selectedCalendar` keeps the full date.
                    Calendar cal = Calendar.getInstance();
                    cal.set(Calendar.HOUR_OF_DAY, i);
                    cal.set(Calendar.MINUTE, i2);

                    selectedCalendar.set(Calendar.HOUR_OF_DAY, i);
                    selectedCalendar.set(Calendar.MINUTE, i2);

                    if (view instanceof TextView) {
                        ((TextView) view).setText(DateTimeHelper.format(cal, "hh:mm a"));
                    }

                    // Ask for the matching date if it has not been picked yet
                    if (view.getId() == R.id.etFromTime) {
                        fromTimeSelected = true;
                        if (!fromDateSelected) {
                            binding.etFromDate.callOnClick();
                        }
                    }

                    if (view.getId() == R.id.etToTime) {
                        toTimeSelected = true;
                        if (!toDateSelected) {
                            binding.etToDate.callOnClick();
                        }
                    }
                }
            }, hour, minute, false);
            time.show();

        }
    }

    /**
     * Opens a date dialog that starts on today and writes the picked day back into the clicked
     * field as "MM/dd/yyyy", the pattern `AddTime` later converts.
     */
    private class DatePicker implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int year, month, day;
            final Calendar cal = Calendar.getInstance();
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH);
            day = cal.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(RequestMeetActivity.this, R.style.MyDatePickerTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(android.widget.DatePicker datePicker, int year, int month, int dayOfMonth) {
                    Calendar cal = Calendar.getInstance();
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, month);
                    cal.set(Calendar.DATE, dayOfMonth);

                    selectedCalendar.set(Calendar.YEAR, year);
                    selectedCalendar.set(Calendar.MONTH, month);
                    selectedCalendar.set(Calendar.DATE, dayOfMonth);

                    if (view instanceof TextView) {
                        ((TextView) view).setText(DateTimeHelper.format(cal, "MM/dd/yyyy"));
                    }

                    // Ask for the matching time if it has not been picked yet
                    if (view.getId() == R.id.etFromDate) {
                        // Setting the flag before `callOnClick` means the time dialog sees
                        // `fromDateSelected` and defaults to the picked date plus one minute, and
                        // does not reopen this dialog.
                        fromDateSelected = true;
                        if (!fromTimeSelected) {
                            binding.etFromTime.callOnClick();
                        }
                    }

                    if (view.getId() == R.id.etToDate) {
                        toDateSelected = true;
                        if (!toTimeSelected) {
                            binding.etToTime.callOnClick();
                        }
                    }
                }
            }, year, month, day);
            // Days before today cannot be chosen; the time of day is not limited here.
            datePickerDialog.getDatePicker().setMinDate(cal.getTimeInMillis());
            datePickerDialog.show();
        }
    }


    /**
     * Handles the request button: validates, builds the server time range, and sends the request.
     */
    private class AddTime implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (!validateInputs()) {
                return;
            }
            // Converts the shown 12-hour text to 24-hour text. Example: "02:30 PM" is parsed with
            // "hh:mm a" and formatted as "14:30".
            DateFormat originalFormat = new SimpleDateFormat("hh:mm a");
            DateFormat targetFormat = new SimpleDateFormat("HH:mm");
            try {
                String fromTime = targetFormat.format(originalFormat.parse(binding.etFromTime.getText().toString()));
                String toTime = targetFormat.format(originalFormat.parse(binding.etToTime.getText().toString()));

                // The date is turned from "MM/dd/yyyy" into "yyyy-MM-dd", joined with the 24-hour
                // time, and that "yyyy-MM-dd HH:mm" string is handed to `toServerTime`.
                String fromDate = DateTimeHelper.toServerTime(DateTimeHelper.convertFormat(binding.etFromDate.getText().toString(), "MM/dd/yyyy", "yyyy-MM-dd") + " " + fromTime, "yyyy-MM-dd HH:mm");
                String toDate = DateTimeHelper.toServerTime(DateTimeHelper.convertFormat(binding.etToDate.getText().toString(), "MM/dd/yyyy", "yyyy-MM-dd") + " " + toTime, "yyyy-MM-dd HH:mm");

                showLoader();
                new AvailabilityCaller(getActivityContext(), this.getClass(), new BaseApiListener() {
                    @Override
                    public void onError(int code, String message) {
                        hideLoader();
                        // A 402 code gets a dialog that can lead to `AddAmountActivity`; every
                        // other code only shows the server message.
                        if (code == 402) {
                            showConfirmDialog(getString(R.string.app_name), message, getString(R.string.add), getString(R.string.later), new ConfirmInfoDialogFragment.ConfirmInfoDialogListener() {
                                // The dialog's positive button calls onNegativeClicked.
                                @Override
                                public void onNegativeClicked(ConfirmInfoDialogFragment dialog) {
                                    dialog.dismiss();
                                    // Dismisses the dialog before opening `AddAmountActivity`;
                                    // this screen stays open behind it.
                                    AddAmountActivity.start(RequestMeetActivity.this);
                                }

                                @Override
                                public void onPositiveClicked(ConfirmInfoDialogFragment dialog) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            showMessage(message);
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        showSuccess(getString(R.string.success_request_sent));
                        hideLoader();
                        // The screen closes only after the request succeeds, so the user can
                        // correct fields after an error.
                        RequestMeetActivity.this.finish();
                    }

                    @Override
                    public void onFailure() {
                        // On failure only the loader is hidden, with no message shown.
                        hideLoader();

                    }
                }).addRequestTime(fromDate, toDate, String.valueOf(userData.getId()), binding.etReason.getText().toString(), binding.cbRecording.isSelected());
            } catch (ParseException e) {
                // If a time field cannot be parsed, the stack trace is printed and nothing is
                // sent.
                e.printStackTrace();
            }
        }


        /**
         * Checks the fields in a fixed order (reason, start date, start time, end date, end time)
         * and shows a message only for the first blank one. It does not compare the start with the
         * end.
         */
        private boolean validateInputs() {
            if (StringHelper.isBlank(binding.etReason.getText().toString())) {
                showMessage(getString(R.string.alert_empty_request_reason));
                return false;

            }
            if (StringHelper.isBlank(binding.etFromDate.getText().toString())) {
                showMessage(getString(R.string.alert_empty_from_date));
                return false;

            }
            if (StringHelper.isBlank(binding.etFromTime.getText().toString())) {
                showMessage(getString(R.string.alert_empty_from_time));
                return false;

            }
            if (StringHelper.isBlank(binding.etToDate.getText().toString())) {
                showMessage(getString(R.string.alert_empty_to_date));
                return false;

            }
            if (StringHelper.isBlank(binding.etToTime.getText().toString())) {
                showMessage(getString(R.string.alert_empty_to_time));
                return false;
            }
            return true;
        }

    }

    private class MyTextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Recomputes the counter on each edit from the field's current length, not from `s`.
            binding.txtReasonCounter.setText(getString(R.string.counter_bio, binding.etReason.length(), getResources().getInteger(R.integer.max_length_request)));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home button acts like the back key and consumes the event.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
