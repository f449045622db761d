/*
 * Lets the user edit their niche search tags in a text field. The title shows a live counter of
 * the typed length against a configured maximum. loadData prefills the field from the current
 * user, and Save sends the text to the server through UserCaller. On success, the returned user
 * replaces the locally saved one and a confirmation dialog closes the screen.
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
import com.dravaria.databinding.ActivityNicheSearchTagsBinding;
import com.dravaria.dialogs.InfoDialogFragment;
import com.dravaria.models.UserData;

public class NicheSearchTagsActivity extends BaseActivity {

    ActivityNicheSearchTagsBinding binding;

    public static void start(Context context) {
        Intent starter = new Intent(context, NicheSearchTagsActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void setupListeners() {
        binding.etTags.addTextChangedListener(new NicheTagsTextChanger());
        binding.btnSave.setOnClickListener(new UpdateNicheTags());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_niche_search_tags);
        setHomeEnabled(true);
        readIntentExtras();
        setupToolbar();
        setupViews();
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
    public void readIntentExtras() {

    }

    @Override
    public void setupViews() {
        // Sets the counter before loadData fills the field, so it first shows a length of 0. The
        // text watcher rewrites it as soon as the saved tags are inserted.
        binding.txtTitle.setText(getString(R.string.counter_bio, binding.etTags.length(), getResources().getInteger(R.integer.max_length_niche_tags)));
    }

    @Override
    public void loadData() {
        // Setting the text fires NicheTagsTextChanger, which refreshes the counter to the
        // prefilled length.
        binding.etTags.setText(getCurrentUser().getTags());
    }

    private class NicheTagsTextChanger implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Recomputes from the field's current length rather than from the change arguments, so
            // the counter stays right after any typed, pasted or programmatic change.
            binding.txtTitle.setText(getString(R.string.counter_bio, binding.etTags.length(), getResources().getInteger(R.integer.max_length_niche_tags)));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private class UpdateNicheTags implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The progress indicator is hidden again on success, on error and in onFinish, so
            // every outcome of the call clears it.
            showProgress();
            new UserCaller(getAppContext(), NicheSearchTagsActivity.class, new BaseApiListener() {
                @Override
                public void onSuccess(Object data) {
                    hideProgress();
                    BaseApiModel dataModel = (BaseApiModel) data;
                    Gson gson = new Gson();
                    // The response payload is parsed as a UserData and stored with saveUserData,
                    // so the locally saved user carries the new tags without another fetch.
                    UserData user = gson.fromJson(dataModel.getData(), UserData.class);
                    saveUserData(user);
                    showInfoDialog(getString(R.string.nich_tag_update_success), new InfoDialogFragment.InfoDialogListener() {
                        @Override
                        public void onConfirm(InfoDialogFragment dialog) {
                            dialog.dismiss();
                            // The screen closes only after the user confirms the success dialog.
                            // On error it stays open and shows the message, so the tags can be
                            // edited and saved again.
                            finish();
                        }
                    });
                }

                @Override
                public void onError(int errorCode, String message) {
                    hideProgress();
                    showError(message);
                }

                @Override
                public void onFinish() {
                    hideProgress();
                }
            }).updateTags(binding.etTags.getText().toString());
        }
    }
}
