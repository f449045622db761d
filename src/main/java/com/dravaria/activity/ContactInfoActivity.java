/*
 * Edits the user's email, phone number and address, and can be started for a result as a step of
 * seller registration. The phoneVerified flag tracks whether the number in the phone field still
 * needs verification. Saving with an unverified, non-blank number starts PhoneVerifyActivity
 * instead of saving. A RESULT_OK for request 777 marks the number verified and clicks save again.
 * A successful save stores the returned user, then either opens SellerApplyActivity during seller
 * registration or shows a dialog whose confirm finishes with RESULT_OK.
 */
package com.dravaria.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.UserCaller;
import com.dravaria.constants.Tags;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityContactInfoBinding;
import com.dravaria.dialogs.InfoDialogFragment;
import com.dravaria.models.LocationModel;
import com.dravaria.models.UserData;
import com.dravaria.utils.StringHelper;

public class ContactInfoActivity extends BaseActivity {

    private ActivityContactInfoBinding binding;
    /**
     * The phone watcher is attached in setListeners before loadData fills the field, so the first
     * value here is computed from the loaded number. It is also sent with the update.
     */
    private boolean phoneVerified;
    /**
     * Starts empty so that the += in populateViews leaves exactly the country code; that relies on
     * populateViews running once, since a second call would append the code again.
     */
    private String phonePrefix = "";
    /**
     * The extra key shared by launch and readArguments.
     */
    private static String sellerRegistrationExtra = "ARG_SELLER_REGISTRATION";
    private boolean sellerRegistration;

    @Override
    public void readArguments() {
        // With no extras the flag stays false, so a successful save ends with the dialog rather
        // than seller registration.
        if (getIntent() != null && getIntent().getExtras() != null)
            sellerRegistration = getIntent().getBooleanExtra(sellerRegistrationExtra, false);
    }

    private void finishWithResult() {
        // Returns the launching intent itself as the result data.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void setupViews() {

    }

    /**
     * The caller receives the result under request code 777; the flag decides what follows a
     * successful save.
     */
    public static void launch(Activity activity, boolean sellerRegistration) {
        Intent intent = new Intent(activity, ContactInfoActivity.class);
        intent.putExtra(sellerRegistrationExtra, sellerRegistration);
        activity.startActivityForResult(intent, 777);
    }


    @Override
    public void populateViews() {
        phonePrefix += StringHelper.getCountryCode(getContext());
        binding.txtCode.setText(phonePrefix);
    }

    @Override
    public void loadData() {
        binding.etMail.setText(currentUser.getEmail());
        // Removes every occurrence of the shown country code from the stored number, for example
        // "+1" and "+15550100" give "5550100". Because the watcher is already attached, this also
        // recomputes phoneVerified.
        binding.etPhone.setText(currentUser.getPhoneNumber().replace(binding.txtCode.getText().toString(), ""));
        binding.etAddress.setText(currentUser.getLocation());
    }

    @Override
    public void setListeners() {
        binding.btnSave.setOnClickListener(new UpdateInfo());
        binding.etPhone.addTextChangedListener(new MobileNumberChangeListener());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 777 is the phone verification request; on success the save is retried
        if (requestCode == 777) {
            if (resultCode == RESULT_OK) {
                phoneVerified = true;
                // Runs UpdateInfo again with phoneVerified now true, so the save goes ahead
                // without asking for verification a second time.
                binding.btnSave.performClick();
            } else {
                phoneVerified = false;
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            LocationModel locationModel = data.getParcelableExtra(Tags.EXTRA_LOCATION);
            binding.etAddress.setText(locationModel.getLocation());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_info);
        showBackButton(true);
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

    private class MobileNumberChangeListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // No verification is needed for an empty number or an unchanged, already verified one
            if (StringHelper.isBlank(charSequence.toString())) {
                phoneVerified = true;
            } else {
                // Counts as verified only when the whole field text equals the stored number,
                // ignoring case, and the stored number is marked verified.
                phoneVerified = currentUser.getPhoneNumber().equalsIgnoreCase(charSequence.toString()) && currentUser.isPhoneVerified();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    private class UpdateInfo implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The checks run in this order: blank email, email format, unverified non-blank phone,
            // then blank phone. The first one that fails stops the save.
            if (StringHelper.isBlank(binding.etMail.getText().toString())) {
                showMessage(getString(R.string.alert_empty_email));
            } else if (!StringHelper.isValidEmail(binding.etMail.getText().toString())) {
                showMessage(getString(R.string.email_invalid));
            } else if (!phoneVerified && !StringHelper.isBlank(binding.etPhone.getText().toString())) {
                // The number to verify is the code plus the local part, for example "+1" and
                // "5550100" give "+15550100".
                PhoneVerifyActivity.start(ContactInfoActivity.this, binding.txtCode.getText().toString() + binding.etPhone.getText().toString());
            } else if (StringHelper.isBlank(binding.etPhone.getText().toString())) {
                showMessage(getString(R.string.alert_empty_phone));
            } else {
                showProgress();
                // Sends the address, the email, the local phone text without the country code, and
                // the verification flag.
                new UserCaller(getContext(), getClass(), new BaseApiListener() {
                    @Override
                    public void onSuccess(Object object) {
                        hideProgress();
                        BaseApiModel apiModel = (BaseApiModel) object;
                        UserData userDataNew = new Gson().fromJson(apiModel.getData(), UserData.class);
                        // Only a parsed user with a non-zero id replaces the stored one.
                        if (userDataNew != null && userDataNew.getId() != 0) {
                            saveUserData(userDataNew);
                        }

                        if (sellerRegistration) {
                            SellerApplyActivity.start(getContext());
                        } else {
                            showInfoDialog(getString(R.string.success_contact_info_updated), new InfoDialogFragment.InfoDialogListener() {
                                @Override
                                public void onConfirm(InfoDialogFragment infodialogFragment) {
                                    finishWithResult();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        hideProgress();
                        showMessage(errorMessage);
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                }).updateContactInfo(binding.etAddress.getText().toString(), binding.etMail.getText().toString(), binding.etPhone.getText().toString(), phoneVerified);
            }
        }
    }

    private class AddressPicker implements View.OnClickListener {
        @Override
        public void onClick(View v) {

        }
    }
}
