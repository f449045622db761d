// Stand-in for Fast Android Networking, written from the app's calls: an OkHttp interceptor that
// logs each request and response (line, headers, bodies) to logcat at the level set.
package com.androidnetworking.interceptors;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    private static final String TAG = "HttpLogging";

    public enum Level {NONE, BASIC, HEADERS, BODY}

    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) return chain.proceed(request);
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        if (level.compareTo(Level.HEADERS) >= 0) Log.d(TAG, request.headers().toString());
        if (level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            Log.d(TAG, buffer.readUtf8());
        }
        Response response = chain.proceed(request);
        // The library's logging interceptor also puts the status message and elapsed time on this
        // line and writes END lines; this stub logs only the code and URL.
        Log.d(TAG, "<-- " + response.code() + " " + response.request().url());
        if (level.compareTo(Level.HEADERS) >= 0) Log.d(TAG, response.headers().toString());
        if (level == Level.BODY) Log.d(TAG, response.peekBody(Long.MAX_VALUE).string());
        return response;
    }
}
