/*
 * Shows the same requested-slot layout as RequestScheduleDialog, but as an activity that receives
 * the user and slot in its intent extras. Accept or Decline sends the answer through
 * AvailabilityCaller with the slot id. A success, a network error, or an error whose text contains
 * "passed" or "not found" finishes the activity; any other error is shown and the screen stays
 * open. All setup happens in onCreate, and the BaseActivity hooks are left empty.
 */
package com.dravaria.dialogs;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.dravaria.BaseApiListener;
import com.dravaria.activity.BaseActivity;
import com.dravaria.application.AppDelegate;
import com.dravaria.callers.AvailabilityCaller;
import com.dravaria.customView.BookedSlot;
import com.dravaria.customer.R;
import com.dravaria.databinding.DialogRequestScheduleBinding;
import com.dravaria.models.UserData;
import com.dravaria.utils.DateTimeHelper;
import com.dravaria.utils.LogHelper;

public class RequestScheduleDialogActivity extends BaseActivity implements View.OnClickListener {

    private DialogRequestScheduleBinding binding;
    private UserData user;
    private BookedSlot slot;

    private void requestAvailability(boolean isAccept) {
        // Progress stays up until onSuccess or onError calls hideProgress.
        showProgress();
        AvailabilityCaller availabilityCaller = new AvailabilityCaller(this, getClass(), new BaseApiListener() {
            @Override
            public void onError(int errorCode, String error) {
                hideProgress();
                // Lowercasing first makes both matches case-insensitive. The error must be
                // non-null for toLowerCase to work. Any other text goes to showError, and the
                // return keeps the activity open.
                if (error.toLowerCase().contains("passed") || error.toLowerCase().contains("not found"))
                    finish();
                else {
                    showError(error);
                    return;
                }

            }

            @Override
            public void onSuccess(Object data) {
                hideProgress();
                finish();
            }

            @Override
            public void onNetworkError() {
                finish();
            }
        });
        if (isAccept)
            availabilityCaller.acceptRequestTime(String.valueOf(slot.getId()));
        else
            availabilityCaller.rejectRequestTime(String.valueOf(slot.getId()));
    }

    /**
     * Unlike the fragment, this sets the description even when it is blank and binds no recording
     * views. A null user skips the avatar and name, but the slot must be non-null.
     */
    public void bindViews() {
        if (user != null) {
            AppDelegate.loadProfileImage(this, user.getLogo(), binding.userImage, binding.dpNameText, user.getInitials());
            binding.usernameText.setText(user.getUsername());
        }
        binding.descText.setText(slot.getDescription());
        binding.fromDateText.setText(DateTimeHelper.formatDate(slot.getStartTime(),
                "dd MMM yyyy hh:mm aaa"));
        binding.toDateText.setText(DateTimeHelper.formatDate(slot.getEndTime(),
                "dd MMM yyyy hh:mm aaa"));
    }

    private void readIntent() {
        if (getIntent() != null) {
            user = getIntent().getParcelableExtra("ARG_USER");
            slot = getIntent().getParcelableExtra("ARG_BOOKING");
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnAccept:
                requestAvailability(true);
                break;
            case R.id.btnDecline:
                requestAvailability(false);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogHelper.debug("BaseActivityTest", "null background");
        setWindowBackground(null);
        // Window features must be requested before setContentView, so this call comes before the
        // data binding inflation.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_request_schedule);
        // Keeps a touch outside the window from finishing the activity.
        setFinishOnTouchOutside(false);
        // Reads the extras before bindViews, which needs the slot.
        readIntent();
        binding.acceptButton.setOnClickListener(this);
        binding.declineButton.setOnClickListener(this);
        bindViews();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void populateData() {

    }

    @Override
    public void setClickListeners() {

    }

    @Override
    public void initViews() {

    }

}
