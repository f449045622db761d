/*
 * Lets the user request a password reset by email: the typed address is checked locally, and only
 * a valid one is sent through UserCaller.updateEmail. validateEmail returns a message or null and
 * flips the send button's selected state. showEmailError switches the field's activated state, the
 * clear button and the description text between a prompt and an error. Each keystroke revalidates
 * and clears any shown error.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dravaria.BaseApiListener;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.UserCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityRecoverPasswordBinding;
import com.dravaria.utils.StringHelper;

public class RecoverPasswordActivity extends BaseActivity implements View.OnClickListener {

    ActivityRecoverPasswordBinding binding;

    public static void start(Context context) {
        Intent recoverIntent = new Intent(context, RecoverPasswordActivity.class);
        context.startActivity(recoverIntent);
    }

    /**
     * Returns the string resource for a blank or malformed address, or null when valid; as a side
     * effect the send button is selected whenever validation fails and deselected when it passes.
     */
    private String validateEmail() {
        if (StringHelper.isBlank(binding.etEmail.getText().toString())) {
            if (!binding.btnSend.isSelected() ) {
                binding.btnSend.setSelected(true);
            }

            return getString(R.string.email_blank);
        } else if (!StringHelper.isValidEmail(binding.etEmail.getText().toString())) {
            if (!binding.btnSend.isSelected() ) {
                binding.btnSend.setSelected(true);
            }

            return getString(R.string.email_invalid);
        }

        if (binding.btnSend.isSelected()) {
            binding.btnSend.setSelected(false);
        }

        return null;
    }

    /**
     * The field's activated state serves as the error-shown flag: the error branch acts only on
     * the transition into it, so while an error is displayed a new message does not replace it,
     * and the reset branch runs only when an error is showing.
     */
    public void showEmailError(Boolean isError, String message) {
        if (isError) {
            if (!binding.etEmail.isActivated()) {
                binding.etEmail.setActivated(true);
                binding.btnClear.setVisibility(View.VISIBLE);

                binding.txtDesc.setText(message);
                binding.txtDesc.setTextColor(getResources().getColor(R.color.cerise));
            }
        } else if (binding.etEmail.isActivated()) {
            binding.etEmail.setActivated(false);
            binding.btnClear.setVisibility(View.GONE);

            binding.txtDesc.setText(getString(R.string.please_enter_your_email_we_will_help_reset_your_password));
            binding.txtDesc.setTextColor(getResources().getColor(R.color.dullBlue));
        }
    }

    public void sendResetRequest() {
        // Despite its name, email holds the validation message; null means the address passed.
        String email = validateEmail();

        if (email != null) {
            // Invalid input stops here without any network call.
            showEmailError(Boolean.TRUE, email);

            return;
        }

        showProgress();

        // The raw field text is what updateEmail receives.
        new UserCaller(getActivityContext(), getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                BaseApiModel model = (BaseApiModel) response;

                showToast(model.getMessage());

                hideProgress();
            }

            @Override
            public void onError(int errorCode, String message) {
                hideProgress();

                // Server errors reuse the field's error state, putting the returned message in the
                // description text.
                showEmailError(Boolean.TRUE, message);
            }

            @Override
            public void onFinish() {
                hideProgress();
            }
        }).updateEmail(binding.etEmail.getText().toString());
    }

    @Override
    public void readArguments() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void bindListeners() {
        binding.btnSend.setOnClickListener(this);
        binding.etEmail.addTextChangedListener(new MyTextChangeListener());
        binding.btnClear.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // btnClear empties the field, which fires MyTextChangeListener and so clears the error
        // state as well.
        switch (view.getId()) {
            case R.id.btnSend:
                sendResetRequest();

                break;
            case R.id.txtSignIn:
            case R.id.btnBack:
                finish();

                break;
            case R.id.btnClear:
                binding.etEmail.setText("");

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_recover_password);

        readArguments();
        setupViews();
        setupContent();
        bindListeners();
        loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setupContent() {
        SetGradientBackground(binding.imgTop);
    }

    @Override
    public void loadData() {
        // Starts selected because the field is empty, matching what validateEmail sets for a blank
        // address.
        binding.btnSend.setSelected(true);
    }

    private class MyTextChangeListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Called for its effect on the send button's selected state; its message is dropped
            // because the next line always clears the error display.
            validateEmail();

            showEmailError(Boolean.FALSE, "");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
