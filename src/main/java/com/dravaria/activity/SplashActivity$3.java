package com.dravaria.activity;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.dravaria.utils.LogHelper;
import com.dravaria.utils.SharedPreferenceHelper;

/**
 * Handles a dynamic-link result: every branch ends by opening login and closing the splash screen.
 */
class SplashActivity$3 implements OnSuccessListener<PendingDynamicLinkData>{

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

            // A referral code is stored only when the link has a path segment; a missing referral
            // parameter stores null.
            if (deeplink.getLastPathSegment() != null) {

                String token = deeplink.getQueryParameter("referral");
                LogHelper.log("DEEPLINK", "token: " + token);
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
