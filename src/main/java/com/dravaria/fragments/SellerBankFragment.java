/*
 * Shows a seller's pending and earned totals, a paged list of financial transactions and a button
 * to request a withdrawal of earnings. refreshData() sets the button from the cached user and then
 * calls refreshData(true), which sends two requests at once: one for a page of financial activity
 * and one for the user profile, which refreshes the cached user and both totals. The paging state
 * (page, reachedEnd, loading) is shared by that loader, the pull-to-refresh listener and the
 * scroll listener, which asks for the next page when the list nears its end. A successful
 * withdrawal request zeroes the cached earnings and reloads everything.
 */
package com.dravaria.fragments;

import android.os.Bundle;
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
import com.dravaria.activity.BillingInfoActivity;
import com.dravaria.adapter.BankTransitionsAdapter;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.PaymentCaller;
import com.dravaria.callers.UserCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.FragmentSellerBankBinding;
import com.dravaria.dialogs.ConfirmDialogFragment;
import com.dravaria.dialogs.InfoDialogFragment;
import com.dravaria.models.FinanceModel;
import com.dravaria.models.FinancialActivityResponse;
import com.dravaria.models.UserData;
import com.dravaria.utils.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Receives row clicks from BankTransitionsAdapter, and clicks on the withdraw button through
 * onClick.
 */
public class SellerBankFragment extends BaseFragment implements BankTransitionsAdapter.BankTransitionsAdapterListener, View.OnClickListener {
    private FragmentSellerBankBinding binding;
    private BankTransitionsAdapter adapter;

    /**
     * Backing list for the adapter: a fresh copy replaces it when page 1 loads, and later pages
     * are appended to it.
     */
    private ArrayList<FinanceModel> financeModels = new ArrayList<>();
    /**
     * Page length sent with every activity request; a reply shorter than this marks the end of the
     * data.
     */
    private int pageSize = 50;
    /**
     * Index of the next page to request, starting at 1; pull-to-refresh and a confirmed withdrawal set it back to 1,
     * and each successful load raises it.
     */
    private int page = 1;

    /**
     * Set once a page comes back empty or with fewer than pageSize rows, and from then on
     * scrolling no longer requests pages.
     */
    private boolean reachedEnd;
    /**
     * True from the start of refreshData(boolean) until one of its activity callbacks runs, so
     * scrolling cannot start overlapping page requests.
     */
    private boolean loading;

    /**
     * Passes this fragment's class name to AndroidNetworking's isRequestRunning and cancel; every caller in this class
     * is created with getClass(), which is the same class.
     */
    private void cancelRequests() {
        if (AndroidNetworking.isRequestRunning(this.getClass().getName())) AndroidNetworking.cancel(this.getClass().getName());
    }

    // loads the next page once the list is scrolled to within 5 items of its end
    private void loadMoreIfNeeded(int firstVisibleItemPosition, int visibleItemCount, int totalItemCount) {
        // Example: with the first visible position 40, 6 items visible and 50 in total, 40 + 6 + 5
        // = 51 >= 50, so the next page is requested unless the end was reached or a load is
        // already running.
        if (firstVisibleItemPosition + visibleItemCount + 5 >= totalItemCount && !reachedEnd && !loading) {
            refreshData(true);
        }
    }

