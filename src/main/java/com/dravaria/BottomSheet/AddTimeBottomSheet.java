/*
 * Bottom sheet that picks a number of minutes at a shown per-minute price and reports the choice,
 * or a close, to an AddTimeListener. The price comes from newInstance's arguments. It is read in
 * readArguments before updateViews renders it, following BaseBottomSheet's call order. The minutes
 * counter belongs to this instance, starts at 1 and is changed by the plus and minus buttons. The
 * sheet never dismisses itself on confirm or close, so the listener receives the sheet to act on
 * it.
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
import com.dravaria.databinding.BottomsheetAddTimeBinding;

public class AddTimeBottomSheet extends BaseBottomSheet implements View.OnClickListener {

    public static String TAG = "AddTimeBottomSheet";

    private String price;
    /**
     * Never below 1, because changeMinutes clamps every change.
     */
    private int minutes = 1;
    private AddTimeListener listener;
    private BottomsheetAddTimeBinding binding;

    /**
     * Steps by one and clamps at 1. At 1, minus computes 0 and resets to 1, so the text still
     * reads 1 minute. There is no upper bound.
     */
    private void changeMinutes(boolean shouldIncrement) {
        if (shouldIncrement) {
            minutes++;
        } else {
            minutes--;
        }

        if (minutes < 1) {
            minutes = 1;
        }

        // The text is refreshed after every press, even when clamping left the value unchanged.
        binding.timeText.setText(getString(R.string._minutes, minutes));
    }

    public AddTimeBottomSheet() {
    }

    public static AddTimeBottomSheet newInstance(String price) {
        Bundle args = new Bundle();
        AddTimeBottomSheet fragment = new AddTimeBottomSheet();
        // The price is kept as a string and only formatted into the title, never parsed.
        args.putString("ARG_PRICE", price);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void readArguments(View view, Bundle savedInstanceState) {
        // Without arguments, price stays null and goes into the title format as it is.
        if (getArguments() != null) {
            price = getArguments().getString("ARG_PRICE");
        }
    }

    @Override
    public void updateViews() {
        binding.titleText.setText(getString(R.string._usd_per_min,price));
        binding.timeText.setText(getString(R.string._minutes, minutes));
    }

    @Override
    public void setupListeners() {
        binding.closeButton.setOnClickListener(this);
        binding.requestButton.setOnClickListener(this);
        binding.plusImage.setOnClickListener(this);
        binding.minusImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRequest:
                // The listener is optional here; with none set, confirm and close do nothing.
                if (listener != null) listener.onTimeConfirmed(AddTimeBottomSheet.this, minutes);
                break;

            case R.id.icnClose:
                if (listener != null) listener.onClose(AddTimeBottomSheet.this);
                break;

            case R.id.imgMinus:
                changeMinutes(false);
                break;

            case R.id.imgPlus:
                changeMinutes(true);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_add_time, container, false);
        return binding.getRoot();
    }

    public void setListener(AddTimeListener listener) {
        this.listener = listener;
    }

    public interface AddTimeListener {
        void onTimeConfirmed(AddTimeBottomSheet addTimeFragment, int minutes);

        void onClose(AddTimeBottomSheet addTimeFragment);
    }
}
