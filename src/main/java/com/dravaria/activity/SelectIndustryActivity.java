/*
 * Lets the user pick industries from categories loaded by a server search, with the search text as
 * a live filter. Each change to the search box re-runs `searchIndustries`, and results for text
 * that is no longer in the box are dropped. The selection starts from the current user's
 * industries and is carried across reloads by the adapter. The title view is the done button,
 * enabled only while something is selected. During seller registration, done returns the ids and
 * names as the activity result; otherwise it saves the ids to the server through `UserCaller`.
 */
package com.dravaria.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.adapter.SearchIndustryAdapter;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.SearchCaller;
import com.dravaria.callers.UserCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivitySelectIndustryBinding;
import com.dravaria.models.IndustryCategoryModel;
import com.dravaria.models.IndustryModel;
import com.dravaria.models.IndustrySearchNewData;
import com.dravaria.models.UserData;

import java.util.ArrayList;
import java.util.List;

public class SelectIndustryActivity extends BaseActivity implements SearchIndustryAdapter.SearchListener {
    private ActivitySelectIndustryBinding binding;
    /**
     * `categories` is the latest list shown; `allCategories` is the list from an empty query, used
     * to look up names for the result.
     */
    private ArrayList<IndustryCategoryModel> categories = new ArrayList<>();
    private ArrayList<IndustryCategoryModel> allCategories = new ArrayList<>();
    /**
     * Starts as the current user's industries and is replaced from the adapter before each new
     * search, so picks survive filtering.
     */
    private List<String> selectedIndustries = new ArrayList<>();
    private SearchIndustryAdapter industryAdapter;
    private static String SELLER_REGISTRATION_ARG = "ARG_IS_SELLER_REGISTRATION";
    private boolean sellerRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_industry);
        readArguments();
        initViews();
        initToolbar();
        setListeners();
        bindViews();
    }


    @Override
    public void bindViews() {
        // A user who already has industries sees "update" on the done button.
        if (getCurrentUser() != null) {
            selectedIndustries = getCurrentUser().getIndustries();
            if (selectedIndustries != null && !selectedIndustries.isEmpty())
                binding.txtTitle.setText(getString(R.string.update));
        }
        // The empty query loads the full list and also fills `allCategories`.
        searchIndustries("");
    }

    @Override
    public void setListeners() {
        binding.txtTitle.setOnClickListener(this::onDoneClicked);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keep the current selection before the list is reloaded
                if (industryAdapter != null)
                    selectedIndustries = industryAdapter.getSelectedIdsView();
                searchIndustries(s.toString());
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // After back navigation the item is still passed to the superclass.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void initToolbar() {
        showBackButton(true);
    }


    /**
     * Nothing happens until the first search result has created the adapter.
     */
    private void onDoneClicked(View view) {
        if (industryAdapter == null)
            return;
        // The result is built from the adapter's ids and from names matched in `allCategories`.
        if (sellerRegistration) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("ARG_SELECTED_INDUSTRIES", industryAdapter.getSelectedIds());

            ArrayList<String> names = new ArrayList<>();
            for (IndustryCategoryModel categoryModel : allCategories) {
                for (IndustryModel industry : categoryModel.getSubcategory()) {
                    // Names are taken from the full category list loaded by an empty search, so
                    // ids hidden by a filter still get their name.
                    if (industryAdapter.getSelectedIds().contains(industry.getId()))
                        names.add(industry.getName());
                }
            }
            intent.putStringArrayListExtra("ARG_SELECTED_INDUSTRIES_NAMES", names);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            saveIndustries();
        }
    }

    private void searchIndustries(String query) {
        // Each keystroke starts a new search; only the response for the current search text
        // replaces the category list.
        binding.pbLoading.setVisibility(View.VISIBLE);
        new SearchCaller(getActivityContext(), this.getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object object) {
                BaseApiModel model = (BaseApiModel) object;
                IndustrySearchNewData data = new Gson().fromJson(model.getData(), IndustrySearchNewData.class);
                // The full list is stored even when the search box has changed since the request
                // began.
                if (query.isEmpty())
                    allCategories = data.getCategories();
                // A stale response returns before hiding the loader; the response for the current
                // text hides it.
                if (!query.equals(binding.etSearch.getText().toString()))
                    return;
                binding.pbLoading.setVisibility(View.GONE);

                categories = data.getCategories();
                updateAdapter();
            }

            @Override
            public void onError(int code, String message) {
                binding.pbLoading.setVisibility(View.GONE);
            }

            @Override
            public void onFailure() {

            }
        }).searchPosts(query, 0, 0);
    }

    /**
     * The first result creates and attaches the adapter with the remembered selection; later
     * results pass new categories and that selection through `updateData`.
     */
    private void updateAdapter() {
        if (industryAdapter == null) {
            industryAdapter = new SearchIndustryAdapter(categories, selectedIndustries, this);
            binding.recIndustries.setAdapter(industryAdapter);
        } else {
            industryAdapter.updateData(categories, selectedIndustries);
        }
        updateNextButton();
    }

    /**
     * With no selected ids, for example after the last pick is cleared, the done button is
     * disabled until a new pick.
     */
    private void updateNextButton() {
        ArrayList<String> ids = industryAdapter.getSelectedIds();

        if (ids == null || ids.isEmpty()) {
            binding.txtTitle.setEnabled(false);
            return;
        }
        binding.txtTitle.setEnabled(true);
    }

    @Override
    public void onIndustryClick(IndustryModel model) {
        updateNextButton();
    }


    /**
     * Passes the seller-registration flag that decides whether done returns a result or saves to
     * the server.
     */
    public static void startForResult(Activity activity, Integer requestCode, boolean isSellerRegistration) {
        Intent intent = new Intent(activity, SelectIndustryActivity.class);
        intent.putExtra(SELLER_REGISTRATION_ARG, isSellerRegistration);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Sends the selected ids joined by commas, so ids "3" and "7" go as "3,7". On success the
     * returned user replaces the current one and the screen stays open.
     */
    private void saveIndustries() {
        showLoader();
        new UserCaller(getActivityContext(), this.getClass(), new BaseApiListener() {
            @Override
            public void onError(int code, String message) {
                hideLoader();
                showMessage(message);
            }

            @Override
            public void onSuccess(Object object) {
                hideLoader();
                BaseApiModel base = (BaseApiModel) object;
                showMessage(base.getMessage());
                UserData u = new Gson().fromJson(base.getData(), UserData.class);
                updateUser(u);
            }

            @Override
            public void onFailure() {
            }
        }).updateIndustryCategory(TextUtils.join(",", industryAdapter.getSelectedIdsView()));
    }

    @Override
    public void readArguments() {
        // A missing extra counts as not seller registration.
        sellerRegistration = getIntent().getBooleanExtra(SELLER_REGISTRATION_ARG, false);
    }

    @Override
    public void initViews() {
    }
}