    public static SellerBankFragment newInstance() {
        Bundle args = new Bundle();
        SellerBankFragment fragment = new SellerBankFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Shows the progress bar and then sends the withdrawal request; every callback hides the bar
     * again.
     */
    private void requestWithdraw() {
        binding.pg.setVisibility(View.VISIBLE);
       new PaymentCaller(getContext(), getClass(), new BaseApiListener() {
           @Override
           public void onError(int code, String message) {
               binding.pg.setVisibility(View.GONE);
               showError(message);
           }

           @Override
           public void onSuccess(Object response) {
               binding.pg.setVisibility(View.GONE);
               BaseApiModel baseApiModel = (BaseApiModel)response;
               // code 600: no PayPal details on file yet
               if(baseApiModel.getCode()==600)
                   showConfirmDialog("Alert", "Enter your PayPal details to get paid", "Update", "Ok", new ConfirmDialogFragment.ConfirmDialogListener() {
                       @Override
                       public void onConfirmed(ConfirmDialogFragment dialog) {

                           dialog.dismissAllowingStateLoss();

                           BillingInfoActivity.start(getContext());
                       }
                   });

               else {
                   // Any other code counts as success: the cached user's earned amount is set to
                   // "0" and stored before the confirmation dialog appears.
                   UserData userData = getCurrentUser();
                   userData.setEarned("0");
                   setCurrentUser(userData);

                   showInfoDialog("Withdraw", "Request received. Your funds will be\ntransferred to your Paypal account\nafter approval.", new InfoDialogFragment.InfoDialogListener() {
                       @Override
                       public void onConfirm(InfoDialogFragment dialog) {
                           dialog.dismiss();
                           page = 1;
                           // The list and profile reload only after the user confirms the dialog,
                           // with the progress bar shown.
                           refreshData(true);
                       }
                   });
               }
           }

           @Override
           public void onComplete() {
               binding.pg.setVisibility(View.GONE);
           }
       }).fetchPaymentSettings();
    }

    /**
     * Pull-to-refresh handler: it drops requests tied to this fragment's class, starts again from
     * page 1 and reloads.
     */
    private class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            cancelRequests();
            // With page at 1, the activity reply replaces financeModels instead of being appended
            // to it.
            page = 1;
            // showProgress is false because the swipe layout shows its own spinner; every activity
            // callback in refreshData(boolean) turns that spinner off.
            refreshData(false);
        }
    }

    /**
     * Creates the layout manager and adapter on first use; after that it only hands the current
     * list to the existing adapter, so the RecyclerView keeps the same adapter across reloads.
     */
    private void setupTransactionList() {
        if (binding.recBankTransitions.getLayoutManager() == null)
            binding.recBankTransitions.setLayoutManager(new LinearLayoutManager(getContext()));

        if (adapter == null) {
            adapter = new BankTransitionsAdapter(getContext(), true, financeModels, this, true);
            binding.recBankTransitions.setAdapter(adapter);
        } else adapter.setTransitions(financeModels, true);
    }


    /**
     * The withdraw button is shown only to sellers and is enabled only when the cached earned
     * amount parses above zero. For example, "0.00" parses to 0.0, which leaves the button
     * disabled.
     */
    @Override
    public void refreshData() {
        UserData userData = getCurrentUser();
        if (userData.getIsSeller()) {
            binding.btnRequestWith.setVisibility(View.VISIBLE);
            if (StringHelper.parseDoubleSafe(getCurrentUser().getEarned()) <= 0.0) {
                binding.btnRequestWith.setEnabled(false);
            }
            else{
                binding.btnRequestWith.setEnabled(true);
            }
        }
        else{
            binding.btnRequestWith.setVisibility(View.GONE);
        }

        // Both totals are first drawn from the cached user; the profile request in
        // refreshData(boolean) redraws them when it returns.
        binding.txtPendingAmount.setText(getString(R.string.price_activity, StringHelper.parseFloatSafe(getCurrentUser().getPending())));
        binding.txtEarnedAmount.setText(getString(R.string.price_activity, StringHelper.parseFloatSafe(getCurrentUser().getEarned())));

        // setupTransactionList runs at once on the current list, and the reply to
        // refreshData(true) shows the loaded page when it arrives.
        refreshData(true);
        setupTransactionList();
    }

    @Override
    public void setupListeners() {
        binding.swipeLayout.setOnRefreshListener(new RefreshListener());
        binding.btnRequestWith.setOnClickListener(this);
        setupScrollListener();
    }

     /**
      * Starts the activity request for the current page and, in parallel, a profile request; the
      * two callbacks are independent and may finish in either order.
      */
     public void refreshData(boolean showProgress){
        if(showProgress)
            binding.pg.setVisibility(View.VISIBLE);
        // Set before the request goes out and cleared in every activity callback, so the scroll
        // listener waits for the answer.
        loading = true;

         new UserCaller(getContext(), getClass(), new BaseApiListener() {
             @Override
             public void onError(int code, String message) {
                 binding.swipeLayout.setRefreshing(false);
                 binding.pg.setVisibility(View.GONE);
                 loading = false;
                 showError(message);
             }

             @Override
             public void onComplete() {
                 binding.swipeLayout.setRefreshing(false);
                 binding.pg.setVisibility(View.GONE);
                 loading = false;
             }

             @Override
             public void onSuccess(Object response) {
                 binding.swipeLayout.setRefreshing(false);
                 loading = false;
                 binding.pg.setVisibility(View.GONE);

                 BaseApiModel baseApiModel = (BaseApiModel) response;
                 FinancialActivityResponse financialActivityResponse = new Gson().fromJson(baseApiModel.getData(), FinancialActivityResponse.class);

                 // Users in the reply are keyed by String.valueOf(id), so each record's partner id
                 // is matched as a string. A later user with the same id replaces an earlier one,
                 // and a partner with no match gets null.
                 HashMap<String, UserData> hashMap = new HashMap<>();
                 for(UserData userData: financialActivityResponse.getArrUsers()){
                     hashMap.put(String.valueOf(userData.getId()), userData);
                 }

                 for(FinanceModel temp: financialActivityResponse.getArrFinanceModel()){
                     temp.setOtherUser(hashMap.get(temp.getPartnerId()));
                 }

                 if(financialActivityResponse.getArrFinanceModel()!=null) {

                     // Page 1 rebuilds the list from a copy of the reply; any later page is added
                     // at the end.
                     if (page == 1 || financeModels == null)
                         financeModels = new ArrayList<>(financialActivityResponse.getArrFinanceModel());
                     else
                         financeModels.addAll(financialActivityResponse.getArrFinanceModel());

                     page++;
                     // Example: with pageSize 50, a first page of 50 rows leaves reachedEnd false
                     // and moves page to 2; a second page of 12 rows grows the list to 62 and sets
                     // reachedEnd.
                     reachedEnd = financialActivityResponse.getArrFinanceModel() == null || financialActivityResponse.getArrFinanceModel().isEmpty() || financialActivityResponse.getArrFinanceModel().size() < pageSize;

                     setupTransactionList();
                 }

             }
         }).fetchSellerList(page, pageSize, true);


         //refresh user data
         new UserCaller(getContext(), getClass(), new BaseApiListener() {
             @Override
             public void onError(int code, String message) {

             }

             @Override
             public void onComplete() {

             }

             @Override
             public void onSuccess(Object response) {
                 // Errors from the profile request are ignored. On success the parsed user
                 // replaces the cached user and both totals are redrawn, but the withdraw button
                 // is left alone because only refreshData() sets it.
                 BaseApiModel baseApiModel = (BaseApiModel) response;
                 UserData userData = new Gson().fromJson(baseApiModel.getData(), UserData.class);
                 setCurrentUser(userData);

                 binding.txtPendingAmount.setText(getString(R.string.price_activity, StringHelper.parseFloatSafe(getCurrentUser().getPending())));
                 binding.txtEarnedAmount.setText(getString(R.string.price_activity, StringHelper.parseFloatSafe(getCurrentUser().getEarned())));
             }
         }).fetchUserInfo();


     }

    @Override
    public void onViewReady(View v) {

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.btnRequestWith:
                requestWithdraw();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSellerBankBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    /**
     * The toolbar home item is handled by calling onBackPressed and reporting the item as
     * consumed.
     */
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
     * Gives recBankTransitions, through addOnScrollListener, a scroll listener that on each scroll event reads three
     * values from its LinearLayoutManager and passes them to loadMoreIfNeeded.
     */
    private void setupScrollListener() {
        binding.recBankTransitions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on setupTransactionList having already set a
                // LinearLayoutManager.
                LinearLayoutManager layoutManager = ((LinearLayoutManager) binding.recBankTransitions.getLayoutManager());
                int pastVisibleItems, visibleItemCount, totalItemCount;

                totalItemCount = layoutManager.getItemCount();
                pastVisibleItems = layoutManager.getChildCount();
                visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                loadMoreIfNeeded(pastVisibleItems, visibleItemCount, totalItemCount);
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * position indexes financeModels, which is the list last handed to the adapter, and the alert
     * shows that record's transaction id.
     */
    @Override
    public void onItemClick(int position) {
        showAlert("Activity", "Transaction ID: "+financeModels.get(position).getTransactionId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
