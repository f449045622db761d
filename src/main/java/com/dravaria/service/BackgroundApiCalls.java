/*
 * Runs one background job on an IntentService worker thread. startTokenUpdate queues an intent
 * tagged with the token-update key, and onHandleIntent dispatches on that key to refreshFcmToken,
 * which registers the device token through UserCaller.
 */
package com.dravaria.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.dravaria.BaseApiListener;
import com.dravaria.callers.UserCaller;
import com.dravaria.utils.SharedPreferenceHelper;
import com.dravaria.utils.StringHelper;

public class BackgroundApiCalls extends IntentService {


    public BackgroundApiCalls() {
        super("BackgroundApiCalls");
    }

    // Sends the stored FCM token to the server, if there is one
    private void refreshFcmToken() {
        if (!StringHelper.isBlank(SharedPreferenceHelper.getString(getApplicationContext(), "FCM_TOKEN")))
            new UserCaller(getApplicationContext(), getClass(), new BaseApiListener() {
                @Override
                public void onError(int errorCode, String errorMessage) {

                }

                @Override
                public void onSuccess(Object successObj) {

                }

                @Override
                public void onComplete() {

                }
            }).registerDeviceToken(getApplicationContext());
    }

    public static void startTokenUpdate(Context ctx) {
        Intent intent = new Intent(ctx, BackgroundApiCalls.class);
        intent.putExtra("ARG_KEY", "KEY_UPDATE_TOKEN");
        ctx.startService(intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Intents with no extras carry no key and are dropped here.
        if (intent == null || intent.getExtras() == null)
            return;

        String key = intent.getStringExtra("ARG_KEY");
        // Keys other than the token-update one match no case and do nothing.
        switch (key) {
            case "KEY_UPDATE_TOKEN":
                refreshFcmToken();
                break;
        }
    }

}
