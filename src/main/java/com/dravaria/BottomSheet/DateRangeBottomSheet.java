/*
 * Dialog for choosing a start and an end date with one shared calendar picker; tapping the start
 * or end row decides which date the picker edits. The shared state is the isStartDateSelected
 * flag, the two Calendar fields and isPresent, and every change goes through updateDateViews to
 * restyle both rows. Picker changes are checked: a start date in the future resets to now, and an
 * end date that does not form a valid range with the start also resets to now. Done passes both
 * calendars and the present flag to the DateRangeListener.
 */
package com.dravaria.BottomSheet;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dravaria.customer.R;
import com.dravaria.databinding.BottomsheetDateRangePickerBinding;
import com.dravaria.dialogs.BaseDialogFragment;
import com.dravaria.utils.DateTimeHelper;
import com.dravaria.utils.DisplayHelper;
import com.dravaria.utils.pickers.CalendarPickerView;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class DateRangeBottomSheet extends BaseDialogFragment implements View.OnClickListener {

    public static String TAG = "DateRangeBottomSheet";

    /**
     * Editing starts on the start row. isPresent starts false and is changed only by the checkbox.
     */
    private boolean isStartDateSelected = true, isPresent;
    /**
     * Both dates begin at the moment the dialog object is constructed.
     */
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();
    private DateRangeListener listener;

    private BottomsheetDateRangePickerBinding binding;

    /**
     * Subtracts the date from now and truncates to whole days, so the result is negative only when
     * the date is at least a full day ahead. A date 12 hours ahead gives 0 days and counts as not
     * in the future.
     */
    private boolean isInFuture(Calendar selectedDate) {
        Calendar today = Calendar.getInstance();
        long diff = today.getTimeInMillis() - selectedDate.getTimeInMillis();
        return TimeUnit.MILLISECONDS.toDays(diff) < 0;
    }

    public DateRangeBottomSheet() {
    }

    public static DateRangeBottomSheet newInstance() {
        Bundle args = new Bundle();
        DateRangeBottomSheet fragment = new DateRangeBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Highlights the active row and greys the other, and shows the present checkbox only while the
     * end date is being edited. Only the active row's text is rewritten, so the inactive row keeps
     * whatever it last showed.
     */
    private void updateDateViews() {
        if (isStartDateSelected) {

            binding.presentCheckBox.setVisibility(View.GONE);

            binding.startDateLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bubblegum));
            binding.startLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.startDateText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

            binding.endDateLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.endLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.greyishBrown));
            binding.endDateText.setTextColor(ContextCompat.getColor(getContext(), R.color.lightGrey));

            binding.startDateText.setText(DateTimeHelper.formatDate(startDate, "MMMM dd,yyyy"));

        } else {

            binding.presentCheckBox.setVisibility(View.VISIBLE);

            binding.endDateLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dullBlue));
            binding.endLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.endDateText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

            binding.startDateLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.startLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.greyishBrown));
            binding.startDateText.setTextColor(ContextCompat.getColor(getContext(), R.color.lightGrey));

            // With present checked, the end row shows a label instead of endDate. endDate itself
            // is kept and still passed to the listener.
            if (isPresent) {
                binding.endDateText.setText("Present");
            } else {
                binding.endDateText.setText(DateTimeHelper.formatDate(endDate, "MMMM dd,yyyy"));
            }
        }
    }

    /**
     * Valid only when the end is at least one full day after the start and not in the future. For
     * example, an end 30 hours after the start gives 1 day and passes; an end 20 hours after gives
     * 0 days and fails.
     */
    private boolean isValidRange(Calendar startDate, Calendar endDate) {
        long diff = endDate.getTimeInMillis() - startDate.getTimeInMillis();
        if (TimeUnit.MILLISECONDS.toDays(diff) > 0) {
            return !isInFuture(endDate);
        }

        return false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog with its own theme is shown centred at full width and wrapped height on a
        // transparent background. Touching outside does not close it.
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            int[] point = DisplayHelper.getScreenSize(getContext());
            DisplayHelper.dpToPx(getContext(), 300.0F);
            int _20sdp = (int) (point[0] * 80.0) / 100;
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        binding.calendarPicker.initialize();

        getArguments();
    }

    @Override
    public void populateData() {
        binding.calendarPicker.setNumberPickerDayVisibility(View.VISIBLE);
        binding.calendarPicker.setNumberPickerMonthVisibility(View.VISIBLE);
        binding.calendarPicker.setNumberPickerYearVisibility(View.VISIBLE);

        updateDateViews();
    }

    @Override
    public void setClickListeners() {

        binding.startDateLayout.setOnClickListener(this);
        binding.endDateLayout.setOnClickListener(this);

        binding.calendarPicker.setOnDateChangedListener(new CalendarPickerView.OnDateChangedListener() {
            @Override
            public void onDateChanged(CalendarPickerView.CalendarData data) {
                // The picker writes to whichever date row is active.
                if (isStartDateSelected) {
                    if (isInFuture(data.date)) {
                        // The field and the picker both snap back to now so that they agree.
                        startDate = Calendar.getInstance();
                        binding.calendarPicker.setDate(Calendar.getInstance(), true);
                    } else {
                        startDate = data.getDate();
                    }
                    // A start moved past the end takes the end back to now, as an invalid end is.
                    if (!isValidRange(startDate, endDate)) {
                        endDate = Calendar.getInstance();
                        if (!isPresent)
                            binding.endDateText.setText(DateTimeHelper.formatDate(endDate, "MMMM dd,yyyy"));
                    }

                } else {
                    // The end is checked against the current start. An invalid end resets both the
                    // picker and the field to now.
                    if (isValidRange(startDate, data.date)) {
                        endDate = data.getDate();
                    } else {
                        binding.calendarPicker.setDate(Calendar.getInstance(), true);
                        endDate = Calendar.getInstance();
                    }
                }

                updateDateViews();
            }
        });

        binding.presentCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling changes only the flag and the displayed label; endDate is untouched.
                isPresent = isChecked;
                updateDateViews();
            }
        });

        binding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same Calendar objects this dialog holds are passed on, and the dialog does
                // not dismiss itself here.
                if (listener != null) {
                    listener.onDateRangeSelected(DateRangeBottomSheet.this, startDate, endDate, isPresent);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Switching rows changes only which date the next picker change writes to; the picker is
        // not moved to the other row's date.
        switch (v.getId()) {
            case R.id.llEndDate:
                isStartDateSelected = false;
                updateDateViews();
                break;
            case R.id.llStartDate:
                isStartDateSelected = true;
                updateDateViews();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_date_range_picker, container, false);
        return binding.getRoot();
    }

    public void setListener(DateRangeListener listener) {
        this.listener = listener;
    }

    public interface DateRangeListener {
        void onDateRangeSelected(DateRangeBottomSheet dateRangeFragment, Calendar startDate, Calendar endDate, boolean isPresent);
    }
}
