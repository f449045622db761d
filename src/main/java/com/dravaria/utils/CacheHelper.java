/*
 * Each save and get pair shares one file name under context.getCacheDir() and goes through the
 * private write and read helpers, each using a fresh Gson. A save overwrites the whole file.
 * Nothing else tracks cache state, so the file itself is the only record.
 */
package com.dravaria.utils;

import android.content.Context;

import com.dravaria.models.ActivityModel;
import com.dravaria.models.Post;
import com.dravaria.models.UserData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Keeps the last feed, people search and notifications as JSON files in the cache directory, so
 * they show before the network answers. A missing or unreadable file reads as null.
 */
public class CacheHelper {

    public static void savePosts(Context context, ArrayList<Post> posts) {
        write(context, "posts.json", posts);
    }

    public static ArrayList<Post> getPosts(Context context) {
        // The anonymous TypeToken subclass keeps ArrayList<Post> at runtime, so Gson builds Post
        // objects. Passing a plain ArrayList type would give a list of maps instead.
        return read(context, "posts.json", new TypeToken<ArrayList<Post>>() {}.getType());
    }

    public static void savePeopleData(Context context, ArrayList<UserData> people) {
        write(context, "people.json", people);
    }

    public static ArrayList<UserData> getPeopleData(Context context) {
        return read(context, "people.json", new TypeToken<ArrayList<UserData>>() {}.getType());
    }

    public static void saveActivities(Context context, ArrayList<ActivityModel> activities) {
        write(context, "activities.json", activities);
    }

    public static ArrayList<ActivityModel> getCachedActivities(Context context) {
        return read(context, "activities.json", new TypeToken<ArrayList<ActivityModel>>() {}.getType());
    }

    private static void write(Context context, String fileName, Object data) {
        // A null context skips the write without any error, and the data is not stored.
        if (context == null)
            return;
        // FileWriter replaces any earlier file of the same name. try-with-resources closes it
        // whether or not the write succeeds.
        try (Writer writer = new FileWriter(new File(context.getCacheDir(), fileName))) {
            new Gson().toJson(data, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static <T> T read(Context context, String fileName, Type type) {
        if (context == null)
            return null;
        File file = new File(context.getCacheDir(), fileName);
        if (!file.exists())
            return null;
        try (Reader reader = new FileReader(file)) {
            // An empty file makes Gson return null, the same result as a missing file.
            return new Gson().fromJson(reader, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
