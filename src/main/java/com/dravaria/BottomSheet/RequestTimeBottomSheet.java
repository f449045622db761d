/*
 * Non-cancelable bottom sheet that shows a number of minutes, passed in as a string, and asks the
 * user to accept or decline it. newInstance turns off cancelling and stores the string,
 * readArguments reads it back, and updateViews formats it into the time text. Button taps are
 * forwarded to the listener given to setListener, together with this sheet, and the sheet never
 * dismisses itself, so closing it is left to that listener or other code.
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

import com.dravaria.customer.R;
import com.dravaria.databinding.BottomsheetRequestMinBinding;
import com.dravaria.utils.StringHelper;

public class RequestTimeBottomSheet extends BaseBottomSheet implements View.OnClickListener {

    public static String TAG = "AddTimeBottomSheet";
    private BottomsheetRequestMinBinding binding;
    private String minutes;
    private RequestMinListener listener;

    public static RequestTimeBottomSheet newInstance(String minutes) {
        Bundle args = new Bundle();
        RequestTimeBottomSheet fragment = new RequestTimeBottomSheet();
        // With cancelling off, back presses and taps outside do not close the sheet; it stays
        // until code dismisses it.
        fragment.setCancelable(false);
        args.putString("ARG_MINUTES", minutes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void readArguments(View inflatedView, Bundle arguments) {
        if (getArguments() != null) {
            // Kept as the raw string; it is only parsed to a number in updateViews.
            minutes = getArguments().getString("ARG_MINUTES");
        }
    }


    @Override
    public void updateViews() {
        // The text shows the parsed number of minutes; the result for a missing or non-numeric
        // string depends on StringHelper.parseIntSafe.
        binding.timeText.setText(getString(R.string._minutes,StringHelper.parseIntSafe(minutes)));
    }

    @Override
    public void setupListeners() {
        binding.acceptButton.setOnClickListener(this);
        binding.declineButton.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_request_min, container, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAccept:
                listener.onAccept(this);
                break;
            case R.id.btnDecline:
                listener.onDecline(this);
                break;
        }
    }

    /**
     * Has to be called before the user can tap a button, because onClick calls the listener
     * without checking it for null.
     */
    public void setListener(RequestMinListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the sheet itself so the implementer can dismiss it or read from it.
     */
    public interface RequestMinListener {
        void onDecline(RequestTimeBottomSheet addAmountBottomSheet);
        void onAccept(RequestTimeBottomSheet addAmountBottomSheet);
    }
}
