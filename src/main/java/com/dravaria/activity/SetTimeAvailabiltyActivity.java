/*
 * Lets the user edit the minimum and maximum time slot values and save them to the server.
 * loadData fills both fields from currentUser, and a text watcher on each field enables saving
 * only while both are non-blank. Saving sends both texts through UserCaller, stores the returned
 * user if it has an id, and closes the screen.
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

import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.UserCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivitySetTimeAvailabiltyBinding;
import com.dravaria.models.UserData;
import com.dravaria.utils.StringHelper;

public class SetTimeAvailabiltyActivity extends BaseActivity {

    private ActivitySetTimeAvailabiltyBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SetTimeAvailabiltyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_time_availabilty);

        // Shows the back arrow; its tap arrives as android.R.id.home in onOptionsItemSelected.
        showBackButton(true);
        setupViews();
        setupToolbar();
        initViews();
        bindListeners();
        loadData();
    }

    private class UpdateTime implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            // Progress is hidden in every callback, including onComplete.
            showProgress();

            new UserCaller(getContext(), getClass(), new BaseApiListener() {
                @Override
                public void onError(int code, String message) {
                    hideProgress();
                    // Shows the server's message as given, and the screen stays open so the user
                    // can retry.
                    showAlert(message);

                }

                @Override
                public void onSuccess(Object response) {
                    hideProgress();
                    BaseApiModel data = (BaseApiModel) response;
                    UserData userData = new Gson().fromJson(data.getData(), UserData.class);
                    // Stores the result only when it parsed into a user with a nonzero id, so a
                    // missing or empty payload leaves the stored user as it was; finish runs in
                    // both cases.
                    if (userData != null && userData.getId() != 0)
                        saveUserData(userData);
                    finish();
                }

                @Override
                public void onComplete() {
                    hideProgress();
                }
            }).updateTimeSlots(binding.minTimeEdit.getText().toString(),
                    binding.maxTimeEdit.getText().toString());
        }
    }

    @Override
    public void loadData() {

        // With no current user the fields stay empty, and saving stays off until both are typed
        // in.
        if (currentUser != null) {

            // The %d format needs an integer value and uses the default locale.
            binding.minTimeEdit.setText(String.format("%d", currentUser.getMinTimeSlot()));
            binding.maxTimeEdit.setText(String.format("%d", currentUser.getMaxTimeSlot()));

        }
    }

    private class MyTextChangeListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // saving is only possible when both limits are filled in
            if (!(StringHelper.isBlank(binding.minTimeEdit.getText().toString())) &&
                    !(StringHelper.isBlank(binding.maxTimeEdit.getText().toString()))) {

                binding.saveButton.setEnabled(true);
            } else {
                binding.saveButton.setEnabled(false);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void bindListeners() {

        // Each field gets its own watcher, but each watcher checks both fields, so editing either
        // one updates the save button.
        binding.minTimeEdit.addTextChangedListener(new MyTextChangeListener());
        binding.maxTimeEdit.addTextChangedListener(new MyTextChangeListener());
        binding.saveButton.setOnClickListener(new UpdateTime());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
