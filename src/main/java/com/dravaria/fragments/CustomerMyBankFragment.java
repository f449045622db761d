/*
 * Shows the customer's wallet balance and a paged list of financial transactions, each linked to
 * the other party's user record. loadTransactions fires two requests: one fetches the page at
 * currentPage, whose rows replace or extend the transactions list and feed setupAdapter; the other
 * fetches fresh user info to update the balance text. The scroll listener and the swipe-to-refresh
 * listener both lead into refreshTransactions. The shared isLoading, isLastPage and currentPage
 * fields keep pages in order and stop overlapping loads. The binding is created in onCreateView
 * and must exist before setListeners or onDataRefresh touch it.
 */
package com.dravaria.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.adapter.BankTransitionsAdapter;
import com.dravaria.application.AppDelegate;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.UserCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.FragmentCustomerMyBankBinding;
import com.dravaria.models.FinanceModel;
import com.dravaria.models.FinancialActivityResponse;
import com.dravaria.models.UserData;
import com.dravaria.utils.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomerMyBankFragment extends BaseFragment implements BankTransitionsAdapter.BankTransitionsAdapterListener, View.OnClickListener {

    private FragmentCustomerMyBankBinding binding;

    /**
     * Grows across pages; the adapter is handed this list, and onItemClick indexes it by row
     * position.
     */
    private ArrayList<FinanceModel> transactions = new ArrayList<>();
    private BankTransitionsAdapter adapter;
    /**
     * Recomputed after every successful page; while true, scrolling no longer requests more.
     */
    private boolean isLastPage;
    private int pageSize = 50;
    /**
     * The 1-based page to request next. It advances after each successful page, and only a swipe
     * refresh resets it to 1.
     */
    private int currentPage = 1;
    /**
     * True from the moment a request is sent until success, error or finish; checkLoadMore skips
     * loading while it is set.
     */
    private boolean isLoading;


    /**
     * Cancels any in-flight request tagged with this class's name, so a swipe refresh does not
     * compete with an older page request.
     */
    private void cancelRequests() {
        if (AndroidNetworking.isRequestRunning(getClass().getName())) {
            AndroidNetworking.cancel(getClass().getName());
        }
    }

    private void loadTransactions() {
        // Set before sending, so scroll events during the request do not start a second one.
        isLoading = true;
        new UserCaller(getContext(), getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object baseApiResponseModel) {
                binding.swipeLayout.setRefreshing(false);
                isLoading = false;
                binding.progressBar.setVisibility(View.GONE);
                BaseApiModel baseApiModel = (BaseApiModel) baseApiResponseModel;
                FinancialActivityResponse response = new Gson().fromJson(baseApiModel.getData(), FinancialActivityResponse.class);
                // Users arrive in a separate array and are keyed by id string, so each
                // transaction's partnerId string can find its other party. A partner missing from
                // the map is set to null.
                HashMap<String, UserData> hashUsers = new HashMap<>();
                for (UserData userData : response.getArrUsers()) {
                    hashUsers.put(String.valueOf(userData.getId()), userData);
                }
                for (FinanceModel activityGoModel : response.getArrFinanceModel()) {
                    activityGoModel.setOtherUser(hashUsers.get(activityGoModel.getPartnerId().toString()));
                }
                if (response.getArrFinanceModel() != null) {
                    // Page 1 builds a new list, so a refresh discards the old rows; later pages
                    // append to the existing list.
                    if (currentPage == 1 || transactions == null) {
                        transactions = new ArrayList<>(response.getArrFinanceModel());
                    } else {
                        transactions.addAll(response.getArrFinanceModel());
                    }

                    currentPage = currentPage + 1;
                    // With pageSize 50, a page of 50 rows leaves isLastPage false and currentPage
                    // moves on; a page of 37 rows sets it true.
                    isLastPage = response.getArrFinanceModel() == null || response.getArrFinanceModel().isEmpty() || response.getArrFinanceModel().size() < pageSize;
                    setupAdapter();
                }
                // Any success shows the list and clears the no-data text, even when the page was
                // empty.
                binding.transitionsRecyclerView.setVisibility(View.VISIBLE);
                binding.noDataText.setText("");
                binding.noDataText.setVisibility(View.GONE);
            }

            @Override
            public void onError(int failureCode, String message) {
                binding.swipeLayout.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                isLoading = false;
                // The error text replaces the list only when nothing has been loaded; otherwise
                // the existing rows stay visible.
                if (transactions.size() <= 0) {
                    binding.transitionsRecyclerView.setVisibility(View.GONE);
                    binding.noDataText.setText(message);
                    binding.noDataText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                // This repeats the reset so the spinners and isLoading clear whichever callback
                // path ran.
                binding.swipeLayout.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                isLoading = false;
            }

        }).fetchSellerList(currentPage, pageSize, false);


        // The user-info request runs alongside the page request and does not depend on its result.
        new UserCaller(getContext(), getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object baseApiResponseModel) {
                BaseApiModel baseApiModel = (BaseApiModel) baseApiResponseModel;
                UserData userData = new Gson().fromJson(baseApiModel.getData(), UserData.class);
                saveUserData(userData);

                // The balance is read back from the user stored by AppDelegate, not from the
                // parsed userData, and parseFloatSafe turns the wallet into a number for the
                // price_activity format.
                binding.pendingAmountText.setText(getString(R.string.price_activity, StringHelper.parseFloatSafe("" + AppDelegate.getUserData(getContext()).getWallet())));

            }

            @Override
            public void onError(int failureCode, String message) {
            }

            @Override
            public void onFinish() {

            }
        }).fetchUserInfo();
    }

    /**
     * Loads the next page once the last visible row is within 5 of the end. For example, 10
     * visible rows starting at position 36 with 50 total gives 10 + 36 + 5 = 51 >= 50, so it loads
     * unless on the last page or already loading.
     */
    private void checkLoadMore(int visibleCount, int firstPos, int totalCount) {
        int visibleItemCount = visibleCount;
        int firstVisibleItem = firstPos;
        int totalItemCount = totalCount;
        if ((visibleItemCount + firstVisibleItem + 5) >= totalItemCount && !isLastPage) {
            if (isLoading)
                return;
            refreshTransactions(true);
        }
    }

    /**
     * The arguments bundle is empty; nothing shown here reads fragment arguments.
     */
    public static CustomerMyBankFragment newInstance() {
        Bundle args = new Bundle();
        CustomerMyBankFragment fragment = new CustomerMyBankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void refreshTransactions(boolean showProgress) {
        // A swipe refresh passes false because the swipe spinner already shows progress.
        if (showProgress)
            binding.progressBar.setVisibility(View.VISIBLE);
        loadTransactions();
    }

    private void setupAdapter() {

        // The layout manager and adapter are installed only once. Later calls push the current
        // list into the existing adapter, which matters because page 1 replaces the list object.
        if (binding.transitionsRecyclerView.getLayoutManager() == null) {
            binding.transitionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        if (adapter == null) {
            adapter = new BankTransitionsAdapter(getContext(), true, transactions, this, false);
            binding.transitionsRecyclerView.setAdapter(adapter);
        } else {
            adapter.setTransitions(transactions, true);
        }
    }

    private void addScrollListener() {
        binding.transitionsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The counts come from the LinearLayoutManager that setupAdapter installs.
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.transitionsRecyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int visibleItemCount = layoutManager.getChildCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                checkLoadMore(visibleItemCount, firstVisibleItem, totalItemCount);
            }
        });
    }


    @Override
    public void initViews(View v) {
    }


    @Override
    public void setListeners() {
        binding.swipeLayout.setOnRefreshListener(new RefreshListener());
        addScrollListener();
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes transactions directly, so it must match the list the adapter is
        // showing.
        showAlert("Activity", "Transaction ID: " + transactions.get(position).getTransactionId());
    }


    private class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            // Cancelling first keeps an older page response from landing after the reset.
            // Resetting to page 1 then makes the next success replace the list.
            cancelRequests();
            currentPage = 1;
            refreshTransactions(false);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a cancel and result code 2 are logged; RESULT_OK and any other code do nothing.
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_CANCELED) {
                Log.i("ProfileSharingExample", "The user canceled.");
            } else if (resultCode == 2) {
                // result code for invalid extras
                Log.i(
                        "ProfileSharingExample",
                        "Probably the attempt to previously start the PayPalService had an invalid PayPalConfiguration. Please see the docs.");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is assigned here, and every listener and callback above reads it.
        binding = FragmentCustomerMyBankBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home event is consumed; onBackPressed here only returns false.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDataRefresh() {
        // The balance is updated at once from the stored user. The page fetch uses currentPage as
        // it stands, without a reset, and setupAdapter runs right away with the current list
        // before any response arrives.
        binding.pendingAmountText.setText(getString(R.string.price_activity, StringHelper.parseFloatSafe("" + AppDelegate.getUserData(getContext()).getWallet())));
        refreshTransactions(true);
        setupAdapter();
    }

}
