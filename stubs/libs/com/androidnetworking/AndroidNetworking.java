// Stand-in for Fast Android Networking, written from the app's calls: starts request builders and
// cancels or reports running requests by tag. Requests go through OkHttp with the given client.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public class AndroidNetworking {

    public static void initialize(Context context, OkHttpClient okHttpClient) {
        ANRequest.setDefaultClient(okHttpClient);
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }

    public static void cancel(Object tag) {
        ANRequest.cancel(tag);
    }

    public static boolean isRequestRunning(Object tag) {
        return ANRequest.isRunning(tag);
    }
}
