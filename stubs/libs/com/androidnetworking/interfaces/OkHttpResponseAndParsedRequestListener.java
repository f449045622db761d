// Stand-in for Fast Android Networking, written from the app's calls: the listener that gets the
// OkHttp response with the body parsed into an object.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import okhttp3.Response;

public interface OkHttpResponseAndParsedRequestListener<T> {
    void onResponse(Response okHttpResponse, T response);

    void onError(ANError anError);
}
