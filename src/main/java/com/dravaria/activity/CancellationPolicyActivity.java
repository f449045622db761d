/*
 * Loads the user's cancellation settings into a switch and two text fields, and sends edited
 * values back to the server. onCreate attaches the listeners before loadData, so when
 * fetchMyProfile returns, setting the switch also sets whether the fields are enabled. The update
 * button posts the switch state and the raw field text, with a loading indicator around each
 * request.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.UserCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityCancellationPolicyBinding;
import com.dravaria.models.PrivacySettingServerData;

public class CancellationPolicyActivity extends BaseActivity {
    private ActivityCancellationPolicyBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CancellationPolicyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancellation_policy);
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
        loadPolicy();
    }

    /**
     * Every callback hides the loading indicator. On success the switch is checked only when the
     * allowed value equals "allow", ignoring case, and the two fields are filled from the
     * response.
     */
    private void loadPolicy() {
        showLoading();
        new UserCaller(getActivityContext(), getClass(), new BaseApiListener() {
            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onSuccess(Object object) {
                hideLoading();
                BaseApiModel resp = (BaseApiModel) object;
                PrivacySettingServerData data = new Gson().fromJson(resp.getData(), PrivacySettingServerData.class);
                // setChecked fires SwitchChange only when the state actually changes, which
                // enables or disables the fields to match.
                binding.switchCancellable.setChecked(data.getCancellationAllowed().equalsIgnoreCase("allow"));
                binding.etCharges.setText(data.getCancellationCharges().toString());
                binding.etMins.setText(data.getCancellationTimeBefore().toString());
            }

            @Override
            public void onNetworkError() {
                hideLoading();
            }
        }).fetchMyProfile();
    }

    @Override
    public void setupListeners() {
        binding.switchCancellable.setOnCheckedChangeListener(new SwitchChange());
        binding.btnUpdate.setOnClickListener(new UpdatePolicy());
    }

    /**
     * Turning the switch off only disables editing. The field text stays and is still sent on
     * update.
     */
    private class SwitchChange implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            binding.etCharges.setEnabled(isChecked);
            binding.etMins.setEnabled(isChecked);
        }
    }

    /**
     * Sends the values without local validation and leaves the fields as they are after success.
     */
    private class UpdatePolicy implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            showLoading();
            // The outer class is named explicitly because getClass() inside this inner class would
            // return UpdatePolicy's class.
            new UserCaller(getActivityContext(), CancellationPolicyActivity.this.getClass(), new BaseApiListener() {
                @Override
                public void onFailure(int code, String msg) {
                    hideLoading();
                    showToast(msg);
                }

                @Override
                public void onSuccess(Object object) {
                    hideLoading();
                    showToast(getString(R.string.success_cancel_policy_updated));
                }

                @Override
                public void onNetworkError() {
                    hideLoading();
                }
            }).updateCancellationPolicy(binding.switchCancellable.isChecked(), binding.etCharges.getText().toString(), binding.etMins.getText().toString());
        }
    }
}
