package com.dravaria.activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure handler for a dynamic-link lookup: it always continues to login.
 */
class SplashActivity$2 implements OnFailureListener{

    SplashActivity activity;

    @Override
    public void onFailure(@NonNull Exception e) {

        LoginActivity.start(activity.getAppContext());

        activity.finish();
    }
}
