package com.dravaria.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravaria.models.IndustryModel;
import com.dravaria.models.IndustrySearchData;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The app's preferences: LOGGED_USER_DATA (user JSON), COOKIES (session Cookie header),
 * FCM_TOKEN, IS_LOGIN_COMPLETE, REFERRAL_CODE, INDUSTRIES (IndustrySearchData JSON), the home
 * session count and flags. A missing string reads as "".
 */
public class SharedPreferenceHelper {

    private static final String PREFS_NAME = "DRAVARIA_PREFS";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static String getStringValue(Context context, String key) {
        return getString(context, key);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static int getSessionCount(Context context) {
        return prefs(context).getInt("SESSION_COUNT", 0);
    }

    public static void setSessionCount(Context context, int count) {
        prefs(context).edit().putInt("SESSION_COUNT", count).apply();
    }

    public static ArrayList<IndustryModel> getIndustries(Context context) {
        IndustrySearchData data = new Gson().fromJson(getString(context, "INDUSTRIES"), IndustrySearchData.class);
        if (data == null || data.getCategories() == null)
            return new ArrayList<>();
        return data.getCategories();
    }
}
