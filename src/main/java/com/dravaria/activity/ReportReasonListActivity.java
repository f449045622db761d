/*
 * Lists the reasons a post can be reported and submits the one the user taps. The list is fetched
 * on start and on each pull-to-refresh, parsed from the response data into ReportReasonModel
 * objects and handed to a lazily created ReportReasonAdapter, which calls back onReasonSelected.
 * Submitting sends the post id from the launch intent with the reason's id and parent id, and the
 * activity closes after the user confirms the success dialog. Before starting, both requests
 * cancel any AndroidNetworking request tagged with the class name, the same name passed to
 * ReportCaller.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.adapter.ReportReasonAdapter;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.ReportCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityReportReasonListBinding;
import com.dravaria.dialogs.InfoDialogFragment;
import com.dravaria.models.ReportReasonModel;

import java.util.ArrayList;
import java.util.Arrays;

public class ReportReasonListActivity extends BaseActivity implements
        ReportReasonAdapter.ReportReasonAdapterListener {

    private static final String ARG_POST_ID = "ARG_POST_ID";

    private ActivityReportReasonListBinding binding;

    /**
     * Replaced by a new list on every successful load rather than filled in place.
     */
    private ArrayList<ReportReasonModel> reasons = new ArrayList<>();

    private ReportReasonAdapter adapter;

    private String postId;

    /**
     * Shows the refresh spinner itself so the first load looks like a pull-to-refresh; onSuccess,
     * onError and onFinish each turn it off again.
     */
    private void loadReasons() {
        binding.swipeLayout.setRefreshing(true);

        AndroidNetworking.cancel(getClass().getName());
        new ReportCaller(getActivityContext(), getClass().getName(),
                new BaseApiListener() {
                    @Override
                    public void onSuccess(Object response) {
                        binding.swipeLayout.setRefreshing(false);

                        BaseApiModel model = (BaseApiModel) response;

                        Gson gson = new Gson();

                        ReportReasonModel[] reportReasons = gson.fromJson(model.getData(),
                                ReportReasonModel[].class);

                        // A fresh ArrayList is built because Arrays.asList returns a fixed-size
                        // view of the array; an empty JSON array yields an empty list.
                        reasons = new ArrayList<>(Arrays.asList(reportReasons));

                        updateAdapter();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        binding.swipeLayout.setRefreshing(false);
                        showToast(getString(R.string.failed_get_reason));
                    }

                    @Override
                    public void onFinish() {
                        binding.swipeLayout.setRefreshing(false);
                    }
                }).getReportReasons();
    }

    /**
     * Shows a progress indicator, then reports the post with the chosen reason; a failure shows
     * the server's message and leaves the list open for another choice.
     */
    private void submitReport(ReportReasonModel model) {
        showProgress();

        AndroidNetworking.cancel(getClass().getName());
        // postId is null when the launch intent lacked the extra; the reason's id and parent id
        // identify the chosen entry.
        new ReportCaller(getActivityContext(), getClass().getName(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                hideProgress();

                showInfoDialog(getString(R.string.success_report_sent), new InfoDialogFragment.InfoDialogListener() {
                    @Override
                    public void onConfirm(InfoDialogFragment dialogFragment) {
                        dialogFragment.dismissAllowingStateLoss();

                        // The screen closes only after the success dialog is dismissed.
                        finish();
                    }
                });
            }

            @Override
            public void onError(int errorCode, String message) {
                hideProgress();

                showToast(message);
            }

            @Override
            public void onFinish() {
                hideProgress();
            }
        }).reportPost(postId, model.getId(), model.getParentId());
    }

    /**
     * Passes the post id that readArguments later reads under ARG_POST_ID.
     */
    public static void start(Context context, String postId) {
        Intent reportIntent = new Intent(context, ReportReasonListActivity.class);
        reportIntent.putExtra(ARG_POST_ID, postId);

        context.startActivity(reportIntent);
    }

    /**
     * The layout manager and adapter are created on the first result only; later loads pass the
     * new list through setReasons, because reasons now points to a different ArrayList than the
     * one the adapter was built with.
     */
    private void updateAdapter() {
        if (binding.recyclerView.getLayoutManager() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        }

        if (adapter == null) {
            adapter = new ReportReasonAdapter(getActivityContext(), reasons, this);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.setReasons(reasons);
        }
    }

    @Override
    public void readArguments() {
        if (getIntent() != null) {
            postId = getIntent().getStringExtra(ARG_POST_ID);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before loadData, since loadReasons drives its swipe layout and
        // recycler view.
        binding = DataBindingUtil.setContentView(this,
                        R.layout.activity_report_reason_list);

        setupToolbar(true);

        readArguments();
        setupViews();
        setupContent();
        bindListeners();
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
    public void setupViews() {

    }

    @Override
    public void setupContent() {

    }

    @Override
    public void loadData() {
        // Starts the first fetch once onCreate has bound the refresh listener.
        loadReasons();
    }

    @Override
    public void bindListeners() {
        // Pull-to-refresh reruns the same loadReasons call, cancelling any pending request first.
        binding.swipeLayout.setOnRefreshListener(new SwipeRefresh());
    }

    private class SwipeRefresh implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            loadReasons();
        }
    }

    /**
     * Adapter callback: a single tap sends the report straight away, with no extra confirmation
     * step.
     */
    @Override
    public void onReasonSelected(ReportReasonModel reasonModel) {
        submitReport(reasonModel);
    }
}
