/*
 * Drives the app's account screens under Robolectric and checks the app's behaviour against the
 * backend at BACKEND.apiBaseUrl. Each test creates accounts through AppTestSupport helpers, then
 * moves through the activities by typing into views and clicking them. It takes each newly started
 * screen from the shadow application's queue and checks toasts, stored preferences and the
 * server's records. Tests share the application's preferences (REFERRAL_CODE, COOKIES, FCM_TOKEN)
 * and the started-activity queue, so each `opens` call must come in the order the app starts
 * screens. The private helpers at the end cover the way to sign-up, a reflective Branch callback,
 * a direct logout request and view lookup by text.
 */
package com.dravaria.account;

import static com.dravaria.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.AppTestRunner;
import com.dravaria.BottomSheet.TermsConditionsBottomSheet;
import com.dravaria.activity.*;
import com.dravaria.application.AppDelegate;
import com.dravaria.callers.Apis;
import com.dravaria.customer.R;
import com.dravaria.fcm.MyFirebaseMessagingService;
import com.dravaria.service.BackgroundApiCalls;
import com.dravaria.utils.SharedPreferenceHelper;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.time.Duration;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Account jobs 1-10: the splash's routing, referral links, username and social login, email
 * sign-up, username and profile completion, password recovery, logout and the device token.
 */
