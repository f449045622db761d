/*
 * Bottom sheet that asks for a whole-dollar amount, checks it, and hands it to an
 * AddAmountListener. BaseBottomSheet's onViewCreated wires the clicks through setupListeners. The
 * submit path reads the text field and rejects blank, below-10 and above-500 values with a toast
 * before notifying the listener. setListener must be called before submit is tapped, because the
 * listener is used without a null check.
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
import com.dravaria.databinding.BottomSheetAddAmountBinding;
import com.dravaria.utils.StringHelper;

public class AddAmountBottomSheet extends BaseBottomSheet implements View.OnClickListener {

    public static String TAG = "AddAmountBottomSheet";

    private BottomSheetAddAmountBinding binding;
    private AddAmountListener listener;

    public AddAmountBottomSheet() {
    }

    /**
     * The arguments bundle stays empty and readArguments reads nothing, so the listener set
     * through setListener is the only configuration.
     */
    public static AddAmountBottomSheet newInstance() {
        Bundle args = new Bundle();
        AddAmountBottomSheet fragment = new AddAmountBottomSheet();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void readArguments(View view, Bundle savedInstanceState) {

    }

    @Override
    public void updateViews() {

    }

    @Override
    public void setupListeners() {
        // Both views send their clicks to onClick, which branches on the view id.
        binding.submitButton.setOnClickListener(this);
        binding.closeImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddToWallet:

                // The blank check runs first so that an empty field gets its own message and never
                // reaches parsing.
                if (StringHelper.isBlank(binding.amountInput.getText().toString())) {
                    showToast("Please enter amount");
                    return;
                }

                // The parsed value is range-checked below with inclusive bounds. For example, "5"
                // fails the minimum and "750" fails the maximum, while "10" and "500" both pass.
                Integer amount = StringHelper.parseIntegerOrZero(binding.amountInput.getText().toString());

                if (amount < 10) {
                    showToast("Please enter minimum $10");
                    return;
                }

                if (amount > 500) {
                    showToast("Max limit exceed");
                    return;
                }

                // Only an amount from 10 to 500 reaches the listener.
                listener.onAmountSelected(amount);
                dismissAllowingStateLoss();
                break;
            case R.id.close:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it applies before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_add_amount, container, false);
        return binding.getRoot();
    }

    public void setListener(AddAmountListener listener) {
        this.listener = listener;
    }

    public interface AddAmountListener {
        void onAmountSelected(Integer amount);
    }
}
