/*
 * Bottom sheet that shows the user's email and offers continue or cancel. The email comes from
 * getUserData through the host BaseActivity in updateViews, which BaseBottomSheet calls after
 * setupListeners. Continue is handed to the IncompleteRegisterListener field and leaves the sheet
 * open.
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
import com.dravaria.databinding.BottomSheetIncompleteRegisterBinding;

public class IncompleteRegisterBottomSheet extends BaseBottomSheet implements View.OnClickListener {

    private IncompleteRegisterListener listener;

    private BottomSheetIncompleteRegisterBinding binding;

    public IncompleteRegisterBottomSheet() {
    }

    public void setListener(IncompleteRegisterListener listener) {
        this.listener = listener;
    }

    @Override
    public void readArguments(View view, Bundle savedInstanceState) {

    }

    @Override
    public void updateViews() {
        // Needs an attached host activity that returns user data, because the email is read
        // without a check.
        binding.emailText.setText(getUserData().getEmail());
    }

    @Override
    public void setupListeners() {
        binding.cancelText.setOnClickListener(this);
        binding.continueText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnContinue: {
                // The sheet stays open after continue, and the listener decides what follows.
                listener.onContinue();
                break;
            }

            case R.id.btnCancel: {
                dismissAllowingStateLoss();
                break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same custom bottom-sheet theme as the other sheets, set before the dialog is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_incomplete_register, container, false);
        return binding.getRoot();
    }

    public interface IncompleteRegisterListener {
        void onContinue();
    }
}
