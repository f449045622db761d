/*
 * Shows three contact fields, each with a visibility choice, lets the user change each one through
 * a bottom sheet, and saves them all in one form post. loadContent builds the rows with their API
 * keys, initData overlays the values the server returns for those keys, and saveSettings sends
 * each key with its current choice. The settings list is handed to the adapter, which is told of
 * each change.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravaria.BaseApiListener;
import com.dravaria.BottomSheet.PrivacyOptionsBottomSheet;
import com.dravaria.adapter.PrivacySettingAdapter;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.UserCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityPrivacyBinding;
import com.dravaria.models.PrivacySettingModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Who may see each contact field: public, friends or private. The settings are read from the
 * user settings and saved together under each field's key.
 */
public class PrivacyActivity extends BaseActivity implements PrivacySettingAdapter.PrivacySettingAdapterListener {

    ActivityPrivacyBinding binding;
    /**
     * Holds the rows in display order. Their API keys are both the names looked up in the fetched
     * settings and the form field names sent back.
     */
    private ArrayList<PrivacySettingModel> settings = new ArrayList<>();
    private PrivacySettingAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PrivacyActivity.class));
    }

    @Override
    public void setupViews() {
        showBackButton(true);
        binding.txtTitle.setText(getString(R.string.privacy_settings));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new PrivacySettingAdapter(getActivityContext(), settings, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadContent() {
        settings.add(new PrivacySettingModel("email", "Email"));
        settings.add(new PrivacySettingModel("phone_number", "Phone number"));
        settings.add(new PrivacySettingModel("address", "Address"));
        // Shows the rows with their default values before the server answers.
        adapter.setItems(settings);
    }

    /**
     * A field the server has no value for stays public.
     */
    @Override
    public void initData() {
        showProgress();
        new UserCaller(getAppContext(), getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                hideProgress();
                JsonObject data = ((BaseApiModel) response).getData().getAsJsonObject();
                for (PrivacySettingModel setting : settings) {
                    // A row is overwritten only when its key is present and not JSON null. The
                    // value is read as a string, so the row takes whatever text the server stored.
                    if (data.has(setting.getApiKey()) && !data.get(setting.getApiKey()).isJsonNull())
                        setting.setPrivacyType(data.get(setting.getApiKey()).getAsString());
                }
                adapter.setItems(settings);
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                showToast(msg);
            }
        }).fetchUserSettings();
    }

    @Override
    public void setListeners() {
        // Pressing update sends every row, including any row still at its default.
        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSettings();
            }
        });
    }

    @Override
    public void readIntentExtras() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy);

        readIntentExtras();
        setupViews();
        loadContent();
        setListeners();
        // initData runs last here, after the rows exist, because its reply walks the settings list
        // that loadContent fills.
        initData();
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
    public void onSettingSelected(final int pos) {
        // pos is final so the sheet's callback, which may run much later, updates the same row it
        // was opened for.
        PrivacyOptionsBottomSheet sheet = PrivacyOptionsBottomSheet.newInstance(settings.get(pos).getHeading());
        sheet.setPrivacyOptionListener(new PrivacyOptionsBottomSheet.PrivacyOptionListener() {
            @Override
            public void onPrivacySelected(String privacy) {
                settings.get(pos).setPrivacyType(privacy);
                // Only the changed row is redrawn; nothing is sent until the update button is
                // pressed.
                adapter.notifyItemChanged(pos);
            }

            @Override
            public void onCancel() {

            }
        });
        sheet.show(getSupportFragmentManager(), "PrivacyOptionsBottomSheet");
    }

    private void saveSettings() {
        // The map gets one entry per row, so the three distinct keys give three fields, for
        // example email mapped to its chosen value.
        HashMap<String, String> formData = new HashMap<>();
        for (PrivacySettingModel setting : settings) {
            formData.put(setting.getApiKey(), setting.getPrivacyType());
        }
        showProgress();
        new UserCaller(getAppContext(), getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                hideProgress();
                // The server's message is shown as the confirmation.
                showToast(((BaseApiModel) response).getMessage());
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                showToast(msg);
            }
        }).submitFormData(formData);
    }
}
