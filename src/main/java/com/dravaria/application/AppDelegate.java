/*
 * Static helpers used across screens, many of them aliases that pass straight to a single worker
 * method. The three user getters end in Apis.getLoggedUser, and the image loaders end in load,
 * loadLocalImage or loadWithInitials. logout clears the COOKIES pref that AppController's cookie
 * jar reads on every request, and handleUnauthorized is the route from a background request to
 * logout.
 */
package com.dravaria.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.dravaria.activity.LoginActivity;
import com.dravaria.callers.Apis;
import com.dravaria.customer.R;
import com.dravaria.models.ImageModel;
import com.dravaria.models.UserData;
import com.dravaria.service.MySocket;
import com.dravaria.utils.SharedPreferenceHelper;
import com.dravaria.utils.StringHelper;

import java.io.File;

/**
 * Static helpers: the stored user, logout, fragments, links, keyboard and Glide image loading.
 * Loaders given an initials view show the initials when there is no image.
 */
public class AppDelegate {

    public static UserData getCurrentUser(Context context) {
        // getUser and getUserData below return the same value through this method.
        return Apis.getLoggedUser(context);
    }

    public static UserData getUser(Context context) {
        return getCurrentUser(context);
    }

    public static UserData getUserData(Context context) {
        return getCurrentUser(context);
    }

    /**
     * Forgets the user and the session, disconnects the socket and opens login as a new task.
     */
    public static void logout(Context context) {
        // Clearing COOKIES empties the cookie jar at once, since AppController reads that pref on
        // every request to the API host.
        SharedPreferenceHelper.putString(context, "LOGGED_USER_DATA", "");
        SharedPreferenceHelper.putString(context, "COOKIES", "");
        SharedPreferenceHelper.putBoolean(context, "IS_LOGIN_COMPLETE", false);
        MySocket.getInstance(context).disconnect();
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK drops the existing
        // back stack so Back cannot return to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * A 401 from a background request: logs out on the main thread.
     */
    public static void handleUnauthorized(final Context context) {
        // logout starts an activity and disconnects the socket, so it is posted to the main
        // looper; post also defers it when already on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> logout(context));
    }

    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        // commit() runs asynchronously and throws IllegalStateException if called after the host
        // has saved its state.
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
    }

    public static void showFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        replaceFragment(fragmentManager, fragment, containerId);
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // An activity context can start another activity in its own task, but any other context
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the given view, so a null view does nothing.
        if (imm != null && view != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static boolean isEmpty(ImageModel image) {
        // True for a null image, or when both image and url are blank.
        return StringHelper.isBlank(imageUrl(image));
    }

    public static boolean isNotEmpty(ImageModel image) {
        return !isEmpty(image);
    }

    public static void loadImage(Context context, ImageModel image, ImageView imageView) {
        load(context, imageUrl(image), imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadProfileImage(Context context, ImageModel image, ImageView imageView) {
        load(context, imageUrl(image), imageView);
    }

    public static void loadProfileImage(Context context, ImageModel image, ImageView imageView, TextView initialsView, String initials) {
        loadWithInitials(context, image, imageView, initialsView, initials);
    }

    public static void loadUserImage(Context context, ImageModel image, ImageView imageView, TextView initialsView, String initials) {
        loadWithInitials(context, image, imageView, initialsView, initials);
    }

    public static void loadAvatar(Context context, ImageModel image, ImageView imageView, TextView initialsView, String initials) {
        loadWithInitials(context, image, imageView, initialsView, initials);
    }

    public static void loadLogo(Context context, ImageModel image, ImageView imageView, TextView initialsView, String initials) {
        loadWithInitials(context, image, imageView, initialsView, initials);
    }

    public static void setLogoImage(Context context, ImageModel image, ImageView imageView, TextView initialsView, String initials) {
        loadWithInitials(context, image, imageView, initialsView, initials);
    }

    public static void loadThumbnail(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadCoverImage(Context context, ImageModel image, ImageView imageView) {
        load(context, imageUrl(image), imageView);
    }

    public static void loadBackground(Context context, ImageModel image, ImageView imageView) {
        load(context, imageUrl(image), imageView);
    }

    public static void loadLocalImage(Context context, String path, ImageView imageView) {
        // Same placeholders as load, but the model is a File on the device instead of a URL.
        Glide.with(context.getApplicationContext()).load(new File(path))
                .placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder).into(imageView);
    }

    public static void loadImageFile(Context context, String path, ImageView imageView) {
        loadLocalImage(context, path, imageView);
    }

    private static String imageUrl(ImageModel image) {
        if (image == null)
            return null;
        // image is preferred, and url is used only when image is blank. Example: image "" and url
        // "a.jpg" give "a.jpg".
        return StringHelper.isBlank(image.getImage()) ? image.getUrl() : image.getImage();
    }

    private static void load(Context context, String url, ImageView imageView) {
        // Glide with the application context ties the request to the app's lifecycle rather than
        // to a screen's. The same drawable is shown while loading and when the load fails.
        Glide.with(context.getApplicationContext()).load(url)
                .placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder).into(imageView);
    }

    private static void loadWithInitials(Context context, ImageModel image, ImageView imageView, TextView initialsView, String initials) {
        if (isEmpty(image)) {
            // Clearing cancels a pending load, so a recycled view cannot later be overwritten by
            // an earlier image; setting null then removes any picture already shown.
            Glide.with(context.getApplicationContext()).clear(imageView);
            imageView.setImageDrawable(null);
            initialsView.setText(initials);
            initialsView.setVisibility(View.VISIBLE);
        } else {
            // The initials view is hidden before loading, so a view that showed initials earlier
            // does not keep them.
            initialsView.setVisibility(View.GONE);
            load(context, imageUrl(image), imageView);
        }
    }
}
