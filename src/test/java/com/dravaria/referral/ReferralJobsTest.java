/*
 * Drives the referral, partner-program, earnings and industry-cache screens through their real
 * activities, against the backend that each Account calls. Accounts are created and linked by
 * referral code over the API before sign-in, so the app loads them when its screens open. Screens
 * are then reached by clicks, by a delivered push, or by the settings list. Views, toasts, dialogs
 * and the backend's JSON are checked after each step. Loading, fragment transactions and
 * background work finish asynchronously, so almost every check after an action polls with
 * waitUntil instead of asserting at once.
 */
package com.dravaria.referral;

import static com.dravaria.AppTestSupport.open;
import static com.dravaria.AppTestSupport.launch;
import static com.dravaria.AppTestSupport.newAccount;
import static com.dravaria.AppTestSupport.signIn;
import static com.dravaria.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.dravaria.AppTestRunner;
import com.dravaria.AppTestSupport.Account;
import com.dravaria.activity.DashboardActivity;
import com.dravaria.activity.MyRefferalsActivity;
import com.dravaria.activity.PartnerProgramActivity;
import com.dravaria.activity.ProfileActivity;
import com.dravaria.activity.ReferAFriendActivity;
import com.dravaria.activity.SettingsActivity;
import com.dravaria.activity.ShareReferralActivity;
import com.dravaria.customer.R;
import com.dravaria.dialogs.ConfirmDialogFragment;
import com.dravaria.fcm.MyFirebaseMessagingService;
import com.dravaria.fragments.GetRewardsDialog;
import com.dravaria.utils.SharedPreferenceHelper;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** Jobs 81-84 and 86: referral sharing, referrals, the partner program, referral earnings, cached industries. */
@RunWith(AppTestRunner.class)
public class ReferralJobsTest {

    /**
     * Scans the dashboard's fragments for a rewards dialog that has a created view. It returns
     * null when there is none, so openShare can both assert its absence and poll for it to appear.
     */
    private static GetRewardsDialog rewards(Activity dashboard) {
        for (Fragment f : ((DashboardActivity) dashboard).getSupportFragmentManager().getFragments())
            if (f instanceof GetRewardsDialog && f.getView() != null) return (GetRewardsDialog) f;
        return null;
    }

    /**
     * Casts without a check, so the id must name a TextView or a subclass on the screen; an id
     * missing from the screen gives a null and throws.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** True when the view or one below it shows text. */
    private static boolean shows(View view, String text) {
        // Matches on a substring and ignores visibility, so "Step" would match "Step 3", and
        // hidden text also counts.
        if (view instanceof TextView) return ((TextView) view).getText().toString().contains(text);
        if (!(view instanceof ViewGroup)) return false;
        // Searches depth-first through the children and stops at the first match.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** A person who joins with the referral code of the account. */
    private static Account referredBy(Account referrer, String prefix) {
        Account friend = newAccount(prefix, false);
        // Linking happens after the account exists: the friend sends the referrer's code through
        // user/update, and the code is read from the referrer's user JSON.
        friend.call("user/update", "referral_code", referrer.user.get("referral_code").getAsString());
        return friend;
    }

    /** Opens the share screen the way the rewards prompt does, on the second home view. */
    private static Activity openShare(Account me) {
        // Sign-in lands on the first home view, where the prompt must not appear.
        Activity first = signIn(me);
        // Waits two seconds of wall time so a prompt that was going to show has had time to show.
        // Without the wait, the null check below could pass only because it ran too early.
        long until = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > until);
        assertNull("no prompt on the first home view", rewards(first));
        // Starting the app again gives the second home view, where the prompt is expected.
        launch();
        Activity dashboard = open(DashboardActivity.class);
        waitUntil(() -> rewards(dashboard) != null);
        // Continue on the prompt leads to the share screen that open() returns.
        rewards(dashboard).getView().findViewById(R.id.btnContinue).performClick();
        return open(ShareReferralActivity.class);
    }

