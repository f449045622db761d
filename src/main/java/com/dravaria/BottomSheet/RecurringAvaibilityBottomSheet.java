/*
 * Lets the user pick several dates on a month calendar for a recurring availability, starting from
 * a given day. onCreate restores that day and a map of marked dates from the arguments.
 * readArguments then scrolls the calendar to the day, gives it a scheme and adds it to the map,
 * which needs the binding from onCreateView. Just-today sends only the starting day to the
 * RecurringDatesListener, while set-dates sends the calendar's selected days with the starting day
 * added if missing. The listener receives the sheet so it can close it.
 */
package com.dravaria.BottomSheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.dravaria.customer.R;
import com.dravaria.databinding.RecurringAvabilityBottomSheetBinding;
import com.dravaria.utils.DateTimeHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class RecurringAvaibilityBottomSheet extends BaseBottomSheet implements View.OnClickListener, CalendarView.OnMonthChangeListener{
     private RecurringAvabilityBottomSheetBinding binding;
     private RecurringDatesListener listener;
    private Calendar calendar;
    ArrayList<Calendar> selectedDates = new ArrayList<>();
    /**
     * Marked dates keyed by each Calendar's toString text. The whole map is passed to
     * setSchemeDate.
     */
    private HashMap<String, Calendar> schemaMap;

    /**
     * Both values are Serializable so they can travel in the arguments bundle. The map may be
     * null.
     */
    public static RecurringAvaibilityBottomSheet newInstance(Calendar currentDate, HashMap<String, Calendar> map){
        Bundle args = new Bundle();
        RecurringAvaibilityBottomSheet fragment = new RecurringAvaibilityBottomSheet();
        args.putSerializable("ARG_DEFAULT_CALENDER", currentDate);
        args.putSerializable("ARG_DEFAULT_SCHEMA", map);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void readArguments(View rootView, Bundle args) {
        // Existing schemes on the starting day are cleared before the new one is added, so each
        // call leaves that day with just this scheme.
        Calendar.Scheme scheme = new Calendar.Scheme();
        scheme.setType(4);
        if(calendar.getSchemes() != null)
            calendar.getSchemes().clear();
        binding.calendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        calendar.addScheme(scheme);

        // If no map was passed, a new one is created so the starting day still gets marked.
        if(schemaMap == null)
            schemaMap = new HashMap<>();
        // Entries are keyed by the Calendar's toString, so putting the same day twice replaces the
        // entry instead of adding a second one.
        schemaMap.put(calendar.toString(), calendar);
        binding.calendarView.setSchemeDate(schemaMap);
    }

    @Override
    public void updateViews() {
        // Only the month name is set here. onMonthChange later writes the month name followed by a
        // space and the year.
        binding.txtMonthName.setText(DateTimeHelper.getMonthName(calendar.getMonth()));
    }

    @Override
    public void setupListeners() {
        binding.txtJustToday.setOnClickListener(this);
        binding.btnSetDates.setOnClickListener(new OnSetDates());
        binding.calendarView.setOnMonthChangeListener(this);
        binding.btnNextMonth.setOnClickListener(this);
        binding.btnPrevMonth.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The arrows only scroll the calendar. The header text is set in onMonthChange.
        switch (v.getId()){
            case R.id.btnNextMonth:
                binding.calendarView.scrollToNext(true);
                break;
            case R.id.btnPrevMonth:
                binding.calendarView.scrollToPre(true);
                break;
            case R.id.txtJustToday:
                ArrayList<Calendar> dates = new ArrayList<>();
                // Just-today sends a one-item list holding the starting day and does not dismiss
                // the sheet.
                dates.add(calendar);
                listener.onDatesSelected(this, dates);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // The arguments are read here rather than in readArguments, because readArguments uses
        // calendar and schemaMap straight away.
        if(getArguments() != null){
            calendar = (Calendar) getArguments().getSerializable("ARG_DEFAULT_CALENDER");
            // This is an unchecked cast that relies on the bundle holding the HashMap stored by
            // newInstance.
            schemaMap = (HashMap<String, Calendar>) getArguments().getSerializable("ARG_DEFAULT_SCHEMA");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recurring_avability_bottom_sheet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onMonthChange(int year, int month) {
        binding.txtMonthName.setText(DateTimeHelper.getMonthName(month) + " "+ year);
    }

    private class OnSetDates implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The selection is copied into a new ArrayList so that adding the starting day leaves
            // the calendar view's own collection unchanged.
            ArrayList<Calendar> multiSelected = new ArrayList<>(binding.calendarView.getMultiSelectCalendars());
            // indexOf uses Calendar.equals, so the starting day is added only when no selected day
            // equals it. For example, with days 3 and 5 selected and a start of 3, the list stays
            // 3, 5.
            int index = multiSelected.indexOf(calendar);
            if(index < 0)
                multiSelected.add(calendar);
            listener.onDatesSelected(RecurringAvaibilityBottomSheet.this, multiSelected);
        }
    }

    public void setRecurringDatesListener(RecurringDatesListener listener){
        this.listener = listener;
    }

    /**
     * The sheet itself is passed along so the implementer can dismiss it after handling the dates.
     */
    public interface RecurringDatesListener{
        public void onDatesSelected(RecurringAvaibilityBottomSheet bottomsheet, ArrayList<Calendar> dates);
    }
}
