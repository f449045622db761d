package com.dravaria.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dravaria.BaseApiListener;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.SearchCaller;
import com.dravaria.models.IndustrySearchData;
import com.google.gson.Gson;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Loads the reference data (all industries) and stores it in pref INDUSTRIES, where profiles read
 * the industry names.
 */
public class InitCacheWorker extends Worker {

    public InitCacheWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        final Context context = getApplicationContext();
        final CountDownLatch done = new CountDownLatch(1);
        final boolean[] saved = {false};
        new SearchCaller(context, getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                IndustrySearchData data = new Gson().fromJson(((BaseApiModel) response).getData(), IndustrySearchData.class);
                SharedPreferenceHelper.saveString(context, "INDUSTRIES", new Gson().toJson(data));
                saved[0] = true;
                done.countDown();
            }

            @Override
            public void onFinished() {
                done.countDown();
            }

            @Override
            public void onCancel() {
                done.countDown();
            }
        }).searchAll("");
        try {
            done.await(1, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            return Result.failure();
        }
        return saved[0] ? Result.success() : Result.failure();
    }
}
