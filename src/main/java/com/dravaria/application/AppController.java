/*
 * Sets itself as the static instance, starts the networking library on an OkHttp client that uses
 * cookieJar and, when a user is stored, connects the socket. cookieJar and readCookies share one
 * string in pref COOKIES: responses from the API host merge into it, and requests to that host get
 * it back as cookies. Cookies for any other host are neither stored nor sent.
 */
package com.dravaria.application;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.androidnetworking.AndroidNetworking;
import com.dravaria.callers.Apis;
import com.dravaria.models.UserData;
import com.dravaria.service.MySocket;
import com.dravaria.utils.SharedPreferenceHelper;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The Application: sets up the networking client with a cookie jar kept in pref COOKIES (so the
 * session survives restarts), starts the socket for a stored user, and holds the call state.
 */
public class AppController extends Application implements Configuration.Provider {

    private static AppController instance;

    public static boolean isInForeground;

    /**
     * Cookies of the API host, stored as one Cookie header ("a=b; c=d"), the form Apis.getCookies
     * sends.
     */
    public CookieJar cookieJar = new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            // Example of the merge below: stored "sid=1; t=2" and a response setting t=3 and u=4
            // give "sid=1; t=3; u=4", since the LinkedHashMap keeps existing names in place and
            // appends new ones.
            if (!isApiHost(url))
                return;
            Map<String, String> stored = readCookies();
            for (Cookie cookie : cookies) {
                // An expiry at or before now is how a server deletes a cookie, so the name is
                // dropped. Only the name and value are kept; domain, path and expiry are not
                // stored.
                if (cookie.expiresAt() <= System.currentTimeMillis())
                    stored.remove(cookie.name());
                else
                    stored.put(cookie.name(), cookie.value());
            }
            StringBuilder header = new StringBuilder();
            for (Map.Entry<String, String> entry : stored.entrySet()) {
                if (header.length() > 0)
                    header.append("; ");
                header.append(entry.getKey()).append('=').append(entry.getValue());
            }
            SharedPreferenceHelper.putString(AppController.this, "COOKIES", header.toString());
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = new ArrayList<>();
            if (!isApiHost(url))
                return cookies;
            for (Map.Entry<String, String> entry : readCookies().entrySet()) {
                // Each pair is parsed against the request URL, which makes it a host-only cookie
                // for that host; a pair OkHttp cannot parse is skipped.
                Cookie cookie = Cookie.parse(url, entry.getKey() + "=" + entry.getValue());
                if (cookie != null)
                    cookies.add(cookie);
            }
            return cookies;
        }
    };

    public String socketQuery;
    public int currentBookingId;
    public int activeBookingId;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AndroidNetworking.initialize(this, new OkHttpClient.Builder().cookieJar(cookieJar).build());
        // Branch sessions (SplashActivity, DeepLinkActivity) need the instance made here.
        Branch.getAutoInstance(this);
        startSocket();
    }

    /**
     * Connects the socket for the stored user; the socket reads socketQuery once, when it is
     * created.
     */
    public void startSocket() {
        UserData user = AppDelegate.getCurrentUser(this);
        if (user == null)
            return;
        // Example: user id 42 gives "userId=42".
        socketQuery = "userId=" + user.getId();
        MySocket.getInstance(this);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Builder defaults; WorkManager takes its setup from the Application because it implements
        // Configuration.Provider.
        return new Configuration.Builder().build();
    }

    private boolean isApiHost(HttpUrl url) {
        HttpUrl api = HttpUrl.parse(Apis.helpUrl);
        // Only the host is compared, so scheme and port do not matter, and an unparseable helpUrl
        // matches nothing.
        return api != null && api.host().equals(url.host());
    }

    private Map<String, String> readCookies() {
        Map<String, String> cookies = new LinkedHashMap<>();
        for (String pair : SharedPreferenceHelper.getString(this, "COOKIES").split(";")) {
            // Splitting at the first '=' keeps any '=' inside a value; pieces with no name before
            // the '=' are dropped.
            int index = pair.indexOf('=');
            if (index > 0)
                cookies.put(pair.substring(0, index).trim(), pair.substring(index + 1).trim());
        }
        return cookies;
    }
}
