/*
 * Collects three password fields and, after local checks, sends a password change through
 * UserCaller. The request is started by tapping headerText. Success shows a dialog that closes the
 * screen on confirm, and failure shows a fixed message.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dravaria.BaseApiListener;
import com.dravaria.callers.UserCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityChangePasswordBinding;
import com.dravaria.dialogs.InfoDialogFragment;
import com.dravaria.utils.StringHelper;

public class ChangePasswordActivity extends BaseActivity {
    private ActivityChangePasswordBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangePasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        setHomeButtonEnabled(true);
        initViews();
        initViewModel();
        initArguments();
        setupListeners();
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
    public void initViewModel() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initArguments() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupListeners() {
        binding.headerText.setOnClickListener(new ChangePassword());
    }

    private class ChangePassword implements View.OnClickListener {
        /**
         * Checks the fields in order and stops at the first failure with its toast. A blank
         * etConfirmPassword shows the old-password alert, and etNewPassword must exactly equal
         * etCurrentPassword.
         */
        private boolean validateInputs() {
            if (StringHelper.isBlank(binding.etConfirmPassword.getText().toString())) {
                showToast(getString(R.string.alert_empty_old_password));
                return false;
            } else if (StringHelper.isBlank(binding.etNewPassword.getText().toString())) {
                showToast(getString(R.string.alert_empty_new_password));
                return false;
            } else if (StringHelper.isBlank(binding.etCurrentPassword.getText().toString())) {
                showToast(getString(R.string.alert_empty_confirm_password));
                return false;
            } else if (!binding.etNewPassword.getText().toString().equals(binding.etCurrentPassword.getText().toString())) {
                showToast(getString(R.string.alert_password_not_match));
                return false;
            }
            return true;
        }

        @Override
        public void onClick(View v) {
            // An invalid form returns before showing the loading indicator, so nothing needs
            // hiding.
            if (!validateInputs()) return;
            showLoading();
            // Here getClass() is that of the ChangePassword inner class. etConfirmPassword's text
            // is passed as the first argument and etNewPassword's as the second.
            new UserCaller(getActivityContext(), getClass(), new BaseApiListener() {
                @Override
                public void onFailure(int code, String msg) {
                    hideLoading();
                    // The server's message is ignored and a fixed failure string is shown.
                    showToast(getString(R.string.failed_change_password));
                }

                @Override
                public void onSuccess(Object object) {
                    hideLoading();
                    // The screen stays open until the dialog is confirmed, and then finish closes
                    // it.
                    showInfoDialog(getString(R.string.success_password_updated), new InfoDialogFragment.InfoDialogListener() {
                        @Override
                        public void onConfirm(InfoDialogFragment info) {
                            finish();
                        }
                    });
                }

                @Override
                public void onNetworkError() {
                    hideLoading();
                }
            }).changePassword(binding.etConfirmPassword.getText().toString(), binding.etNewPassword.getText().toString());
        }
    }
}
