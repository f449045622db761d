/*
 * Screen that lists users for the user id passed in the intent, loaded from the server and shown
 * through BlockListAdapter. loadData starts a UserCaller request; its response data is parsed with
 * Gson into UserData objects, which replace the users list and are handed to the adapter. The
 * adapter calls back into onUnblock with a user and its position, and that handler sends a request
 * whose callbacks insert the user back at the same position in the shared users list.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.adapter.BlockListAdapter;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.UserCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityBlockListBinding;
import com.dravaria.models.UserData;

import java.util.ArrayList;
import java.util.Arrays;

public class BlockListActivity extends BaseActivity implements BlockListAdapter.FollowerListener {

    /**
     * Read from the ARG_USER_ID extra in readIntentExtras; it stays null if the extra is missing.
     */
    private String userId;
    private ActivityBlockListBinding binding;
    private ArrayList<UserData> users = new ArrayList<>();
    private BlockListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_block_list);
        showBackButton(true);
        readIntentExtras();
        setupToolbar();
        setupHeader();
        setListeners();
        loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The extra key must match the one readIntentExtras reads.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, BlockListActivity.class);
        intent.putExtra("ARG_USER_ID", userId);
        context.startActivity(intent);
    }

    @Override
    public void readIntentExtras() {
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("ARG_USER_ID");
        }
    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void setupHeader() {

    }

    @Override
    public void setListeners() {

    }

    private void loadBlockList() {
        new UserCaller(getActivityContext(), this.getClass(), new BaseApiListener() {
            @Override
            public void onError(int i, String s) {
                showToast(s);
            }

            @Override
            public void onSuccess(Object arg) {
                BaseApiModel response = (BaseApiModel) arg;
                Gson gson = new Gson();
                // The response data must be a JSON array; Gson maps each element to one UserData.
                UserData[] list = gson.fromJson(response.getData(), UserData[].class);
                // Replaces the list rather than appending, so each load shows only the latest
                // server data; the fixed-size Arrays.asList view is copied into an ArrayList so
                // that onUnblock can later insert into it.
                users = new ArrayList<>(Arrays.asList(list));
                updateList();
            }

            @Override
            public void onComplete() {

            }
        }).getUserProfile(userId);
    }

    private void updateList() {
        // The layout manager is set only on the first update and reused after that.
        if (binding.recyclerList.getLayoutManager() == null) {
            binding.recyclerList.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        }
        // The adapter is created with the list held at that moment; afterwards setUsers passes
        // every new list in.
        if (adapter == null) {
            adapter = new BlockListAdapter(getActivityContext(), users, getUserData(),this);
            binding.recyclerList.setAdapter(adapter);
        } else {
            adapter.setUsers(users);
        }
    }

    @Override
    public void loadData() {
        loadBlockList();
    }

    /**
     * position is the index the user had in users; inserting at that index puts the row back in
     * its old place, and notifyItemInserted updates just that row instead of rebinding the whole
     * list.
     */
    @Override
    public void onUnblock(final UserData user, final int position) {
        new UserCaller(getActivityContext(), this.getClass(), new BaseApiListener() {
            @Override
            public void onError(int i, String s) {
                // Put the user back into the list
                users.add(position, user);
                adapter.notifyItemInserted(position);
            }

            @Override
            public void onSuccess(Object arg) {

            }

            @Override
            public void onComplete() {
                users.add(position, user);
                adapter.notifyItemInserted(position);
            }
        }).sendToUser(String.valueOf(user.getId()));
    }
}