    @Test
    public void shareReferralCodeFromTheRewardsPrompt() {
        Account me = newAccount("sharer", true);
        String code = me.user.get("referral_code").getAsString(), link = me.user.get("referral_link").getAsString();
        Activity share = openShare(me);
        // The flag must be set after the prompt's Continue has been tapped.
        assertTrue(SharedPreferenceHelper.getBoolean(share, "refer_btn_clicked", false));
        assertEquals(code, text(share, R.id.lastLabel));

        // Tapping the code's row copies only the code, not the link, to the clipboard.
        share.findViewById(R.id.rootLayout).performClick();
        ClipboardManager clipboard = share.getSystemService(ClipboardManager.class);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // WhatsApp is not on this device: the screen says so and shares nothing.
        share.findViewById(R.id.eighthImage).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        // This button starts a system chooser. The shared intent sits inside it under
        // EXTRA_INTENT, so it is unwrapped before its text is read.
        share.findViewById(R.id.sixthImage).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The expected text is built from the same string resource with the same two arguments,
        // the code and the link, so it matches however the resource words it.
        assertEquals(share.getString(R.string.referral_code_is, code, link), sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void readHowThePartnerProgramWorks() {
        // Refer a friend -> invite -> "learn more".
        openReferAFriend(newAccount("partner", true)).findViewById(R.id.btnInvite).performClick();
        Activity share = open(ShareReferralActivity.class);
        // The "learn more" link is a ClickableSpan inside the text, not a view of its own. The
        // test takes the first span over the whole text and calls onClick on it directly.
        TextView learnMore = share.findViewById(R.id.firstText);
        ((Spanned) learnMore.getText()).getSpans(0, learnMore.length(), ClickableSpan.class)[0].onClick(learnMore);
        Activity program = open(PartnerProgramActivity.class);
        RecyclerView steps = program.findViewById(R.id.recyclerView);
        // Waits for both three adapter items and at least one laid-out child, because the list
        // fills after a load and children exist only after layout.
        waitUntil(() -> steps.getAdapter().getItemCount() == 3 && steps.getChildCount() > 0);
        assertEquals(View.VISIBLE, program.findViewById(R.id.txtInfo).getVisibility());
        assertEquals(View.GONE, program.findViewById(R.id.layoutNoDataFound).getVisibility());
        assertEquals("Step 1", ((TextView) steps.getChildAt(0).findViewById(R.id.tvStep)).getText().toString());
        // The first step shows redLine; the last step, checked below, hides it.
        assertEquals(View.VISIBLE, steps.getChildAt(0).findViewById(R.id.redLine).getVisibility());
        // Children follow layout order, not adapter position, so the third row is scrolled into
        // view and found through its view holder.
        steps.scrollToPosition(2);
        waitUntil(() -> steps.findViewHolderForAdapterPosition(2) != null);
        View last = steps.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Step 3", ((TextView) last.findViewById(R.id.tvStep)).getText().toString());
        assertEquals("They show up in My referrals, where you can follow them.",
                ((TextView) last.findViewById(R.id.tvContent)).getText().toString().trim());
        assertEquals(View.GONE, last.findViewById(R.id.redLine).getVisibility());
    }

    @Test
    public void seeMyReferralsFromTheirPushAndFollowThem() {
        Account me = newAccount("referrer", true);
        Account friend = referredBy(me, "friend");
        // The stranger joins without the code, so the wait for exactly one row also checks that
        // only the referred friend is listed.
        newAccount("stranger", false);
        signIn(me);
        // A referral_register push is expected to open the referrals list.
        Activity referrals = tapPush("referral_register", friend.username + " joined with your referral code", MyRefferalsActivity.class);
        RecyclerView list = referrals.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals(friend.username, ((TextView) row.findViewById(R.id.txtUsername)).getText().toString());
        TextView follow = row.findViewById(R.id.btnFollow);
        assertEquals(referrals.getString(R.string.follow), follow.getText().toString());

        follow.performClick();
        // The click goes through the API. The backend's follow flag is polled first, then the
        // button label, because both must change.
        waitUntil(() -> "1".equals(followOf(me)));
        // followButton looks the row up again on each poll instead of reusing the follow view
        // found before the click.
        waitUntil(() -> referrals.getString(R.string.following).contentEquals(followButton(list).getText()));
        followButton(list).performClick();
        // A second tap undoes the follow, both on the backend ("0") and on the label.
        waitUntil(() -> "0".equals(followOf(me)));
        waitUntil(() -> referrals.getString(R.string.follow).contentEquals(followButton(list).getText()));
        // The avatar opens the profile. The test checks only the started intent's class and does
        // not open the screen.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgUser).performClick();
        assertEquals(ProfileActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Hands the app a push as the push service would, taps its notification, and returns the screen the dashboard opens
     * for it.
     */
    private static Activity tapPush(String type, String body, Class<? extends Activity> screen) {
        // Creates the messaging service under Robolectric and hands it a message carrying only
        // type and body data. The service is expected to post a notification from these.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(
                new RemoteMessage.Builder("server@fcm.example").addData("type", type).addData("body", body).build());
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        try {
            // Takes the first posted notification, so none may have been posted earlier in the
            // test. Sending its content intent acts as the tap.
            shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        // The notification leads to the dashboard first, which then opens the target screen. Both
        // are opened in turn so that the returned activity is the target.
        open(DashboardActivity.class);
        return open(screen);
    }

    private static TextView followButton(RecyclerView list) {
        // Reads row 0 through its view holder, which must be laid out at that moment.
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnFollow);
    }

    /** Whether the account follows its first referral, as the stand-in has it. */
    private static String followOf(Account me) {
        // Reads the follow field of the first listed user as a string. It throws if the list is
        // empty.
        JsonArray users = me.call("user/referral-list").getAsJsonObject("data").getAsJsonArray("users");
        return users.get(0).getAsJsonObject().get("follow").getAsString();
    }

    @Test
    public void seeReferralEarningsAndWithdrawThem() {
        Account me = newAccount("earner", true);
        Account friend = referredBy(me, "payer");
        // The referred person adds $50 to the wallet; 5 % of it is the referrer's.
        friend.call("user/payment", "nonce", "nonce-1", "credits", "50", "amount", "55");
        signIn(me);
        Activity referAFriend = tapPush("referral_wallet", "You earned $2.50", ReferAFriendActivity.class);
        // Polls because the earning is loaded after the screen opens.
        waitUntil(() -> "$2.50".equals(text(referAFriend, R.id.tvEarning)));
        RecyclerView list = referAFriend.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("You earned 2.50 USD when @" + friend.username + " added money to the wallet.",
                ((TextView) list.getChildAt(0).findViewById(R.id.linkTextView)).getText().toString());

        // No PayPal details yet: the screen asks for them and nothing is paid out.
        referAFriend.findViewById(R.id.btnWithdraw).performClick();
        // Without payout details, Withdraw shows a confirm dialog with this message instead of
        // paying anything.
        waitUntil(() -> {
            Fragment f = ((AppCompatActivity) referAFriend).getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG);
            return f != null && f.getView() != null && shows(f.getView(), "Enter your PayPal details to get paid");
        });
        // The payout details are added over the API, not through the form, before Withdraw is
        // tapped again.
        me.call("billing-info/add", "fullName", "Earner Tester", "payPalAddress", me.username + "@example.com");
        referAFriend.findViewById(R.id.btnWithdraw).performClick();
        waitUntil(() -> "Request received".equals(ShadowToast.getTextOfLatestToast()));
        // After the payout, the balance reads "$0.00" and the history has two rows, with the
        // withdrawal as row 0 above the earning.
        waitUntil(() -> "$0.00".equals(text(referAFriend, R.id.tvEarning)) && list.getChildCount() == 2);
        // With nothing left to withdraw, the button is disabled.
        assertFalse(referAFriend.findViewById(R.id.btnWithdraw).isEnabled());
        assertTrue(shows(list.getChildAt(0), "You withdrew 2.50 USD to PayPal."));
    }

    @Test
    public void nothingEarnedNoOneReferredYet() {
        Activity referAFriend = openReferAFriend(newAccount("newcomer", true));
        // A new account with no referrals shows a zero balance, a disabled Withdraw and the empty
        // layout.
        waitUntil(() -> "$0.00".equals(text(referAFriend, R.id.tvEarning)));
        assertFalse(referAFriend.findViewById(R.id.btnWithdraw).isEnabled());
        assertEquals(View.VISIBLE, referAFriend.findViewById(R.id.noDataLayout).getVisibility());
        referAFriend.findViewById(R.id.btnMyRefferal).performClick();
        Activity referrals = open(MyRefferalsActivity.class);
        // The referrals list shows the no-data text once its load returns empty.
        waitUntil(() -> referrals.getString(R.string.no_data_found).equals(text(referrals, R.id.txtDesc)));
        assertEquals(View.VISIBLE, referrals.findViewById(R.id.layoutNoDataFound).getVisibility());
    }

    /** Sign in, Profile tab, the settings button, "Refer a friend". */
    private static Activity openReferAFriend(Account me) {
        DashboardActivity dashboard = (DashboardActivity) signIn(me);
        // Selecting the profile tab shows the toolbar's settings button, which stays hidden until
        // then.
        dashboard.binding.navigation.setSelectedItemId(R.id.navigation_profile);
        waitUntil(() -> dashboard.binding.toolbar.btnSettings.getVisibility() == View.VISIBLE);
        dashboard.binding.toolbar.btnSettings.performClick();
        Activity settings = open(SettingsActivity.class);
        RecyclerView rows = settings.findViewById(R.id.settingsList);
        String label = settings.getString(R.string.refer_a_friend);
        // Scrolls one position at a time, because a view holder exists only for rows that have
        // been laid out. The loop has no bound and ends only when a row shows the label.
        for (int i = 0; ; i++) {
            rows.scrollToPosition(i);
            // Copies i into a variable the lambda can capture.
            int at = i;
            waitUntil(() -> rows.findViewHolderForAdapterPosition(at) != null);
            View row = rows.findViewHolderForAdapterPosition(at).itemView;
            if (shows(row, label)) {
                row.performClick();
                return open(ReferAFriendActivity.class);
            }
        }
    }

    @Test
    public void industriesAreCachedInTheBackgroundAndLabelTheProfile() {
        Account me = newAccount("industrious", true);
        // Sets two industry ids on the backend before sign-in, so the profile can label them.
        me.call("user/update-industry-category", "industry_category", "3,7");
        // Must run before sign-in, so the app builds its WorkManager anew and finds a usable
        // network.
        onlineInANewProcess();
        DashboardActivity dashboard = (DashboardActivity) signIn(me);
        WorkManager work = WorkManager.getInstance(dashboard);
        // Succeeds only when the latest run of the cache work has SUCCEEDED and the stored list
        // holds all twelve industries.
        waitUntil(() -> cacheWorkSucceeded(work) && SharedPreferenceHelper.getIndustries(dashboard).size() == 12);
        // The worker alone fills the cache again.
        SharedPreferenceHelper.saveString(dashboard, "INDUSTRIES", "");
        // The cache was just emptied, so reaching twelve again proves this run of the worker
        // refilled it.
        dashboard.enqueueCacheWork();
        waitUntil(() -> cacheWorkSucceeded(work) && SharedPreferenceHelper.getIndustries(dashboard).size() == 12);

        dashboard.binding.navigation.setSelectedItemId(R.id.navigation_profile);
        // The industry list exists only after the profile tab is shown, so it is looked up again
        // on every poll.
        waitUntil(() -> {
            RecyclerView chips = dashboard.findViewById(R.id.recIndustries);
            return chips != null && chips.getChildCount() == 2;
        });
        RecyclerView chips = dashboard.findViewById(R.id.recIndustries);
        // The two chips follow the order of the two ids set above.
        assertEquals("Sales", ((TextView) chips.getChildAt(0).findViewById(R.id.txt)).getText().toString());
        assertEquals("Music", ((TextView) chips.getChildAt(1).findViewById(R.id.txt)).getText().toString());
    }

    /**
     * The device's part: the app runs in a new process, which the system names after the package (its WorkManager is
     * made anew on the app's first use), on a validated network.
     */
    private static void onlineInANewProcess() {
        Application app = RuntimeEnvironment.getApplication();
        // The process name is set to the package name, as it is in the app's main process.
        app.getApplicationInfo().processName = app.getPackageName();
        try {
            // Clears both static WorkManagerImpl instances, so the next getInstance builds a new
            // one instead of reusing one left from another test.
            for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Reports a connected Wi-Fi network as active.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // INTERNET and VALIDATED on the active network make it count as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    private static boolean cacheWorkSucceeded(WorkManager work) {
        try {
            // get() blocks on the future for the unique work "APP_DATA_WM". Only the last entry's
            // state counts, so earlier runs are ignored.
            List<WorkInfo> infos = work.getWorkInfosForUniqueWork("APP_DATA_WM").get();
            return !infos.isEmpty() && infos.get(infos.size() - 1).getState() == WorkInfo.State.SUCCEEDED;
        } catch (Exception e) {
            // Any failure of the lookup, including interruption, fails the test.
            throw new AssertionError(e);
        }
    }
}
