/*
 * Hosts the app's main screen: a bottom navigation bar that swaps fragments into one frame, plus
 * launch-time setup. onCreate clears the static fragment caches, marks login complete, registers
 * any stored push token, and reads a default tab from the intent. It then selects that tab, sends
 * notification-launched intents on to their detail screens, stores the industry list in shared
 * preferences, and queues a background cache job. Back presses return to the home tab, and on home
 * a second press within two seconds exits. The delayed rewards dialog task is cancelled in onStop.
 */
package com.dravaria.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.dravaria.BaseApiListener;
import com.dravaria.application.AppDelegate;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.SearchCaller;
import com.dravaria.callers.UserCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityDashboardBinding;
import com.dravaria.fragments.GetRewardsDialog;
import com.dravaria.fragments.HomeFragment;
import com.dravaria.fragments.MyProfileFragment;
import com.dravaria.fragments.NotificationFragment;
import com.dravaria.fragments.SearchFragment;
import com.dravaria.models.IndustrySearchData;
import com.dravaria.models.SearchResultModel;
import com.dravaria.ui.recordings.MeetRecordingsActivity;
import com.dravaria.utils.InitCacheWorker;
import com.dravaria.utils.SharedPreferenceHelper;
import com.dravaria.utils.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class DashboardActivity extends BaseActivity implements View.OnClickListener {

    public ActivityDashboardBinding binding;
    /**
     * Set by the first back press while home is showing and cleared by a delayed runnable two
     * seconds later; only while it is true does back finish the activity.
     */
    boolean doubleBackToExitPressedOnce;
    /**
     * Tab index from the launching intent: 0 home, 1 search, 2 add, 3 notifications, 4 profile.
     */
    private int defaultTab;

    /* ===================== LIFECYCLE ===================== */

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_dashboard
        );

        // The fragments' static lists outlive any one activity, so they are reset before a tab is
        // selected and each new dashboard starts from empty data.
        initStaticLists();
        setupBaseToolbar(false);
        sendFcmTokenIfPresent();
        SharedPreferenceHelper.saveBoolean(getContext(), "IS_LOGIN_COMPLETE",true);

        // The listener must be attached before setupInitialState, because the setSelectedItemId
        // calls there go through navigationListener, and that listener is what puts the fragment
        // into the frame.
        binding.navigation.setOnNavigationItemSelectedListener(navigationListener);

        readIntentArgs();
        if (savedInstanceState != null) getIntent().removeExtra("type");
        setupToolbar();
        setupViews();
        setupListeners();
        setupInitialState();
        enqueueCacheWork();
    }

    /* ===================== INIT ===================== */

    private void initStaticLists() {
        HomeFragment.posts = new ArrayList<>();
        NotificationFragment.activities = new ArrayList<>();
        SearchFragment.searchResults = new SearchResultModel();
        MyProfileFragment.posts = new ArrayList<>();
    }

    /**
     * Kept in a field so onStop can cancel a dialog delay that is still pending.
     */
    AsyncTask<Void, Void, Void> rewardsTask = null;

    /**
     * The unique name with REPLACE means a relaunch replaces any still-queued cache job instead of
     * stacking a second one, and the network constraint holds the job until a connection exists.
     */
    public void enqueueCacheWork() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(InitCacheWorker.class)
                .setConstraints(constraints)
                .addTag("APP_DATA_WM")
                .build();

        WorkManager.getInstance(getApplicationContext())
                .enqueueUniqueWork("APP_DATA_WM", ExistingWorkPolicy.REPLACE, request);
    }

    /**
     * Waits 1.5 s on a background thread, then shows the rewards dialog from onPostExecute, which
     * runs on the main thread as fragment transactions require.
     */
    public void showRewardsDialogDelayed() {
        rewardsTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                GetRewardsDialog.newInstance().show(getSupportFragmentManager(), "");
                super.onPostExecute(result);
            }
        };
        rewardsTask.execute();
    }

    /**
     * Visibility is checked before it is changed, so repeated calls with the same status do
     * nothing; hiding uses GONE, so the overlay takes no layout space.
     */
    public void setOverlayVisible(Boolean status){

        if(status){
            if(binding.toolbar.btnSettings.getVisibility()!= View.VISIBLE){
                binding.toolbar.btnSettings.setVisibility(View.VISIBLE);
            }
        } else {
            if(binding.toolbar.btnSettings.getVisibility()== View.VISIBLE){
                binding.toolbar.btnSettings.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void readIntentArgs() {
        // With no extra, the tab stays 0 and home is selected.
        if (getIntent() != null) {
            defaultTab = getIntent().getIntExtra(
                    "ARG_DEFAULT_TAB", 0
            );
        }
    }

    @Override
    public void setupListeners() {
        // onClick acts only on the action_calender and btnSettings ids; a click from a view with
        // any other id falls through its switch and does nothing.
        binding.toolbar.btnSettings.setOnClickListener(this);
    }

    @Override
    public void setupInitialState() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Grant and denial are both
        // ignored, and when a rationale is due the request simply continues, so the system prompt
        // shows with no explanation screen.
        if (Build.VERSION.SDK_INT >= 33) {
            Dexter.withContext(getActivity())
                    .withPermission(Manifest.permission.POST_NOTIFICATIONS)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                            permissionToken.continuePermissionRequest();
                        }
                    }).check();
        }
        // A value outside 0–4 matches no case, so no item is selected here. Tab 2 opens the
        // new-post screen instead of a fragment (see navigationListener).
        switch (defaultTab){
            case 1:
                binding.navigation.setSelectedItemId(R.id.navigation_search);
                break;
            case 2:
                binding.navigation.setSelectedItemId(R.id.navigation_add);
                break;
            case 3:
                binding.navigation.setSelectedItemId(R.id.navigation_notification);
                break;
            case 4:
                binding.navigation.setSelectedItemId(R.id.navigation_profile);
                break;

            case 0:
                binding.navigation.setSelectedItemId(R.id.navigation_home);
                break;
        }
        // Runs after the tab is selected, so any screen it starts opens on top of a dashboard that
        // already has its fragment.
        handleNotificationIntent();
        loadIndustries();
        fetchFcmToken();
    }

    /**
     * Reads the "type" extra of a notification launch and opens the matching screen. A missing or
     * empty type, or an unknown one, leaves the user on the dashboard.
     */
    private void handleNotificationIntent() {
        String type = getIntent().getStringExtra("type");
        if (StringHelper.isBlank(type)) return;

        String objectId = getIntent().getStringExtra("objectId");

        switch (type) {
            case "new follower":
                ProfileActivity.launchByUserId(getContext(), objectId);
                break;

            case "recording_completed":
                MeetRecordingsActivity.launch(this);
                break;

            case "recording_processing":
                MeetRecordingsActivity.launch(this);
                break;

            // This type reads its own "sellerId" extra and ignores objectId.
            case "free gap":
                String sellerId = getIntent().getStringExtra("sellerId");
                AddScheduleActivity.startWithUserId(getContext(), sellerId,false,0,0);
                break;

            case "referral_register":
                startActivity(new Intent(this, MyRefferalsActivity.class));
                break;

            // Both referral types open the same refer-a-friend screen.
            case "referral_booking_complete":
            case "referral_wallet":
                startActivity(new Intent(this, ReferAFriendActivity.class));
                break;

            case "new post":
            case "new like":
            case "new comment":
            case "mention post":
            case "mention comment":
                // A non-empty postId overrides objectId. For example, postId "" with objectId "42"
                // opens post 42, and when both are empty nothing opens.
                String postId = getIntent().getStringExtra("postId");
                if (!StringHelper.isBlank(postId)) objectId = postId;

                if (!StringHelper.isBlank(objectId)) {
                    PostDetailActivity.openWithActivityPostId(this, objectId);
                }
                break;
        }
    }

    /**
     * searchAll("") asks for every industry. The response data is parsed into IndustrySearchData
     * and written back as JSON under INDUSTRIES. Errors are ignored, so whatever value was stored
     * before stays.
     */
    private void loadIndustries() {

        new SearchCaller(getContext(), this.getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                BaseApiModel base = (BaseApiModel) response;
                IndustrySearchData ns = new Gson().fromJson(base.getData(),
                        IndustrySearchData.class);

                SharedPreferenceHelper.saveString(DashboardActivity.this.getContext(),"INDUSTRIES",
                        new Gson().toJson(ns));
            }

            @Override
            public void onError(int errorCode, String message) {
            }

            @Override
            public void onFinish() {

            }
        }).searchAll("");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, DashboardActivity.class);
        // NEW_TASK with CLEAR_TASK finishes every activity already in the task, so the dashboard
        // becomes its root and back cannot return to the screen that launched it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void startWithTab(Context context, int tab) {
        Intent intent = new Intent(context, DashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("ARG_DEFAULT_TAB", tab);
        context.startActivity(intent);
    }

    public static void startWithSellerRegistration(Context context, boolean openSellerRegistration) {
        Intent intent = new Intent(context, DashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // Seller registration is started right after the dashboard so that it opens above it.
        if (openSellerRegistration) {
            SellerRegistrationActivity.start(context);
        }
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the visible one.
        Fragment currentFragment = fragments.get(fragments.size()- 1);
        if(currentFragment instanceof HomeFragment) {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
            doubleBackToExitPressedOnce = true;
            Snackbar.make(binding.rootLayout,R.string.tap_to_exit,Snackbar.LENGTH_SHORT).show();

            // second back press within this window exits
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        } else {
            // From any other tab, back first returns to home instead of leaving.
            binding.navigation.setSelectedItemId(R.id.navigation_home);
        }
    }

    /**
     * Runs only when a token was stored by an earlier fetchFcmToken. registerDeviceToken is given
     * just the context, and every result is ignored.
     */
    void sendFcmTokenIfPresent() {
        String fcmToken = SharedPreferenceHelper.getString(getApplicationContext(), "FCM_TOKEN");
        if(!StringHelper.isBlank(fcmToken)) {
            new UserCaller(getApplicationContext(), getClass(), new BaseApiListener() {
                @Override
                public void onSuccess(Object response) {}

                @Override
                public void onError(int errorCode, String message) {}

                @Override
                public void onFinish() {}
            }).registerDeviceToken(getApplicationContext());
        }
    }

    /* ===================== BOTTOM NAV ===================== */

    private final BottomNavigationView.OnNavigationItemSelectedListener
            navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Compared with the chosen item so that tapping the tab already shown does not build a
            // new fragment.
            Fragment currentFrag = getSupportFragmentManager().findFragmentById(R.id.frameDashboard);
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    if (!(currentFrag instanceof HomeFragment)) {
                        AppDelegate.replaceFragment(getSupportFragmentManager(), new HomeFragment(), R.id.frameDashboard);
                    } else return false;

                    break;

                case R.id.navigation_search:
                    if (!(currentFrag instanceof SearchFragment)) {
                        AppDelegate.replaceFragment(getSupportFragmentManager(), new SearchFragment(), R.id.frameDashboard);
                    } else return false;
                    break;

                // The add item opens a separate screen and returns false, so it never becomes the
                // selected tab and the current fragment stays in the frame.
                case R.id.navigation_add:
                    NewPostActivity.start(getContext());
                    return false;

                case R.id.navigation_notification:
                    if (!(currentFrag instanceof NotificationFragment)) {
                        AppDelegate.replaceFragment(getSupportFragmentManager(), new NotificationFragment(), R.id.frameDashboard);
                    } else return false;
                    break;

                case R.id.navigation_profile:
                    if (!(currentFrag instanceof MyProfileFragment)) {
                        AppDelegate.replaceFragment(getSupportFragmentManager(), new MyProfileFragment(), R.id.frameDashboard);
                    } else return false;
                    break;

                default:
                    return false;
            }
            return true;
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_calender:
                // Navigate to calendar screen
                CalendarActivity.start(getContext());
                break;
            case R.id.btnSettings:
                SettingsActivity.start(getContext());
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The calendar item is handled here, but super's result is still returned, so the event is
        // not reported as consumed by this method.
        if (id == R.id.action_calender) {
            CalendarActivity.start(getContext());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        // cancel(true) interrupts the 1.5 s sleep, whose exception is caught. A cancelled task
        // does not run onPostExecute, so no dialog is shown after the activity stops.
        if (rewardsTask != null) {
            rewardsTask.cancel(true);
            rewardsTask = null;
        }
        super.onStop();
    }

    /**
     * Gets the current token asynchronously and stores it under FCM_TOKEN, where
     * sendFcmTokenIfPresent reads it on the next launch, then registers the device. A failed task
     * returns before anything is stored or sent.
     */
    private void fetchFcmToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if(!task.isSuccessful()) return;
                String token = task.getResult();
                SharedPreferenceHelper.saveString(getApplicationContext(), "FCM_TOKEN", token);
                new UserCaller(getContext(), this.getClass(), new BaseApiListener() {
                   @Override
                   public void onError(int errorCode, String message) {}

                   @Override
                   public void onFinish() {}
                    @Override
                    public void onSuccess(Object response) {}

                }).registerDeviceToken(getContext());
            }
        });
    }
}
