/*
 * Centred dialog that summarises a booking with another user: their logo and name, the slot's
 * duration and dates, optional recording, the total price and the cancellation terms. The user,
 * the slot and a per-minute price arrive as arguments read in onCreate. After the view is bound,
 * the base class runs initViews, setClickListeners and populateData. Tapping the recording box
 * recomputes the price text, and Accept or Decline passes the result to the listener given to
 * setListener.
 */
package com.dravaria.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dravaria.application.AppDelegate;
import com.dravaria.customView.BookedSlot;
import com.dravaria.customer.R;
import com.dravaria.databinding.DialogConfirmBookingBinding;
import com.dravaria.models.UserData;
import com.dravaria.utils.DateTimeHelper;
import com.dravaria.utils.DisplayHelper;
import com.dravaria.utils.StringHelper;

import java.util.Calendar;

public class ConfirmBookingDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public static String TAG = "ConfirmBookingDialogFragment";
    private final ConfirmBookingDialogFragment self = this;
    ConfirmBookingDialogListener listener;
    private DialogConfirmBookingBinding binding;
    private BookedSlot slot;
    private String price;
    private UserData user;

    /**
     * Splits the slot length into whole hours and leftover minutes, dropping seconds. For example,
     * 9:00 to 10:45 is 105 minutes, which is 1 hour with 45 left, giving "1 Hours, 45 Minutes".
     * 9:00 to 11:00 gives "2 Hours", and 9:00 to 9:40 gives "40 Minutes".
     */
    private String formatDuration(Calendar mStartCalendar, Calendar mEndCalendar) {
        long diff = mEndCalendar.getTimeInMillis() - mStartCalendar.getTimeInMillis();
        long diffMinutes = diff / 1000 / 60;
        int diffHours = (int) (diffMinutes / 60);

        if (diffHours > 0) {
            long remainingMinites = diffMinutes - (diffHours * 60);
            String output = diffHours + " Hours";
            if (remainingMinites > 0) {
                output += ", " + remainingMinites + " Minutes";
            }
            return output;
        }
        return diffMinutes + " Minutes";
    }

    /**
     * Whole minutes between the two times, truncated by integer division. This is the multiplier
     * for both price figures in updatePrice.
     */
    private Long getMinutesBetween(Calendar calendarStart, Calendar calendarEnd) {
        long diff = calendarEnd.getTimeInMillis() - calendarStart.getTimeInMillis();
        long diffMinutes = diff / 1000 / 60;
        return diffMinutes;
    }

    /**
     * Compares the year, month and day of month of the slot's start and end. The result chooses
     * between the single-date and the two-date time text.
     */
    private boolean isSameDay() {
        Calendar calendar1 = slot.getStartCalendar();
        Calendar calendar2 = slot.getEndCalendar();
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
    }

    public static ConfirmBookingDialogFragment newInstance(UserData user, BookedSlot slot, String price) {
        ConfirmBookingDialogFragment frag = new ConfirmBookingDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_USER", user);
        args.putParcelable("ARG_BOOKING", slot);
        args.putString("ARG_PRICE", price);
        frag.setArguments(args);

        return frag;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog is built here instead of the default one, so the window size, gravity and
        // transparent background set below apply to it.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);

        if (dialog.getWindow() != null) {
            // Width is 80% of the screen width, capped at 300 dp. For example, a 1080 px wide
            // screen wants 864 px, and if 300 dp comes to 900 px, 864 px is used.
            int[] size = DisplayHelper.getScreenSize(getContext());
            int mMaxWidth = DisplayHelper.dpToPx(getContext(), 300);
            int mDesiredWidth = (int) ((size[0] * 80d) / 100);

            if (mDesiredWidth <= mMaxWidth)
                mMaxWidth = mDesiredWidth;

            dialog.getWindow().setLayout(mMaxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Uses user and slot as read from the arguments in onCreate.
        AppDelegate.setLogoImage(getContext(), user.getLogo(), binding.imgUser, binding.dpName, user.getInitials());
        binding.txtUsername.setText(user.getUsername());

        if (isSameDay()) {
            binding.txtTime.setText(getString(R.string.confirm_meeting_time_same_date, formatDuration(slot.getStartCalendar(), slot.getEndCalendar()), DateTimeHelper.format(slot.getStartCalendar(), "MMMM dd,yyyy"), DateTimeHelper.format(slot.getStartCalendar(), "h:mm a"), DateTimeHelper.format(slot.getEndCalendar(), "h:mm a")));
        } else {
            binding.txtTime.setText(getString(R.string.confirm_meeting_time_diff_date, formatDuration(slot.getStartCalendar(), slot.getEndCalendar()), DateTimeHelper.format(slot.getStartCalendar(), "MMMM dd,yyyy"), DateTimeHelper.format(slot.getStartCalendar(), "h:mm a"), DateTimeHelper.format(slot.getEndCalendar(), "MMMM dd,yyyy"), DateTimeHelper.format(slot.getEndCalendar(), "h:mm a")));
        }

        // A recording flag of 1 shows the recording row with the box preselected. Any other value
        // hides the row and unselects the box, so the price then excludes recording.
        if (user.getRecordingFlag() == 1) {
            binding.constRecording.setVisibility(View.VISIBLE);
            binding.cbRecording.setSelected(true);
        } else {
            binding.cbRecording.setSelected(false);
            binding.constRecording.setVisibility(View.GONE);
        }
        binding.txtRecordMeetDesc.setText(getString(R.string.recording_price, user.getRecordingPrice()));

        // Runs after the recording selection is set, so the first price text matches the state of
        // the box.
        updatePrice();

        // A cancellation flag of 1 shows the cancellable terms with their time and price. Any
        // other value shows the not-cancellable text.
        if (user.getCancellationAllow() == 1) {
            binding.txtTnC.setText(getString(R.string.booking_meet_cancellable, user.getCancellationTime(), user.getCancellationPrice()));
        } else {
            binding.txtTnC.setText(getString(R.string.booking_meet_not_cancellable));
        }
    }

    @Override
    public void populateData() {

    }

    @Override
    public void setClickListeners() {
        binding.btnAccept.setOnClickListener(this);
        binding.btnDecline.setOnClickListener(this);
        binding.cbRecording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box keeps its state in the view's selected flag, so each tap flips that flag
                // and rebuilds the price text.
                binding.cbRecording.setSelected(!binding.cbRecording.isSelected());
                updatePrice();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Accept passes the slot, the user and whether recording is selected, and Decline passes
        // only the dialog. Neither branch dismisses it, so closing is up to the listener.
        switch (v.getId()) {
            case R.id.btnAccept:
                listener.onAccepted(self, slot, user, binding.cbRecording.isSelected());
                break;

            case R.id.btnDecline:
                listener.onDeclined(self);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);

        // Reads the three values that newInstance stored under the same keys.
        if (getArguments() != null) {
            user = getArguments().getParcelable("ARG_USER");
            slot = getArguments().getParcelable("ARG_BOOKING");
            price = getArguments().getString("ARG_PRICE");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_booking, container, false);
        return binding.getRoot();
    }

    /**
     * The meeting total is the parsed per-minute price times the whole minutes, and the recording
     * total is minutes times the user's recording price. For example, price "2.5" over 30 minutes
     * gives 75.0, and a recording price of 1 adds a second figure of 30.0.
     */
    void updatePrice() {
        boolean recording = binding.cbRecording.isSelected();
        long minutes = getMinutesBetween(slot.getStartCalendar(), slot.getEndCalendar());
        float priceAfterDiscount = StringHelper.parseFloatSafe(price);
        float totalMeetPrice = priceAfterDiscount * minutes;
        if (recording) {
            float totalRecordingPrice = minutes * user.getRecordingPrice();
            binding.txtPrice.setText(getString(R.string.confirm_meeting_price_with_recording, totalMeetPrice, totalRecordingPrice));
        } else {
            binding.txtPrice.setText(getString(R.string.confirm_meeting_price, totalMeetPrice));
        }
    }

    /**
     * The only listener source for this dialog. It is kept in a field, not in the arguments.
     */
    public void setListener(ConfirmBookingDialogListener listener) {
        this.listener = listener;
    }

    public interface ConfirmBookingDialogListener {
        /**
         * recording is the selected state of the recording box at the moment Accept is clicked.
         */
        void onAccepted(ConfirmBookingDialogFragment dialog, BookedSlot mSelectedSlot, UserData user, Boolean recording);

        void onDeclined(ConfirmBookingDialogFragment dialog);

    }
}
