package com.dravaria.social;

import static com.dravaria.AppTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.dravaria.service.MySocket;
import com.karumi.dexter.Dexter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** What the social tests do on screens: wait for a screen, find a row, let a request answer. */
final class Screens {
    private Screens() {
    }

    /** Waits for a row of the list that shows text, and returns it. */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        waitUntil(() -> (found[0] = find(list, text)) != null);
        return found[0];
    }

    /** The row of the list that shows text somewhere in it, or null. */
    static View find(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView) return ((TextView) view).getText().toString().contains(text);
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    /** Waits until the screen, or a fragment on it, shows the dialog or sheet with this tag; returns its view. */
    static View shown(Activity screen, String tag) {
        Fragment[] found = new Fragment[1];
        waitUntil(() -> (found[0] = find(((FragmentActivity) screen).getSupportFragmentManager(), tag)) != null
                && found[0].getView() != null);
        return found[0].getView();
    }

    private static Fragment find(FragmentManager manager, String tag) {
        Fragment hit = manager.findFragmentByTag(tag);
        for (Fragment fragment : manager.getFragments()) {
            if (hit == null && fragment.isAdded()) hit = find(fragment.getChildFragmentManager(), tag);
        }
        return hit;
    }

    /** Waits for the screen to show a view with this id, and returns it. */
    static <T extends View> T view(Activity screen, int id) {
        waitUntil(() -> screen.findViewById(id) != null);
        return screen.findViewById(id);
    }

    /** Lets the requests a screen has in flight answer, so the next step starts from a settled screen. */
    static void settle(Class<?> screen) {
        waitUntil(() -> !AndroidNetworking.isRequestRunning(screen.getName()));
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
