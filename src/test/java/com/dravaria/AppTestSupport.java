package com.dravaria;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.dravaria.customer.R;
import com.dravaria.service.MySocket;
import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.karumi.dexter.Dexter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;
import io.socket.client.Socket;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * What the tests and the launcher do as the device and the host: the backend stand-in (started by
 * AppTestRunner), the system's part in starting activities, and the people a user meets.
 */
public final class AppTestSupport {
    public static final BackendStandIn BACKEND = BackendStandIn.start();
    public static final String PASSWORD = "secret123";
    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    private static final Set<String> PLACEHOLDERS = Set.of("Title", "Heading", "Desc", "Sub title", "Txt", "Count", "Message", "Record meet desc");
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private AppTestSupport() {
    }

    /**
     * Lets time pass on the main looper until done holds: the app's delayed steps run, and the
     * answers of the stand-in arrive from OkHttp's threads.
     */
    public static void waitUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                assertNoPlaceholder(window);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Fails when a shown text is one of the words a layout holds only until its screen sets the text. */
    private static void assertNoPlaceholder(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && PLACEHOLDERS.contains(((TextView) view).getText().toString())) {
            throw new AssertionError("placeholder \"" + ((TextView) view).getText() + "\" shown in " + view.getContext());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertNoPlaceholder(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Starts the app as a launcher does: the manifest's MAIN/LAUNCHER activity, created and resumed. */
    public static Activity launch() {
        freshProcess();
        // The system starts the manifest's providers with the app; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.dravaria.customer.firebaseinitprovider");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.dravaria.customer.FacebookInitProvider");
        // The system grants the normal permissions at install; the user allows notifications when the dashboard asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.POST_NOTIFICATIONS);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return start(intent);
    }

    /**
     * Robolectric's sandbox outlives a test, the app's process does not: what an earlier run of the
     * app left behind in statics (its screens with their registered receivers, the socket, the
     * permission requester) is closed and forgotten, as a fresh start of the app would have it.
     */
    private static void freshProcess() {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            try {
                STARTED.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the app itself
            }
        }
        STARTED.clear();
        try {
            Field instance = MySocket.class.getDeclaredField("instance"), socket = MySocket.class.getDeclaredField("socket");
            instance.setAccessible(true);
            socket.setAccessible(true);
            if (instance.get(null) != null) {
                ((Socket) socket.get(instance.get(null))).close();
                instance.set(null, null);
            }
            Field dexter = Dexter.class.getDeclaredField("instance");
            dexter.setAccessible(true);
            dexter.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the next activity the app starts, then creates and resumes it. */
    public static Activity next() {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        return start(started[0]);
    }

    /**
     * Waits for the app to start a screen of this type, then creates and resumes it; screens the
     * app starts on the way (such as the permission screen) are passed over.
     */
    public static <T extends Activity> T open(Class<T> type) {
        return openController(type).get();
    }

    /** As open, for a test that drives the screen's lifecycle itself. */
    public static <T extends Activity> ActivityController<T> openController(Class<T> type) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(type.getName()));
        return track(Robolectric.buildActivity(type, started[0]).setup());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return track(Robolectric.buildActivity(type, intent).setup()).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Activity> ActivityController<T> track(ActivityController<T> controller) {
        STARTED.add(controller);
        return controller;
    }

    /**
     * Another person on the stand-in, registered over its HTTP API: the people a user meets (and,
     * for sign-in, the user's own account). A complete account has the profile photos and email
     * the app asks for before it opens the dashboard.
     */
    public static Account newAccount(String prefix, boolean complete) {
        String name = prefix + SEQUENCE.incrementAndGet();
        Account account = new Account(name);
        account.user = account.call("user/email-registration", "username", name, "email", name + "@example.com",
                "password", PASSWORD, "first_name", prefix, "last_name", "Tester").getAsJsonObject("data");
        if (complete) {
            byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
            RequestBody image = RequestBody.create(MediaType.parse("image/png"), png);
            account.user = account.send("user/update", new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("bio", "Hello")
                    .addFormDataPart("files[imageLogo][0]", "logo.png", image)
                    .addFormDataPart("files[imageBackground][0]", "cover.png", image).build()).getAsJsonObject("data");
        }
        return account;
    }

    /** Signs the account in through the app: launcher, splash, login screen; returns the screen it opens. */
    public static Activity signIn(Account account) {
        // The person has allowed notifications, so the dashboard's Dexter check answers at once: a
        // request left open would hold every later Dexter check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        launch();
        Activity login = next();
        ((EditText) login.findViewById(R.id.etUsername)).setText(account.username);
        ((EditText) login.findViewById(R.id.etPassword)).setText(PASSWORD);
        login.findViewById(R.id.btnSignIn).performClick();
        return next();
    }

    /** A session on the stand-in, with its own cookie. */
    public static final class Account {
        public final String username;
        public JsonObject user;
        private String cookie = "";

        Account(String username) {
            this.username = username;
        }

        public int id() {
            return user.get("id").getAsInt();
        }

        /** Posts a form to the API path and returns the envelope {status, code, message, data}. */
        public JsonObject call(String path, String... keysAndValues) {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                form.add(keysAndValues[i], keysAndValues[i + 1]);
            }
            return send(path, form.build());
        }

        private JsonObject send(String path, RequestBody body) {
            Request request = new Request.Builder().url(BACKEND.apiBaseUrl + path).header("Cookie", cookie).post(body).build();
            try (Response response = HTTP.newCall(request).execute()) {
                String set = response.header("Set-Cookie");
                if (set != null) {
                    cookie = set.split(";")[0];
                }
                return JsonParser.parseString(response.body().string()).getAsJsonObject();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }
}
