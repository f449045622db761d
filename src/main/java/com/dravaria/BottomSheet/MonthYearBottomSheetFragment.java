/*
 * Bottom sheet for choosing a month and year that may not fall before the current month. onCreate
 * reads the title, month and year from newInstance's arguments. onViewCreated then finds the
 * views, wires the save button and seeds the pickers. Each picker change updates the month or year
 * field, and when isSelectableDate rejects the pair, both pickers move back to the current month
 * and year. Save reports the fields to the listener that getListener finds, and the sheet cannot
 * be cancelled by an outside touch or by back.
 */
package com.dravaria.BottomSheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dravaria.customer.R;
import com.dravaria.utils.pickers.MonthPickerView;
import com.dravaria.utils.pickers.NumberPickerView;
import com.dravaria.utils.pickers.YearPickerView;

import java.util.Calendar;

public class MonthYearBottomSheetFragment extends BottomSheetDialogFragment {

    public static String TAG = "MonthYearBottomSheetFragment";
    /**
     * These fields are what isSelectableDate checks and what save reports; the picker listeners
     * keep them in step with the pickers.
     */
    int month;
    int year;
    private String title = "";
    private TextView titleView;
    private TextView saveButton;
    private MonthYearBottomSheetListener listener;
    private MonthPickerView monthPicker;
    private YearPickerView yearPicker;

    /**
     * Precedence is the listener given to setListener, then the target fragment if it implements
     * the interface, then the host activity. The lookup runs at save time, so the fallbacks are
     * resolved then, not when the sheet is built.
     */
    private MonthYearBottomSheetListener getListener() {
        MonthYearBottomSheetListener listener = this.listener;

        if (listener == null && getTargetFragment() != null && getTargetFragment() instanceof MonthYearBottomSheetListener) {
            listener = (MonthYearBottomSheetListener) getTargetFragment();
        }

        if (listener == null && getActivity() != null && getActivity() instanceof MonthYearBottomSheetListener) {
            listener = (MonthYearBottomSheetListener) getActivity();
        }

        return listener;
    }

    /**
     * A later year always passes and an earlier year always fails. In the current year, the month
     * must not be below Calendar.MONTH, which is zero-based. For example, if the current month
     * index is 5, month 5 or 6 passes and month 4 fails.
     */
    private boolean isSelectableDate() {

        Calendar current = Calendar.getInstance();

        if (year > current.get(Calendar.YEAR)) {
            return true;
        } else if (year == current.get(Calendar.YEAR)) {
            if (month < current.get(Calendar.MONTH)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }

    }

    public MonthYearBottomSheetFragment() {
    }

    public static MonthYearBottomSheetFragment newInstance(String title, int month, int year) {
        MonthYearBottomSheetFragment fragment = new MonthYearBottomSheetFragment();

        Bundle args = new Bundle();

        args.putString("ARG_TITLE", title);
        args.putInt("ARG_MONTH", month);
        args.putInt("ARG_YEAR", year);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Any exception from the listener is caught and printed, so the save click always goes on to
     * its next step.
     */
    private void notifyListener() {
        try {
            MonthYearBottomSheetListener listener = getListener();
            if (listener != null) {
                listener.onMonthYearSelected(month, year);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Both outside-touch and back cancelling are turned off, so the sheet closes only from
        // code.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog1) {
                BottomSheetBehavior.from(dialog.getWindow().findViewById(R.id.design_bottom_sheet)).setHideable(false);
            }
        });

        return dialog;
    }

    public void bindViews(View rootView, Bundle savedInstanceState) {

        titleView = (TextView) rootView.findViewById(com.dravaria.customer.R.id.txtView_title);
        saveButton = (TextView) rootView.findViewById(com.dravaria.customer.R.id.btn_save);
        monthPicker = (MonthPickerView) rootView.findViewById(com.dravaria.customer.R.id.monthPickerView);
        yearPicker = (YearPickerView) rootView.findViewById(com.dravaria.customer.R.id.pickerYearView);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Without arguments, title stays empty and month and year stay 0.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("ARG_TITLE");
            month = getArguments().getInt("ARG_MONTH");
            year = getArguments().getInt("ARG_YEAR");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // bindViews must run first, because setupSaveButton and setupPickers use the view fields
        // it fills.
        super.onViewCreated(view, savedInstanceState);

        bindViews(view, savedInstanceState);

        setupSaveButton();

        setupPickers();
    }

    public void setupPickers() {
        titleView.setText(title);
        // Initial values are set with false as the second argument, while the corrections in the
        // listeners pass true.
        monthPicker.setMonth(month, false);
        yearPicker.setYear(year, false);

        //put value changed listener to month picker
        monthPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // Reads the picker instead of newVal, so the field holds whatever the picker
                // reports after the change.
                month = monthPicker.getMonth();

                if (!isSelectableDate()) {
                    Calendar instance = Calendar.getInstance();
                    // Both pickers are moved to the current month and year. This block does not
                    // assign the month and year fields itself.
                    monthPicker.setMonth(instance.get(Calendar.MONTH), true);
                    yearPicker.setYear(instance.get(Calendar.YEAR), true);
                }
            }
        });

        //put value changed listener to year picker
        yearPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // Uses the same check as the month listener. For example, lowering the year to any
                // earlier year always fails and resets both pickers.
                year = yearPicker.getYear();

                if (!isSelectableDate()) {
                    Calendar instance = Calendar.getInstance();
                    monthPicker.setMonth(instance.get(Calendar.MONTH), true);
                    yearPicker.setYear(instance.get(Calendar.YEAR), true);
                }
            }
        });

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onPostLayout();
            }
        }, 100);
    }

    private void onPostLayout() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without data binding, so bindViews looks up each view by id.
        return inflater.inflate(com.dravaria.customer.R.layout.dialog_layout_date_time, container, false);
    }

    public void setupSaveButton() {
        saveButton.setOnClickListener(new SaveBtnClickListener());
    }

    public void setListener(MonthYearBottomSheetListener listener) {
        this.listener = listener;
    }

    private class SaveBtnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Notification comes first and cannot throw out of this click, so the following call
            // always runs.
            MonthYearBottomSheetFragment.this.notifyListener();
            MonthYearBottomSheetFragment.this.dismiss();
        }
    }

    public interface MonthYearBottomSheetListener {
        void onMonthYearSelected(int month, int year);
    }
}