@RunWith(AppTestRunner.class)
public class AccountJobsTest {
    /**
     * The shadow of this application records every started activity and service, and the app reads
     * its preferences through SharedPreferenceHelper.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void splashOpensTheDashboardOnlyAfterACompletedLogin() {
        // With the second argument true the new account reaches the dashboard. The false case in
        // the username test stops at profile completion instead.
        assertTrue(signIn(newAccount("splash", true)) instanceof DashboardActivity);

        // A notification in the tray starts the launcher with its data: the dashboard gets it, after 3 s.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("objectId", "5")).setup();
        // 2900 ms is just under the splash's 3 s delay, so nothing may have started yet.
        // peekNextStartedActivity looks at the queue without removing the entry, so the following
        // `opens` still sees the dashboard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(app).peekNextStartedActivity());
        Activity dashboard = opens(DashboardActivity.class);
        // The extra comes from the launcher intent, which shows the splash passes notification
        // data on to the dashboard.
        assertEquals("5", dashboard.getIntent().getStringExtra("objectId"));
    }

    @Test
    public void referralLinkCodeIsKeptForSignUp() throws Exception {
        Account referrer = newAccount("referrer", true);
        // The referrer's code comes from the user JSON the backend returned at creation. It is
        // compared against both the stored preference and the sign-up field below.
        String code = referrer.user.get("referral_code").getAsString();

        // A link of another feature keeps nothing; a referral link keeps its code.
        Activity link = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://dravaria.app.link/share"))).setup().get();
        // The deep-link screen is handed a "share" answer, which must leave REFERRAL_CODE unset.
        // An unset value reads back as the empty string.
        branchAnswers(link, new JSONObject().put("feature", "share").put("referrence_code", code));
        // After the delay no one is signed in, so the link screen routes to login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        opens(LoginActivity.class);
        assertEquals("", SharedPreferenceHelper.getString(app, "REFERRAL_CODE"));
        Activity splash = launch();
        // On the splash, a "referral" answer stores the code at once, before the 3 s delay has
        // run.
        branchAnswers(splash, new JSONObject().put("feature", "referral").put("referrence_code", code));
        assertEquals(code, SharedPreferenceHelper.getString(app, "REFERRAL_CODE"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity login = opens(LoginActivity.class);
        // Drops any screens still queued, so that later `opens` calls see only what the login
        // screen starts from here on.
        shadowOf(app).clearNextStartedActivities();

        // Sign-up shows the code locked and sends it: the new person is among the referrer's referrals.
        Activity signUp = toSignUp(login, referrer.username, "referred" + System.nanoTime());
        EditText referral = signUp.findViewById(R.id.etReferral);
        assertEquals(code, referral.getText().toString());
        // A field that is not focusable cannot be edited, so the carried code is locked.
        assertFalse(referral.isFocusable());
        fillSignUp(signUp, "secret123", "Lisbon");
        click(signUp, R.id.btnSignUp);
        opens(SellerRegistrationActivity.class);
        // A successful sign-up clears the stored code, so a later sign-up on this device does not
        // send it again.
        assertEquals("", SharedPreferenceHelper.getString(app, "REFERRAL_CODE"));
        // Exactly one referral is expected because the referrer account was created fresh for this
        // test.
        assertEquals(1, referrer.call("user/referral-list").getAsJsonObject("data").getAsJsonArray("users").size());
    }

    @Test
    public void usernameLoginChecksFieldsAndRoutesByProfile() {
        // Without profile photos the profile is to be completed first; a login that never reached
        // the dashboard makes the splash ask for a login again.
        assertTrue(signIn(newAccount("nophoto", false)) instanceof IncompleteProfileInfoActivity);
        Account complete = newAccount("login", true);
        launch();
        Activity login = opens(LoginActivity.class);
        // The checks run in a fixed order. A blank username is reported before a blank password,
        // and only filled fields reach the server.
        click(login, R.id.btnSignIn);
        assertEquals(login.getString(R.string.blank_username), ShadowToast.getTextOfLatestToast());
        type(login, R.id.etUsername, complete.username);
        click(login, R.id.btnSignIn);
        assertEquals(login.getString(R.string.password_blank), ShadowToast.getTextOfLatestToast());
        type(login, R.id.etPassword, "wrong-password");
        click(login, R.id.btnSignIn);
        // The wrong-password message comes from the server's answer, which arrives asynchronously,
        // hence the wait.
        waitUntil(() -> "Wrong username or password".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.etPassword, PASSWORD);
        click(login, R.id.btnSignIn);
        opens(DashboardActivity.class);
        assertEquals(complete.id(), AppDelegate.getCurrentUser(app).getId());
        // The session cookie is kept in the COOKIES preference. endSession and the logout test
        // reuse it later.
        assertTrue(SharedPreferenceHelper.getString(app, "COOKIES").startsWith("session="));
    }

    @Test
    public void socialLoginLeadsANewPersonThroughUsernameAndProfile() throws Exception {
        // Facebook: the SDK's answer carries the token of a person new here.
        String id = "" + System.nanoTime();
        launch();
        Activity login = opens(LoginActivity.class);
        click(login, R.id.btnFb);
        // Clicking the button starts the Facebook SDK's login activity. Its intent carries the
        // login request in a bundle under the SDK's keys.
        Intent facebook = shadowOf(app).getNextStartedActivity();
        LoginClient.Request request = facebook.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        // The token reuses the request's application id and permissions so the SDK accepts the
        // result. The user id comes from the nanoTime value, so the backend sees a person it does
        // not know.
        AccessToken token = new AccessToken("fb" + id, request.getApplicationId(), "fb" + id, request.getPermissions(), null, null,
                AccessTokenSource.WEB_VIEW, null, null, null);
        // Delivering the result by hand stands in for the SDK screen, so no network login takes
        // place.
        shadowOf(login).receiveResult(facebook, Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)));
        // A social login by a new person leads to choosing a username, and the user is flagged as
        // social.
        opens(SetUsernameActivity.class);
        assertTrue(AppDelegate.getCurrentUser(app).getIsSocial());

        // X: the backend's page ends on a redirect that carries the access token.
        launch();
        login = opens(LoginActivity.class);
        click(login, R.id.btnTwitter);
        Activity x = opens(XWebViewLoginActivity.class);
        WebView web = x.findViewById(R.id.webView);
        // The web view first loads the backend's social info page.
        assertEquals(Apis.socialInfoUrl, shadowOf(web).getLastLoadedUrl());
        // Calling onPageFinished with a URL carrying oauth_token, oauth_token_secret and user_id
        // plays the final redirect. The screen reads these and finishes itself.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://dravaria.example/x?oauth_token=t" + id + "&oauth_token_secret=s&user_id=" + id);
        waitUntil(x::isFinishing);
        // The finished web screen's result is handed to login, which then continues the social
        // login.
        returnResult(x, login);
        Activity setUsername = opens(SetUsernameActivity.class);

        // Job 6: a blank or taken username is refused; a free one is saved.
        click(setUsername, R.id.btnContinue);
        // This screen reports a blank name in descText. A taken name below is reported as a toast
        // instead.
        assertEquals(setUsername.getString(R.string.blank_username), text(setUsername, R.id.descText));
        Account taken = newAccount("taken", true);
        type(setUsername, R.id.usernameEdit, taken.username);
        click(setUsername, R.id.btnContinue);
        waitUntil(() -> "This username is already taken".equals(ShadowToast.getTextOfLatestToast()));
        type(setUsername, R.id.usernameEdit, "x" + id);
        click(setUsername, R.id.btnContinue);
        Activity profile = opens(IncompleteProfileInfoActivity.class);

        // Job 7: a new social account may give a referral code; names, a valid email and a location complete the profile.
        assertTrue(profile.findViewById(R.id.etReferral).isShown());
        type(profile, R.id.etReferral, taken.user.get("referral_code").getAsString());
        type(profile, R.id.etFirstName, "Xavier");
        type(profile, R.id.etLastName, "Doe");
        type(profile, R.id.etLocation, "Porto");
        type(profile, R.id.etEmail, "not-an-email");
        click(profile, R.id.btnUpdate);
        // The email format is checked locally, before any request is sent.
        assertEquals(profile.getString(R.string.email_invalid), ShadowToast.getTextOfLatestToast());
        type(profile, R.id.etEmail, "x" + id + "@example.com");
        click(profile, R.id.btnUpdate);
        // Seller registration opens first and then the dashboard, in this order in the queue.
        opens(SellerRegistrationActivity.class);
        opens(DashboardActivity.class);
        // The taken account looks up the new user by username to read the saved profile fields.
        JsonObject saved = taken.call("user/info", "username", "x" + id).getAsJsonObject("data");
        assertEquals("x" + id + "@example.com", saved.get("email").getAsString());
        assertEquals("Porto", saved.get("public_location").getAsString());
        // The first and only referral of the taken account is the new social user, because that
        // account's code was typed above.
        assertEquals("x" + id, taken.call("user/referral-list").getAsJsonObject("data").getAsJsonArray("users")
                .get(0).getAsJsonObject().get("username").getAsString());
    }

    @Test
    public void instagramAndLinkedInHandBackTheirCode() {
        launch();
        Activity login = opens(LoginActivity.class);
        click(login, R.id.btnInsta);
        Activity web = opens(WebViewLoginActivity.class);
        WebView view = web.findViewById(R.id.webView);
        // The login page URL starts with the provider's auth URL and a client_id query parameter.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(Apis.instagramAuthUrl + "?client_id="));
        // With a redirect of "…?code=abc#_", the screen returns "abc" under access_token. The
        // trailing "#_" is cut off, as the next assertion checks.
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://dravaria.example/insta?code=abc#_", null);
        assertEquals("abc", shadowOf(web).getResultIntent().getStringExtra("access_token"));
        // The code goes to the provider for a token; with no provider to answer, the screen says so.
        returnResult(web, login);
        // Any toast will do here, since the token exchange fails without an answer. No screen may
        // have been started.
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertNull(shadowOf(app).peekNextStartedActivity());

        click(login, R.id.btnLinkedIn);
        web = opens(WebViewLoginActivity.class);
        view = web.findViewById(R.id.webView);
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(Apis.linkedInAuthUrl + "?client_id="));
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://dravaria.example/linkedin?code=xyz", null);
        assertEquals("xyz", shadowOf(web).getResultIntent().getStringExtra("access_token"));
        // Here too a token exchange that fails without an answer is told to the user.
        int shown = ShadowToast.shownToastCount();
        returnResult(web, login);
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
    }

    @Test
    public void emailSignUpWithACoverPhotoOpensSellerRegistration() throws Exception {
        // The token is stored before sign-up so that the registration can send it.
        SharedPreferenceHelper.putString(app, "FCM_TOKEN", "token-signup");
        Account observer = newAccount("observer", true);
        launch();
        String name = "signup" + System.nanoTime();
        Activity signUp = toSignUp(opens(LoginActivity.class), observer.username, name);
        // No referral code is stored at this point, so the field is empty.
        assertEquals("", text(signUp, R.id.etReferral));

        // Granting the storage permissions up front means picking the cover photo shows no
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(signUp, R.id.imgCover);
        waitUntil(() -> ((FragmentActivity) signUp).getSupportFragmentManager().findFragmentByTag("PickImageDialog") != null);
        DialogFragment picker = (DialogFragment) ((FragmentActivity) signUp).getSupportFragmentManager().findFragmentByTag("PickImageDialog");
        // clickText finds the label "Camera" and clicks its nearest ancestor that has a click
        // listener.
        clickText(picker.getView(), "Camera");
        Intent camera = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera's answer is a 40×30 bitmap in the "data" extra, the form of a thumbnail
        // result.
        shadowOf(signUp).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));

        // "12345" is refused with the password_blank message, while "secret123" is accepted below.
        fillSignUp(signUp, "12345", "Lisbon");
        click(signUp, R.id.btnSignUp);
        assertEquals(signUp.getString(R.string.password_blank), ShadowToast.getTextOfLatestToast());
        fillSignUp(signUp, "secret123", "");
        click(signUp, R.id.btnSignUp);
        assertEquals(signUp.getString(R.string.please_enter_a_location), ShadowToast.getTextOfLatestToast());
        type(signUp, R.id.etLocation, "Lisbon");
        click(signUp, R.id.btnSignUp);
        opens(SellerRegistrationActivity.class);
        opens(DashboardActivity.class);
        // The cover photo became the user's background, so the field is not empty.
        assertFalse(AppDelegate.isEmpty(AppDelegate.getCurrentUser(app).getBackground()));

        // Job 10: the sign-up asks the background service to register this device's token.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(BackgroundApiCalls.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(BackgroundApiCalls.class, service).create().handleIntent();
        // The observer reads the new user's deviceToken by username, and the wait lasts until the
        // service's request has landed.
        waitUntil(() -> "token-signup".equals(observer.call("user/info", "username", name).getAsJsonObject("data").get("deviceToken").getAsString()));
    }

    @Test
    public void deviceTokenIsSentOnDashboardStartAndRefresh() throws Exception {
        Account person = newAccount("device", true);
        SharedPreferenceHelper.putString(app, "FCM_TOKEN", "token-1");
        signIn(person);
        // Opening the dashboard sends the stored FCM token.
        waitUntil(() -> "token-1".equals(person.call("user/info").getAsJsonObject("data").get("deviceToken").getAsString()));
        MyFirebaseMessagingService messaging = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A refreshed token from messaging is sent straight away, replacing token-1 on the server.
        messaging.onNewToken("token-2");
        waitUntil(() -> "token-2".equals(person.call("user/info").getAsJsonObject("data").get("deviceToken").getAsString()));

        // Job 9: once the session is gone on the server, the next request's 401 logs out.
        endSession(SharedPreferenceHelper.getString(app, "COOKIES"));
        // This request gets a 401, which makes the app log out and open login. The new token is
        // still kept in FCM_TOKEN.
        messaging.onNewToken("token-3");
        opens(LoginActivity.class);
        assertNull(AppDelegate.getCurrentUser(app));
        assertEquals("token-3", SharedPreferenceHelper.getString(app, "FCM_TOKEN"));
    }

    @Test
    public void logoutFromSettingsEndsTheSession() throws Exception {
        Activity dashboard = signIn(newAccount("logout", true));
        String cookie = SharedPreferenceHelper.getString(app, "COOKIES");
        // The way to logout is the profile tab, then settings, then the last item of the settings
        // list.
        click(dashboard, R.id.navigation_profile);
        click(dashboard, R.id.btnSettings);
        Activity settings = opens(SettingsActivity.class);
        RecyclerView list = settings.findViewById(R.id.settingsList);
        // The logout row is last. Scrolling to it and idling the main looper lets the RecyclerView
        // bind it so clickText can find its text.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        clickText(list, settings.getString(R.string.logout));
        opens(LoginActivity.class);
        assertNull(AppDelegate.getCurrentUser(app));
        // Logout clears the stored cookie.
        assertEquals("", SharedPreferenceHelper.getString(app, "COOKIES"));
        // The old cookie now gets a 401, which proves the server ended the session too.
        assertEquals(401, endSession(cookie));
    }

    @Test
    public void recoverPasswordShowsErrorsUnderTheFieldAndTheAnswerAsAToast() {
        Account person = newAccount("forgot", true);
        launch();
        Activity login = opens(LoginActivity.class);
        click(login, R.id.txtForgotPwd);
        Activity recover = opens(RecoverPasswordActivity.class);
        type(recover, R.id.etEmail, "nobody");
        click(recover, R.id.btnSend);
        // A malformed email is reported under the field in txtDesc and never sent.
        assertEquals(recover.getString(R.string.email_invalid), text(recover, R.id.txtDesc));
        type(recover, R.id.etEmail, "nobody@example.com");
        click(recover, R.id.btnSend);
        // The server's "no account" answer also appears under the field.
        waitUntil(() -> "No account uses this email".equals(text(recover, R.id.txtDesc)));
        // The test expects the account's email to be its username at example.com, as newAccount
        // sets it up.
        type(recover, R.id.etEmail, person.username + "@example.com");
        click(recover, R.id.btnSend);
        // Only a successful request is reported as a toast, with the address filled in.
        waitUntil(() -> ("Password reset instructions have been sent to " + person.username + "@example.com")
                .equals(ShadowToast.getTextOfLatestToast()));
    }

    /** From the login screen through a free username and the accepted terms to the sign-up form. */
    private Activity toSignUp(Activity login, String taken, String username) {
        // CreateUsernameActivity reports blank and taken names in txtDesc. A free name opens the
        // terms bottom sheet, whose continue button needs the checkbox ticked.
        click(login, R.id.txtSignUp);
        Activity create = opens(CreateUsernameActivity.class);
        click(create, R.id.btnContinue);
        assertEquals(create.getString(R.string.blank_username), text(create, R.id.txtDesc));
        type(create, R.id.etUsername, taken);
        click(create, R.id.btnContinue);
        waitUntil(() -> "This username is already taken".equals(text(create, R.id.txtDesc)));
        type(create, R.id.etUsername, username);
        click(create, R.id.btnContinue);
        waitUntil(() -> ((FragmentActivity) create).getSupportFragmentManager().findFragmentByTag(TermsConditionsBottomSheet.TAG) != null);
        View terms = ((DialogFragment) ((FragmentActivity) create).getSupportFragmentManager()
                .findFragmentByTag(TermsConditionsBottomSheet.TAG)).getView();
        terms.findViewById(R.id.btnContinue).performClick();
        // Continuing without ticking the box is refused with a toast, and the sheet stays open.
        assertEquals("Please agree to terms & conditions and privacy policy", ShadowToast.getTextOfLatestToast());
        ((CheckBox) terms.findViewById(R.id.termsCheckBox)).setChecked(true);
        terms.findViewById(R.id.btnContinue).performClick();
        return opens(SignUpActivity.class);
    }

