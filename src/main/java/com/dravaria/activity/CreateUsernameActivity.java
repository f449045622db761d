/*
 * First step of sign-up, where the user picks a username that the server must accept before the
 * terms are shown. A local check requires text that is non-blank after trimming; after that,
 * CheckUsernameCaller asks the server. A server error becomes the username status and disables
 * Continue, while success opens the terms sheet, and accepting it starts SignUpActivity with the
 * typed username. Each keystroke validates again and clears the error state. The activity itself
 * handles clicks for all four buttons.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dravaria.BaseApiListener;
import com.dravaria.BottomSheet.TermsConditionsBottomSheet;
import com.dravaria.callers.CheckUsernameCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityCreateUsernameBinding;
import com.dravaria.models.UserData;

public class CreateUsernameActivity extends BaseActivity implements View.OnClickListener {

    ActivityCreateUsernameBinding binding;
    /**
     * Read from the "arg_login_data" parcelable extra; start adds no extras, so it stays null when
     * the screen is opened that way.
     */
    UserData loginData;

    public static void start(Context context) {
        Intent intent = new Intent(context, CreateUsernameActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void readArguments() {
        if (getIntent() != null)
        loginData = (UserData) getIntent().getParcelableExtra("arg_login_data");
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void populateViews() {

        SetGradientBackground(binding.imgTop);

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListeners() {

        binding.btnContinue.setOnClickListener(this);
        binding.etUsername.addTextChangedListener(new MyTextChangeListener());
        binding.btnClear.setOnClickListener(this);
        binding.txtSignIn.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Sign-in and back share one branch and both just go back.
        switch (v.getId()) {
            case R.id.txtSignIn:
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnClear:
                binding.etUsername.setText("");
                break;
            case R.id.btnContinue:
                checkUsername();
                break;
        }
    }
    /**
     * A local error is shown through setUsernameStatus without contacting the server; only a
     * username that passes the local check is sent for checking.
     */
    private void checkUsername() {
        String error = validateUsername();
        if (error == null) {
            showProgressWithMessage(getString(R.string.checking_username));

            new CheckUsernameCaller(getContext(), getClass(), new BaseApiListener() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    hideProgress();
                    // The server's error text becomes the username status, which also disables
                    // Continue until the text is edited.
                    setUsernameStatus(true, errorMessage);

                }

                @Override
                public void onSuccess(Object object) {
                    hideProgress();
                    showTermsConditions(new TermsConditionsBottomSheet.TermsConditionListener() {
                        @Override
                        public void onAccept() {
                              // Reads the field at the moment the terms are accepted, not the text
                              // that was checked; declining leaves the user on this screen.
                              SignUpActivity.startSignUp(getContext(), binding.etUsername.getText().toString());

                        }
                        @Override
                        public void onDecline() {

                        }
                    });
                }

                @Override
                public void onComplete() {
                    hideProgress();
                }
            }).checkUsername(binding.etUsername.getText().toString());


        } else setUsernameStatus(true, error);
    }

    /**
     * Returns null for acceptable text and an error string otherwise, and keeps the selected state
     * of Continue in step with that, changing it only when it differs. For example, "  " trims to
     * "", so it returns the blank-username error and unselects Continue.
     */
    private String validateUsername() {
        if (binding.etUsername.getText().toString().trim().equals("")) {
            if (binding.btnContinue.isSelected())
                binding.btnContinue.setSelected(false);

            return getString(R.string.blank_username);
        } else {
            if (!binding.btnContinue.isSelected())
                binding.btnContinue.setSelected(true);

            return null;
        }


    }

    /**
     * With show_status true it enters the error state only if the field is not already activated,
     * so a second error while one is showing keeps the first message. With false it leaves the
     * error state only if the field is activated, restoring the default text, its colour and
     * Continue.
     */
    public void setUsernameStatus(Boolean show_status, String status) {
        if (show_status) {
            if (!binding.etUsername.isActivated()) {
                binding.etUsername.setActivated(true);
                binding.btnClear.setVisibility(View.VISIBLE);

                binding.txtDesc.setText(status);
                binding.txtDesc.setTextColor(getResources().getColor(R.color.cerise));
                binding.btnContinue.setEnabled(false);
            }
        } else {
            if (binding.etUsername.isActivated()) {
                binding.etUsername.setActivated(false);
                binding.btnClear.setVisibility(View.GONE);

                binding.txtDesc.setText(getString(R.string.create_a_username_to_continue_signing_up));
                binding.txtDesc.setTextColor(getResources().getColor(R.color.dullBlue));
                binding.btnContinue.setEnabled(true);

            }
        }
    }


    private class MyTextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every keystroke updates the selection of Continue and clears any error, so after an
            // error the user must edit the username before Continue works again.
            validateUsername();
            setUsernameStatus(false, "");
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the hooks run, since each of them reads or writes its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_username);
        readArguments();
        setupViews();
        populateViews();
        setListeners();
        loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
