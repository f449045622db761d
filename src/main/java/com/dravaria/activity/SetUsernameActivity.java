/*
 * Lets the user enter a username, checks that it is not blank, and sends it to the server through
 * UserCaller.updateUsername. The returned user is parsed and saved. Then the dashboard opens if
 * the profile has a logo, a background and an email, otherwise the incomplete-profile screen
 * opens. onCreate creates the binding, then runs the lifecycle hooks in a fixed order, so every
 * method can rely on the binding being set. Two view states carry the screen's state: the continue
 * button's selected flag tracks whether the text is non-blank, and the edit field's activated flag
 * records whether an error is showing.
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

import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.UserCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivitySetUsernameBinding;
import com.dravaria.models.UserData;
import com.dravaria.utils.StringHelper;

/**
 * Screen for choosing a username. Its hooks are driven from onCreate, and it is its own click
 * listener for the buttons.
 */
public class SetUsernameActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate before any hook runs. Every method here reads it without a null check.
     */
    ActivitySetUsernameBinding binding;

    /**
     * Sends a request only when validateUsername returns null. The name is trimmed first, so
     * typing "  ann " sends "ann".
     */
    private void submitUsername() {
        String errMsg = validateUsername();
        if (errMsg != null) {
            showUsernameError(Boolean.TRUE, errMsg);

        } else {
            final String username = binding.usernameEdit.getText().toString().trim();
            checkUsernameAvailability(username);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SetUsernameActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns null when the trimmed text is non-blank, otherwise the blank-username message. As a
     * side effect it keeps the continue button's selected state in step: "   " trims to "", which
     * deselects the button and returns the message, while "a" selects it and returns null. The
     * isSelected checks mean setSelected runs only when the state really changes.
     */
    private String validateUsername() {
        if (binding.usernameEdit.getText().toString().trim().equals("")) {

            if (binding.continueButton.isSelected())
                binding.continueButton.setSelected(false);

            return getString(R.string.blank_username);
        } else if (!binding.continueButton.isSelected())
            binding.continueButton.setSelected(true);

        return null;
    }

    /**
     * Shows a progress message, then calls updateUsername with the listener. Every callback path
     * hides the progress. Only onError shows the server's message; onFailure just hides the
     * progress.
     */
    private void checkUsernameAvailability(String username) {
        showProgressWithMessage(getString(R.string.checking_username));
        BaseApiListener listener = new BaseApiListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                hideProgress();
                showMessage(errMsg);

            }

            @Override
            public void onSuccess(Object response) {
                hideProgress();
                BaseApiModel baseApiModel = (BaseApiModel) response;
                // The response payload is parsed into UserData with Gson and saved before routing,
                // so the next screen reads the updated user from storage.
                UserData newUser = new Gson().fromJson(baseApiModel.getData(), UserData.class);
                saveUser(newUser);

                // The profile counts as complete only when the logo and background objects exist,
                // both image strings are non-empty, and the email is non-empty. In either seller
                // branch the dashboard opens with false.
                if (newUser.getLogo() != null && newUser.getBackground() != null
                        && !StringHelper.isBlank(newUser.getLogo().getImage()) && !StringHelper.isBlank(newUser.getBackground().getImage())
                        && !newUser.getEmail().isEmpty())
                    if (!newUser.getIsSeller()) {
                        DashboardActivity.startWithSellerRegistration(getActivityContext(), false);
                    } else {
                        DashboardActivity.startWithSellerRegistration(getActivityContext(), false);
                    }
                else
                    IncompleteProfileInfoActivity.start2(getActivityContext());
            }

            @Override
            public void onFailure() {
                hideProgress();
            }
        };

        new UserCaller(getActivityContext(), UpdateProfileInfoActivity.class, listener).updateUsername(username);
    }

    /**
     * Uses the edit field's activated flag so the views change only on a transition. Showing an
     * error when one is already shown does nothing, even if msg differs. Showing an error
     * activates the field, reveals the clear button, shows msg in cerise and disables continue.
     * Clearing reverses each of these and restores the default prompt in dull blue.
     */
    public void showUsernameError(Boolean error, String msg) {
        if (error) {
            if (!binding.usernameEdit.isActivated()) {
                binding.usernameEdit.setActivated(true);
                binding.clearButton.setVisibility(View.VISIBLE);
                binding.descText.setText(msg);
                binding.descText.setTextColor(getResources().getColor(R.color.cerise));
                binding.continueButton.setEnabled(false);
            }
        } else {
            if (binding.usernameEdit.isActivated()) {
                binding.usernameEdit.setActivated(false);
                binding.clearButton.setVisibility(View.GONE);
                binding.descText.setText(getString(R.string.create_a_username_to_continue_signing_up));
                binding.descText.setTextColor(getResources().getColor(R.color.dullBlue));
                binding.continueButton.setEnabled(true);
            }
        }
    }

    @Override
    public void initState() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void populateFields() {
        // Prefills the field only when a saved user exists and has a non-empty username. The
        // setText fires the text watcher, because setupListeners has already run.
        if (getUserData() != null) {
            if (StringHelper.isBlank(getUserData().getUsername()))
                return;

            binding.usernameEdit.setText(getUserData().getUsername());
        }
    }

    @Override
    public void initViews() {
        SetGradientBackground(binding.topImage);
    }

    @Override
    public void setupListeners() {
        binding.continueButton.setOnClickListener(this);
        binding.usernameEdit.addTextChangedListener(new MyTextChangeListener());
        binding.clearButton.setOnClickListener(this);
        binding.continueButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
    }

    /**
     * btnBack and txtSignIn both go back. btnClear empties the field, and through the watcher that
     * deselects continue and clears any error display.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
            case R.id.txtSignIn:
                onBackPressed();
                break;
            case R.id.btnContinue:
                submitUsername();
                break;
            case R.id.btnClear:
                binding.usernameEdit.setText("");
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the hooks below, since they all touch its views.
        binding = (ActivitySetUsernameBinding) DataBindingUtil.setContentView(this, R.layout.activity_set_username);
        initState();
        initData();
        initViews();
        setupListeners();
        // Runs last so any prefilled text passes through the watcher attached in setupListeners.
        populateFields();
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

    /**
     * On every text change it revalidates, which updates the continue button's selected state, and
     * then clears any error display. As a result, an error stays visible only until the next edit.
     */
    private class MyTextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            validateUsername();
            showUsernameError(Boolean.FALSE, "");
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
