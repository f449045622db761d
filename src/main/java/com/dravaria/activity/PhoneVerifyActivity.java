/*
 * Verifies a phone number by one-time code using Firebase phone authentication, then returns
 * RESULT_OK to the caller that started it with request code 777. The number arrives as an intent
 * extra, and loadData requests the code. The callbacks built in setupListeners record the
 * verification id and resend token, or sign in at once when Firebase verifies automatically.
 * Typing a code and pressing verify builds a credential from the stored id and signs in the same
 * way. The order in onCreate is required, because loadData passes verificationCallbacks, which
 * exists only after setupListeners has run.
 */
package com.dravaria.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityPhoneVerifyBinding;
import com.dravaria.utils.LogHelper;
import com.dravaria.utils.StringHelper;

import java.util.concurrent.TimeUnit;

public class PhoneVerifyActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPhoneVerifyBinding binding;
    /**
     * Starts empty, gets the extra appended in readIntentExtras, and is then used both for sending
     * the code and for the description text.
     */
    private String phoneNumber = "";
    private FirebaseAuth firebaseAuth;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks;
    /**
     * Null until the first onCodeSent, so a resend before then passes a null token.
     */
    private PhoneAuthProvider.ForceResendingToken resendToken;
    /**
     * Empty until onCodeSent fills it. The verify button does nothing while it is empty, since no
     * credential can be built yet.
     */
    private String verificationId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_verify);
        readIntentExtras();
        setupToolbar();
        setupViews();
        setupListeners();
        loadData();
    }

    private void finishWithResult() {
        // Hands back the launching intent unchanged, so the caller receives its own phone number
        // extra along with RESULT_OK.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Used for resends. It applies the same 60-second timeout and callbacks as loadData, plus the
     * token saved from the last onCodeSent, which Firebase uses to force a new code to be sent.
     */
    private void sendVerificationCode(String phoneNumber, PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(firebaseAuth)
                        .setPhoneNumber(phoneNumber)
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setActivity(this)
                        .setCallbacks(verificationCallbacks)
                        .setForceResendingToken(token)
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    private void signInWithCredential(PhoneAuthCredential credential) {
        // Reached both from automatic verification and from the verify button. Only a successful
        // sign-in closes the screen. A failure is logged, an invalid code is reported to the user,
        // and the user stays on the code screen.
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            LogHelper.info("PhoneVerifyActivity", "signInWithCredential:success");
                            task.getResult().getUser();
                            finishWithResult();
                        } else {
                            Log.w("PhoneVerifyActivity", "signInWithCredential:failure", task.getException());
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                showMessage("Invalid verification code");
                            }
                        }
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns an error message when the code field is blank and null otherwise, and sets the
     * verify button's selected state to match. onTextChanged ignores the returned message and
     * relies only on that side effect.
     */
    private String validateUsername() {
        if (binding.otpInput.getText().toString().trim().equals("")) {
            if (binding.verifyButton.isSelected())
                binding.verifyButton.setSelected(false);
            return getString(R.string.blank_username);
        } else {
            if (!binding.verifyButton.isSelected())
                binding.verifyButton.setSelected(true);
            return null;
        }
    }

    /**
     * The code field's activated state guards both branches, so repeated calls with the same state
     * leave the views untouched. The true branch shows message in cerise and disables verify. The
     * false branch restores the default description in dullBlue and re-enables verify.
     */
    public void setVerifyingState(Boolean state, String message) {
        if (state) {
            if (!binding.otpInput.isActivated()) {
                binding.otpInput.setActivated(true);
                binding.clearButton.setVisibility(View.VISIBLE);
                binding.descriptionText.setText(message);
                binding.descriptionText.setTextColor(getResources().getColor(R.color.cerise));
                binding.verifyButton.setEnabled(false);
            }
        } else {
            if (binding.otpInput.isActivated()) {
                binding.otpInput.setActivated(false);
                binding.clearButton.setVisibility(View.GONE);
                binding.descriptionText.setText(getString(R.string.create_a_username_to_continue_signing_up));
                binding.descriptionText.setTextColor(getResources().getColor(R.color.dullBlue));
                binding.verifyButton.setEnabled(true);
            }
        }
    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void readIntentExtras() {
        if (getIntent() != null) {
            phoneNumber += getIntent().getStringExtra("ARG_PHONE_NUMBER");
        }
        // Obtained here because loadData, which runs later in onCreate, builds its options from
        // it.
        firebaseAuth = FirebaseAuth.getInstance();
    }

    @Override
    public void loadData() {
        // The first request carries no resend token. Firebase waits up to 60 seconds for automatic
        // code retrieval before the user has to type the code.
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(firebaseAuth)
                        .setPhoneNumber(phoneNumber)
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setActivity(this)
                        .setCallbacks(verificationCallbacks)
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    @Override
    public void setupListeners() {
        binding.verifyButton.setOnClickListener(this);
        binding.otpInput.addTextChangedListener(new MyTextChangeListener());
        binding.clearButton.setOnClickListener(this);
        binding.resendText.setOnClickListener(this);
        setHomeEnabled(true);

        // loadData and sendVerificationCode both pass this object, so it must be assigned before
        // either of them runs.
        verificationCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                super.onCodeSent(verificationId, token);
                PhoneVerifyActivity.this.verificationId = verificationId;
                PhoneVerifyActivity.this.resendToken = token;
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                LogHelper.error(e);
                showMessage("Verification Failed");
            }

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                signInWithCredential(credential);
            }
        };

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;

            case R.id.btnClear:
                binding.otpInput.setText("");
                break;
            case R.id.txtResend:
                sendVerificationCode(phoneNumber, resendToken);
                break;
            case R.id.btnVerifyCode:
                // A blank code only prompts the user and refocuses the field. A non-blank code is
                // used only once a verification id exists, so pressing verify before onCodeSent
                // does nothing.
                if (StringHelper.isBlank(binding.otpInput.getText().toString())) {
                    showMessage("Please enter otp");
                    binding.otpInput.requestFocus();
                } else if (verificationId != null && !verificationId.isEmpty()) {
                    signInWithCredential(PhoneAuthProvider.getCredential(verificationId, binding.otpInput.getText().toString()));
                }

                break;
        }
    }

    @Override
    public void setupViews() {
        binding.descriptionText.setText(getString(R.string.enter_otp_sent_on_value, phoneNumber));
    }

    private class MyTextChangeListener implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            validateUsername();
            // Any edit returns the field to its normal, non-error look and re-enables verify.
            setVerifyingState(false, "");
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

    /**
     * Launches with request code 777, so the caller must check that code in its result handling to
     * receive the RESULT_OK from finishWithResult.
     */
    public static void start(Activity activity, String phoneNumber) {
        Intent intent = new Intent(activity, PhoneVerifyActivity.class);
        intent.putExtra("ARG_PHONE_NUMBER", phoneNumber);
        activity.startActivityForResult(intent, 777);
    }
}
