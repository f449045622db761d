/*
 * Shows a timed splash screen and then routes the user. A saved user whose login is complete goes
 * to the dashboard after three seconds, taking the launch intent's extras along. Anyone else goes
 * through a Branch session: any referral code it returns is stored for the sign-up screen, and the
 * login screen opens three seconds after the callback. The delayed navigation is posted to one
 * Handler, and onDestroy clears any posts still pending. Two static listener classes handle
 * Firebase pending dynamic links by storing the referral query parameter and opening login.
 */
package com.dravaria.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.dravaria.customer.R;
import com.dravaria.databinding.ActivitySplashBinding;
import com.dravaria.utils.BadgeUtils;
import com.dravaria.utils.LogHelper;
import com.dravaria.utils.SharedPreferenceHelper;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity  extends BaseActivity {

    ActivitySplashBinding binding;

    /**
     * Holds the delayed navigation runnables so that onDestroy can cancel them all together.
     */
    private final Handler splashHandler = new Handler();

    @Override
    public void setupViews() {

        // Launching the app clears the badge count and cancels every notification this app is
        // showing.
        BadgeUtils.clearBadge(this);

        NotificationManagerCompat.from(this).cancelAll();
    }

    @Override
    public void loadContent() {

    }

    @Override
    public void initData() {

        init();
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void readIntentExtras() {

        // Only logs each extra with its class name; nothing here reads them, but openDashboard
        // later copies them all forward.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);

                if (value != null) {
                    LogHelper.log(
                            "SPLASH_DATA", String.format("%s %s (%s)", key, value.toString(), value.getClass().getName()));
                }
            }
        }

        // Runs here because binding.rootLayout only exists after setContentView in onCreate.
        SetGradientBackground(binding.rootLayout);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must be called before setContentView, which is why it comes before
        // the binding is set up.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding=DataBindingUtil.setContentView(this, R.layout.activity_splash);

        readIntentExtras();
        setupViews();
        loadContent();
        setListeners();
        initData();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id==android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending delayed navigation so a destroyed splash does not go on to open the
        // dashboard or the login screen.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void init() {

        LogHelper.log("BRANCHIOOO", "Init Called");

        // The dashboard needs both a current user and the IS_LOGIN_COMPLETE flag; a saved user
        // without the flag goes through the Branch path to the login screen.
        boolean isLoginComplete = SharedPreferenceHelper.getBoolean(getAppContext(), "IS_LOGIN_COMPLETE", false);

        if (getCurrentUser() != null && isLoginComplete) {

            // A 3000 ms splash delay, the same as on the login path.
            splashHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openDashboard();
                    finish();
                }
            }, 3000);
        } else {

            LogHelper.log("BRANCHIOOO", "lastSegment: " + getIntent().getDataString());
            handleBranchDeeplink();
        }
    }

    private void handleBranchDeeplink() {

        LogHelper.log("BRANCHIOOO", "handleBranchDeeplink called");

        // Set on the intent before init so that Branch starts a fresh session for this launch.
        this.getIntent().putExtra("branch_force_new_session", true);

        // Branch init
        Branch.sessionBuilder(this).withCallback(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(@Nullable JSONObject referringParams, @Nullable BranchError error) {
                // Only a params object with both keys, feature equal to "referral" and a
                // referrence_code, stores a code; any other feature is ignored.
                if (error == null) {
                    LogHelper.log("BRANCHIOOO", referringParams.toString());

                    try {
                        if (referringParams.has("feature") && referringParams.has("referrence_code")) {
                            String type = referringParams.getString("feature");
                            switch (type) {
                            case "referral":
                                String token = referringParams.getString("referrence_code");
                                LogHelper.log("BRANCHIOOO", "token: " + token);
                                // Saved under the same key that SignUpActivity reads to fill and
                                // lock its referral field.
                                SharedPreferenceHelper.putString(SplashActivity.this, "REFERRAL_CODE", token);
                                break;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    LogHelper.log("BRANCHIOOO", "ERROR: " + error.getMessage() + "\t Code:" + error.getErrorCode());
                }

                // Login opens after this callback whether the session succeeded or failed, so a
                // Branch error only costs the referral code.
                splashHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoginActivity.start(getAppContext());
                        finish();
                    }
                }, 3000);
            }
        }).withData(this.getIntent() == null ? null : this.getIntent().getData()).init();
    }

    private void openDashboard() {

        Intent intent = new Intent(getAppContext(), DashboardActivity.class);
        // Forwards every extra of the launch intent to the dashboard unchanged.
        intent.putExtras(getIntent());
        startActivity(intent);
    }

    /**
     * Firebase failure callback that falls back to the login screen; the activity field has to be
     * set before the callback runs.
     */
    static class DynamicLinkFailureListener implements OnFailureListener{

        SplashActivity activity;

        @Override
        public void onFailure(@NonNull Exception e) {

            LoginActivity.start(activity.getAppContext());

            activity.finish();
        }
    }

    /**
     * Every branch ends the same way, opening login and finishing the activity; only a link that
     * has a last path segment has its referral query parameter stored.
     */
    static class DynamicLinkSuccessListener implements OnSuccessListener<PendingDynamicLinkData>{

        SplashActivity activity;

        @Override
        public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {

            if (pendingDynamicLinkData != null) {

                Uri deeplink = pendingDynamicLinkData.getLink();

                LogHelper.log("DEEPLINK", "lastSegment: " + deeplink.getLastPathSegment());

                LogHelper.log("DEEPLINK", "querryParams names: " + deeplink.getQueryParameterNames());

                LogHelper.log("DEEPLINK", "querryParams referral:" + deeplink.getQueryParameter("referral"));

                LogHelper.log("DEEPLINK", "querryParams T: " + deeplink.getQueryParameter("T"));

                LogHelper.log("DEEPLINK", "querryParams T: " + deeplink.getQueryParameter("&T"));

                if (deeplink.getLastPathSegment() != null) {

                    String token = deeplink.getQueryParameter("referral");
                    LogHelper.log("DEEPLINK", "token: " + token);
                    // The value is null when the link has no referral parameter, and if it reads
                    // back as null or empty, SignUpActivity leaves its referral field editable.
                    SharedPreferenceHelper.putString(activity, "REFERRAL_CODE", token);

                    LoginActivity.start(activity.getAppContext());
                    activity.finish();

                } else {
                    LoginActivity.start(activity.getAppContext());
                    activity.finish();
                }
            } else {
                LoginActivity.start(activity.getAppContext());
                activity.finish();
            }
        }
    }
}