    private static void fillSignUp(Activity signUp, String password, String location) {
        type(signUp, R.id.etFirstName, "Sam");
        type(signUp, R.id.etLastName, "Tester");
        // The nanoTime value keeps the email unique per call, so repeated sign-ups don't clash.
        type(signUp, R.id.etEmail, "sam" + System.nanoTime() + "@example.com");
        type(signUp, R.id.etPassword, password);
        type(signUp, R.id.etLocation, location);
    }

    /**
     * Hands the screen Branch's answer to its session start, as Branch's servers would, through the
     * listener the screen gave Branch (an anonymous class, or a Kotlin lambda's method).
     */
    private static void branchAnswers(Activity screen, JSONObject params) throws Exception {
        // The listener is looked for in two forms. The first is a declared method with three
        // parameters, the last of them a BranchError. It is invoked as static, with the screen,
        // the params and a null error.
        Class<?> type = screen.getClass();
        for (Method m : type.getDeclaredMethods()) {
            if (m.getParameterCount() == 3 && m.getParameterTypes()[2] == BranchError.class) {
                m.setAccessible(true);
                m.invoke(null, screen, params, null);
                return;
            }
        }
        // Otherwise the anonymous classes $1, $2, … are tried in order until one implements
        // BranchReferralInitListener. If none does, Class.forName throws ClassNotFoundException
        // and the test fails.
        for (int i = 1; ; i++) {
            Class<?> c = Class.forName(type.getName() + "$" + i);
            if (Branch.BranchReferralInitListener.class.isAssignableFrom(c)) {
                // An anonymous inner class takes its outer screen as its constructor argument, so
                // it is built bound to this screen.
                Constructor<?> k = c.getDeclaredConstructor(type);
                k.setAccessible(true);
                ((Branch.BranchReferralInitListener) k.newInstance(screen)).onInitFinished(params, null);
                return;
            }
        }
    }

