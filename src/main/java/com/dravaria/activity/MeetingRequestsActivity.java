/*
 * Lists the pending meeting-time requests handed over in the intent, and fetches them from the
 * server again only after the user has opened one. A tap marks the screen for reload and opens the
 * request dialog. When the screen resumes, loadRequests asks the video-call caller for the
 * bookings and their users, joins each booking to its user by id and redraws through showRequests.
 * The flag reloadOnResume is the only link between the tap and the later fetch.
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
import com.dravaria.adapter.MeetingRequestsAdapter;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.VideoCallCaller;
import com.dravaria.customView.BookedSlot;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityMeetingRequestsBinding;
import com.dravaria.dialogs.RequestScheduleDialogActivity;
import com.dravaria.models.ScheduleListServer;
import com.dravaria.models.UserData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The meeting-time requests waiting for an answer; a tap opens the request to accept or decline
 * it, and the list is fetched again on return.
 */
public class MeetingRequestsActivity extends BaseActivity implements MeetingRequestsAdapter.MeetingRequestsAdapterListener {

    ActivityMeetingRequestsBinding binding;
    private ArrayList<BookedSlot> requests = new ArrayList<>();
    /**
     * Set just before a request is opened and cleared on the next resume. The first resume after
     * onCreate therefore fetches nothing, and the list from the intent is shown as given.
     */
    private boolean reloadOnResume = false;

    public static void start(Context context, ArrayList<BookedSlot> requests) {
        Intent intent = new Intent(context, MeetingRequestsActivity.class);
        intent.putParcelableArrayListExtra("ARG_REQUESTS", requests);
        context.startActivity(intent);
    }

    @Override
    public void readIntentExtras() {
        ArrayList<BookedSlot> list = getIntent().getParcelableArrayListExtra("ARG_REQUESTS");
        // Without the extra the empty list stays, and showRequests shows the no-data text.
        if (list != null)
            requests = list;
    }

    @Override
    public void setupViews() {
        showBackButton(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
    }

    @Override
    public void loadContent() {
        showRequests();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_meeting_requests);

        readIntentExtras();
        setupViews();
        loadContent();
        setListeners();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (reloadOnResume) {
            reloadOnResume = false;
            loadRequests();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showRequests() {
        if (requests.isEmpty()) {
            binding.txtInfo.setVisibility(View.VISIBLE);
            binding.txtInfo.setText(getString(R.string.no_data_found));
        } else
            binding.txtInfo.setVisibility(View.GONE);
        // A new adapter is attached on every call, so it always wraps the current requests list.
        binding.recyclerView.setAdapter(new MeetingRequestsAdapter(requests, this));
    }

    /**
     * Same request as the calendar's badge: the pending requests with their users attached by id.
     */
    private void loadRequests() {
        binding.progressBar.setVisibility(View.VISIBLE);
        new VideoCallCaller(getActivityContext(), "VideoCallCaller", new BaseApiListener() {
            @Override
            public void onSuccess(Object object) {
                binding.progressBar.setVisibility(View.GONE);
                ScheduleListServer data = new Gson().fromJson(((BaseApiModel) object).getData(), ScheduleListServer.class);
                HashMap<String, UserData> users = new HashMap<>();
                // Users are keyed by their id as text, so a booking with user id 7 finds the user
                // stored under "7". A booking whose user is not in the list gets null.
                for (UserData user : data.getUsers()) {
                    users.put(String.valueOf(user.getId()), user);
                }
                for (BookedSlot slot : data.getBooking()) {
                    slot.setUser(users.get(String.valueOf(slot.getUserId())));
                }
                // The fetched bookings replace the list from the intent wholesale.
                requests = data.getBooking();
                showRequests();
            }

            @Override
            public void onFailure(int code, String msg) {
                binding.progressBar.setVisibility(View.GONE);
                // A failed fetch only shows a toast and leaves the previous list on screen.
                showToast(msg);
            }
        }).fetchCallRates();
    }

    @Override
    public void onRequestClick(BookedSlot booked) {
        // Flagged before the dialog starts, since this activity pauses as the dialog opens and
        // onResume runs when it closes.
        reloadOnResume = true;
        Intent intent = new Intent(getActivityContext(), RequestScheduleDialogActivity.class);
        intent.putExtra("ARG_USER", booked.getUser());
        intent.putExtra("ARG_BOOKING", booked);
        startActivity(intent);
    }
}
