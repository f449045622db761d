/*
 * Shows a centred dialog describing a requested time slot for a user, with Accept and Decline
 * buttons that send the answer through AvailabilityCaller. The user and slot arrive as Parcelables
 * in the arguments. initViews reads them and populateData binds them to the views, so the slot
 * must be present by then. A click sends the accept or reject call with the slot id and shows
 * progress. The outcome either notifies the listener or shows an error. The dialog cannot be
 * cancelled by back, outside taps or cancel, so it closes only through the listener or the
 * dismissAllowingStateLoss call in notifyListener.
 */
package com.dravaria.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dravaria.BaseApiListener;
import com.dravaria.activity.BaseActivity;
import com.dravaria.application.AppDelegate;
import com.dravaria.callers.AvailabilityCaller;
import com.dravaria.customView.BookedSlot;
import com.dravaria.customer.R;
import com.dravaria.databinding.DialogRequestScheduleBinding;
import com.dravaria.models.UserData;
import com.dravaria.utils.DateTimeHelper;
import com.dravaria.utils.DisplayHelper;
import com.dravaria.utils.StringHelper;

public class RequestScheduleDialog extends BaseDialogFragment implements View.OnClickListener {

    public static String TAG = "RequestScheduleDialogActivity";
    private DialogRequestScheduleBinding binding;
    private UserData user;
    private BookedSlot slot;
    /**
     * Set only through setListener and not kept when the system recreates the fragment. When it is
     * null, notifyListener dismisses the dialog.
     */
    private RequestScheduleListener listener;

    /**
     * With a listener present, the dialog stays open and is handed to the listener, so dismissing
     * it is up to that listener.
     */
    private void notifyListener() {
        if (listener != null) {
            listener.onConfirm(RequestScheduleDialog.this);
        } else dismissAllowingStateLoss();
    }

    private void readArguments() {

        if (getArguments() != null) {
            user = getArguments().getParcelable("ARG_USER");
            slot = getArguments().getParcelable("ARG_BOOKING");
        }
    }

    public static RequestScheduleDialog newInstance(UserData user, BookedSlot slot) {

        RequestScheduleDialog fragment = new RequestScheduleDialog();
        Bundle args = new Bundle();
        args.putParcelable("ARG_USER", user);
        args.putParcelable("ARG_BOOKING", slot);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The outcome rules are as follows. Success, a network error, or an error whose text contains
     * "passed" or "not found" (in any case) all notify the listener. Any other error shows its
     * text with showError, and the dialog stays open.
     */
    private void requestAvailability(boolean isAccept) {
        showProgress("");
        AvailabilityCaller availabilityCaller = new AvailabilityCaller(getContext(), getClass(),
                new BaseApiListener() {
                    @Override
                    public void onError(int errorCode, String error) {
                        hideProgress();
                        // Both checks lowercase the text first, so "Slot Not Found" also matches
                        // "not found" and notifies the listener just like a success. The error
                        // must be non-null, since toLowerCase is called on it. Other errors go
                        // through showError after casting the host activity to BaseActivity, so
                        // this dialog must be hosted by a BaseActivity; the return then leaves the
                        // dialog open.
                        if (error.toLowerCase().contains("passed") || error.toLowerCase().contains("not found"))
                            notifyListener();
                        else {
                            ((BaseActivity) getActivity()).showError(error);
                            return;
                        }

                    }

                    @Override
                    public void onSuccess(Object data) {
                        hideProgress();
                        notifyListener();
                    }

                    @Override
                    public void onNetworkError() {
                        notifyListener();
                    }
                });
        // Accept and reject differ only in which AvailabilityCaller method receives the slot id,
        // which is sent as a string.
        if (isAccept)
            availabilityCaller.acceptRequestTime(String.valueOf(slot.getId()));
        else
            availabilityCaller.rejectRequestTime(String.valueOf(slot.getId()));
    }

    private void bindViews() {
        // A null user leaves the avatar and name views as the layout defines them. The slot has no
        // such check and must be non-null.
        if (user != null) {
            AppDelegate.loadProfileImage(getContext(), user.getLogo(), binding.userImage, binding.dpNameText, user.getInitials());
            binding.usernameText.setText(user.getUsername());
        }
        // A blank description hides its view with GONE. Otherwise the text is set and the view is
        // shown.
        if (StringHelper.isBlank(slot.getDescription()))
            binding.descText.setVisibility(View.GONE);
        else {
            binding.descText.setText(slot.getDescription());
            binding.descText.setVisibility(View.VISIBLE);
        }
        // Both times use a 12-hour pattern with day, short month name, year, hour, minute and an
        // AM/PM marker, formatted through DateTimeHelper.
        binding.fromDateText.setText(DateTimeHelper.formatDate(slot.getStartTime(),
                "dd MMM yyyy hh:mm aaa"));
        binding.toDateText.setText(DateTimeHelper.formatDate(slot.getEndTime(),
                "dd MMM yyyy hh:mm aaa"));
        // The recording row and the checkbox follow the same test. Only a recording value of
        // exactly 1 shows the row and selects the box; any other value hides the row and leaves
        // the box unselected.
        binding.recordingContainer.setVisibility(slot
                .getRecording() == 1 ? View.VISIBLE : View.GONE);
        binding.recordingCheckBox.setSelected(slot.getRecording() == 1);
        // The recording price is inserted into the recording_price string as its format argument.
        binding.recordMeetDescText.setText(getString(R.string.recording_price, slot.getRecordingPrice()));
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            final int[] dimens = DisplayHelper.getScreenSize(getContext());
            // The width is 90% of the screen width with no upper cap, for example 972 pixels on a
            // 1080-pixel screen. A height of -2 is WRAP_CONTENT.
            int widthPercent = (int) ((90 * (double) dimens[0]) / 100);
            dialog.getWindow().setLayout(widthPercent, -2);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            return isBackKey(dialogInterface, keyCode, event);
        });
        return dialog;
    }

    // Consumes the release of the back key so the dialog stays open
    private static boolean isBackKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Matches only the release of the back key. The key-down event and all other keys return
        // false and go on to normal handling.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
    }

    @Override
    public void setClickListeners() {
        binding.acceptButton.setOnClickListener(this);
        binding.declineButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two button ids fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.btnAccept:
                requestAvailability(true);
                break;
            case R.id.btnDecline:
                requestAvailability(false);

        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the dialog style in onCreate so that it is in place before onCreateDialog builds
        // the dialog.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle); //style id
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogRequestScheduleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        readArguments();
    }

    @Override
    public void populateData() {
        bindViews();
    }

    /**
     * An empty override: cancelling does nothing extra here, and the superclass's onCancel is not
     * called.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
    }

    public void setListener(RequestScheduleListener listener) {
        this.listener = listener;
    }

    public interface RequestScheduleListener {
        void onConfirm(DialogFragment dialog);
    }

}