    /** Logs the session of this cookie out on the stand-in; answers the HTTP status. */
    private static int endSession(String cookie) throws Exception {
        // Sends a POST with an empty form body and the given cookie to user/logout. A session that
        // has already ended answers 401, which the logout test relies on.
        Request request = new Request.Builder().url(BACKEND.apiBaseUrl + "user/logout").header("Cookie", cookie)
                .post(new FormBody.Builder().build()).build();
        // Try-with-resources closes the response once the code has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    /** The next screen the app opens, which must be of this type. */
    private static Activity opens(Class<? extends Activity> type) {
        Activity next = next();
        // The check is for the exact class, so a subclass of the expected screen would fail.
        assertEquals(type, next.getClass());
        return next;
    }

    /** What the system does when a screen started for a result finishes. */
    private static void returnResult(Activity from, Activity to) {
        // The launching intent of `from` is passed as the request, so the shadow can match it
        // against the intent `to` started. The result code and data are the ones `from` set before
        // finishing.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void clickText(View root, String text) {
        // Only an exact, whole-text match counts.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            // Climbs the parents until it reaches one with a click listener. The climb stops at
            // the first parent that is not a View, and nothing is clicked if no ancestor is
            // clickable.
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    v.performClick();
                    // This return only ends the search below this root. Sibling subtrees are still
                    // searched by the caller, so every matching view gets its click.
                    return;
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
