/*
 * Lets the user pick a location for a post from a list that starts with nearby places and follows
 * every change of the search text. Each change calls loadLocations, which numbers the request and
 * sends it to the search caller. Only the reply to the newest number refills the shared list and
 * refreshes the adapter. A tap on a place returns it to the caller as the activity result and
 * closes the screen.
 */
package com.dravaria.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravaria.BaseApiListener;
import com.dravaria.adapter.LocationsListAdapter;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.SearchCaller;
import com.dravaria.constants.Tags;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityPostLocationBinding;
import com.dravaria.models.LocationModel;
import com.dravaria.utils.StringHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Picks a location for a post: nearby places first, then places matching the typed text. The
 * chosen one is returned under Tags.EXTRA_LOCATION.
 */
public class PostLocationActivity extends BaseActivity implements LocationsListAdapter.LocationsListAdapterListener {

    ActivityPostLocationBinding binding;
    private ArrayList<LocationModel> locations = new ArrayList<>();
    private LocationsListAdapter adapter;
    /**
     * Counts the requests sent; a reply whose number differs from this one is stale.
     */
    private int latestRequest;

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PostLocationActivity.class), requestCode);
    }

    @Override
    public void setupViews() {
        showBackButton(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The adapter is created around the locations field, which later replies clear and refill,
        // so setupViews must run before any reply arrives.
        adapter = new LocationsListAdapter(locations, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadContent() {
        // The empty keyword makes the first request one for nearby places.
        loadLocations("");
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListeners() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every keystroke, so typing sends one request per change. Clearing the
                // box goes back to nearby places.
                loadLocations(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void readIntentExtras() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_location);

        readIntentExtras();
        setupViews();
        loadContent();
        setListeners();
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

    /**
     * A blank keyword asks for the places near the user, any other for the places matching it.
     */
    private void loadLocations(String keyword) {
        final int request = ++latestRequest;
        SearchCaller caller = new SearchCaller(getAppContext(), getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                // Drops late replies. Typing "ca" then "cat" sends requests 2 and 3; if reply 2
                // comes after reply 3 it is ignored, so the list matches the latest text.
                if (request != latestRequest)
                    return;
                LocationModel[] results = new Gson().fromJson(((BaseApiModel) response).getData(), LocationModel[].class);
                locations.clear();
                locations.addAll(Arrays.asList(results));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures are not checked against latestRequest, so a stale failure still shows
                // its toast.
                showToast(msg);
            }
        });
        if (StringHelper.isBlank(keyword))
            caller.fetchNearLocations();
        else
            caller.searchLocations(keyword);
    }

    @Override
    public void onLocationClick(LocationModel location) {
        Intent intent = new Intent();
        intent.putExtra(Tags.EXTRA_LOCATION, location);
        // The picked place goes back under Tags.EXTRA_LOCATION; leaving by back sets no result.
        setResult(RESULT_OK, intent);
        finish();
    }
}
