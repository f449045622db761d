/*
 * Drives the profile screens under Robolectric and checks each outcome both on screen and by
 * asking the backend again. Accounts, posts, follows and blocks are set up through Account.call
 * before or while the screens run, and taps go through real views. viewProfile, follow and
 * profileOption are the shared steps: viewProfile signs in and reaches another person's
 * ProfileActivity through a People search, follow reads my follow flag from user/info, and
 * profileOption taps a button on the profile's overflow sheet. Checks after a tap wait with
 * waitUntil, row or shown rather than asserting at once, and settle is called where a screen may
 * still have requests running. One test reads the backend's private fields by reflection to see
 * schedule subscriptions end when the screens are destroyed.
 */
package com.dravaria.social;

import static com.dravaria.AppTestSupport.*;
import static com.dravaria.social.Screens.*;
import static org.junit.Assert.*;
import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.AppTestRunner;
import com.dravaria.BottomSheet.PostOptionsBottomSheet;
import com.dravaria.BottomSheet.ProfileOptionsBottomSheet;
import com.dravaria.activity.BlockListActivity;
import com.dravaria.activity.DashboardActivity;
import com.dravaria.activity.FollowersListActivity;
import com.dravaria.activity.ProfileActivity;
import com.dravaria.activity.SettingsActivity;
import com.dravaria.customer.R;
import com.dravaria.dialogs.InfoDialogFragment;
import com.dravaria.fcm.MyFirebaseMessagingService;
import com.dravaria.fragments.SearchFragment;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;

/** Jobs 32-37: my profile, another user's profile, follow, block, the block list and the follow lists. */
@RunWith(AppTestRunner.class)
public class ProfileJobsTest {

    /** Signs me in and opens the other person's profile from a People search. */
    static ProfileActivity viewProfile(Account me, Account other) {
        // openSearch leaves me signed in on the dashboard with the People sub-tab picked; the
        // returned box belongs to that dashboard, which is how the results list is found below.
        EditText search = SearchJobsTest.openSearch(me, R.id.btnPeople);
        search.setText(other.username);
        // settle waits until no AndroidNetworking request tagged with SearchFragment's class name
        // is running, then idles the main looper a few times, so the list holds the answer for
        // this username.
        settle(SearchFragment.class);
        // The row is matched by the text "Tester", not by the username, so this depends on the
        // search having already narrowed the list; row takes the first laid-out row with any
        // TextView containing that text.
        row(((Activity) search.getContext()).findViewById(R.id.recSearchResultsPeople), "Tester").performClick();
        ProfileActivity profile = open(ProfileActivity.class);
        // The header reads "@" plus the username only once the profile has loaded, so this wait
        // keeps callers from working on an empty screen.
        waitUntil(() -> text(profile, R.id.txtUserName).equals("@" + other.username));
        // Lets the profile's remaining requests finish, so a caller's first tap or assertion does
        // not race them.
        settle(ProfileActivity.class);
        return profile;
    }

    /** The follow flag the stand-in holds for me towards the other person. */
    private static String follow(Account me, Account other) {
        return me.call("user/info", "id", "" + other.id()).getAsJsonObject("data").get("follow").getAsString();
    }

    /** Picks a button on the profile's ⋮ sheet. */
    private static void profileOption(ProfileActivity profile, int button) {
        // Opens the ⋮ menu through the Robolectric shadow; shown then waits until the
        // ProfileOptionsBottomSheet fragment, looked up here or in any added fragment's child
        // manager, has a view.
        shadowOf(profile).clickMenuItem(R.id.action_more);
        // The tests tap the same button id a second time to undo the first action, so each id
        // toggles follow or block depending on the current state.
        shown(profile, ProfileOptionsBottomSheet.TAG).findViewById(button).performClick();
    }

    @Test
    public void myProfileShowsMyInfoAndPosts() {
        Account me = newAccount("owner", true);
        // Two posts, so the profile's post list must end up with exactly two items.
        me.call("post/add", "content", "First post");
        me.call("post/add", "content", "Second post");
        // A second account follows me, giving the follower count of one checked below.
        newAccount("fan", true).call("follow/add", "followUserId", "" + me.id());
        Activity dashboard = signIn(me);
        // The bio changes after sign-in, so seeing it proves the profile tab asks user/info again
        // when opened instead of showing what sign-in returned.
        me.call("user/update", "bio", "Bio from the server");
        dashboard.findViewById(R.id.navigation_profile).performClick();
        // txtBio is null until the profile tab's views exist, so the null check has to come before
        // reading its text.
        waitUntil(() -> dashboard.findViewById(R.id.txtBio) != null && text(dashboard, R.id.txtBio).equals("Bio from the server"));
        assertEquals("@" + me.username, text(dashboard, R.id.txtUserName));
        // The label keeps "followers" even for a count of one.
        assertEquals("1 followers", text(dashboard, R.id.txtFollowerCount));
        RecyclerView posts = dashboard.findViewById(R.id.recPosts);
        // The adapter is null until the first posts are shown, hence the null check.
        waitUntil(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 2);
        // user/info's answer is kept as the signed-in user.
        assertEquals("Bio from the server", com.dravaria.application.AppDelegate.getCurrentUser(dashboard).getBio());
    }

    @Test
    public void anotherProfileOpensByIdAndByUsernameAndFollowsScheduleChanges() throws Exception {
        Account me = newAccount("viewer", true);
        Account other = newAccount("celebrity", true);
        other.call("post/add", "content", "Hello from my profile");
        // Forty newer posts push "Hello from my profile" several pages back, so it only shows once
        // older pages load while scrolling.
        for (int i = 1; i <= 40; i++) other.call("post/add", "content", "Newer post " + i);
        signIn(me);
        // A "new follower" push, tapped, opens the profile by id.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("app")
                .setData(Map.of("type", "new follower", "objectId", "" + other.id(), "body", "started following you")).build());
        // The shadow of this manager lists the notifications onMessageReceived posted.
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) is the first posted notification; sending its content intent acts as a tap on the
        // push.
        shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
        // The tap lands on the dashboard first; the profile is expected to open from there.
        open(DashboardActivity.class);
        ProfileActivity profile = open(ProfileActivity.class);
        // The header must show the person whose id the push carried.
        waitUntil(() -> text(profile, R.id.txtUserName).equals("@" + other.username));
        settle(ProfileActivity.class);

        // Subscribed, the screen reloads when the person's schedule changes.
        other.call("user/update", "bio", "Now taking meetings");
        // The new bio is only seen if the profile reloads; the schedule change that follows is
        // what should make the subscribed screen reload.
        other.call("schedule/clear");
        waitUntil(() -> text(profile, R.id.txtBio).equals("Now taking meetings"));

        // The author of a post on the profile opens by username; scrolled in list mode, the older
        // pages come in as list rows too.
        profile.findViewById(R.id.llList).performClick();
        RecyclerView posts = profile.findViewById(R.id.recPosts);
        // Each try scrolls to the last item so the list asks for the next older page; find only
        // looks at laid-out rows, so the oldest post counts as found only once it is loaded and in
        // view.
        waitUntil(() -> {
            posts.scrollToPosition(posts.getAdapter().getItemCount() - 1);
            return find(posts, "Hello from my profile") != null;
        });
        View author = row(posts, "Hello from my profile").findViewById(R.id.txtUserName);
        // In list mode the author's name must be on screen for the tap below to mean anything.
        assertTrue(author.isShown());
        author.performClick();
        // A second ProfileActivity opens on top of the first, this time by username.
        ProfileActivity byName = open(ProfileActivity.class);
        waitUntil(() -> text(byName, R.id.txtUserName).equals("@" + other.username));
        settle(ProfileActivity.class);

        // Closed, the screens end the subscription.
        Field users = BACKEND.getClass().getDeclaredField("users");
        users.setAccessible(true);
        // The map is keyed by user id, so this is other's record.
        Object person = ((Map<?, ?>) users.get(BACKEND)).get(other.id());
        Field subscribers = person.getClass().getDeclaredField("subscribers");
        subscribers.setAccessible(true);
        Set<?> subscribed = (Set<?>) subscribers.get(person);
        // Opening other's profile added my id to their subscribers.
        assertTrue(subscribed.contains(me.id()));
        // Both profile screens are destroyed; the wait below passes only once my id has left the
        // set.
        getInstrumentation().callActivityOnDestroy(byName);
        getInstrumentation().callActivityOnDestroy(profile);
        waitUntil(() -> {
            // Reading under BACKEND's monitor keeps this check from running while another thread
            // holding that lock changes the set.
            synchronized (BACKEND) {
                return !subscribed.contains(me.id());
            }
        });

        // Blocked by them, their profile can't be loaded: the screen says so and closes.
        other.call("block/add", "toUserId", "" + me.id());
        // The same notification is sent again to reopen the profile by id.
        shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
        open(DashboardActivity.class);
        ProfileActivity blocked = open(ProfileActivity.class);
        // The failure is reported in an InfoDialogFragment.
        View failed = shown(blocked, InfoDialogFragment.TAG);
        assertEquals("Could not load the profile.", text(failed, R.id.txtView_msg));
        failed.findViewById(R.id.btn_ok).performClick();
        // OK on the dialog finishes the screen.
        assertTrue(blocked.isFinishing());
    }

    @Test
    public void followAndUnfollowFromProfileAndPostOptions() {
        Account me = newAccount("follower", true);
        Account other = newAccount("followee", true);
        other.call("post/add", "content", "Follow me");
        ProfileActivity profile = viewProfile(me, other);
        // Not following yet, so the button offers "Follow".
        assertEquals("Follow", text(profile, R.id.btnFollow));

        profile.findViewById(R.id.btnFollow).performClick();
        // The wait is on the count; once it shows one follower, the button label and the backend
        // flag are checked too.
        waitUntil(() -> text(profile, R.id.txtFollowerCount).equals("1 followers"));
        assertEquals("Following", text(profile, R.id.btnFollow));
        assertEquals("1", follow(me, other));

        // While following, the overflow sheet's btnFollow unfollows.
        profileOption(profile, R.id.btnFollow);
        waitUntil(() -> text(profile, R.id.txtFollowerCount).equals("0 followers"));
        assertEquals("0", follow(me, other));

        // The post's ⋮ sheet follows again.
        profile.findViewById(R.id.llList).performClick();
        // btnMore on the post's row opens the post's options sheet.
        row(profile.findViewById(R.id.recPosts), "Follow me").findViewById(R.id.btnMore).performClick();
        View sheet = shown(profile, PostOptionsBottomSheet.TAG);
        assertEquals("Follow", text(sheet, R.id.btnUnfollow));
        sheet.findViewById(R.id.btnUnfollow).performClick();
        // Checked on the backend only, by polling my follow flag.
        waitUntil(() -> "1".equals(follow(me, other)));

        // Once they block me, following them again fails and the button goes back.
        other.call("block/add", "toUserId", "" + me.id());
        profile.findViewById(R.id.btnFollow).performClick();
        // The follow request fails after the block; the toast carries its message, and the button
        // must fall back to "Follow" rather than stay on "Following".
        waitUntil(() -> "You can't follow this user".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Follow", text(profile, R.id.btnFollow));
    }

    @Test
    public void blockAndUnblockFromTheProfile() throws Exception {
        Account me = newAccount("blocker", true);
        Account other = newAccount("pest", true);
        me.call("follow/add", "followUserId", "" + other.id());
        ProfileActivity profile = viewProfile(me, other);
        profileOption(profile, R.id.btnBlock);
        // other asks user/info about me; a status of 404 there means my block on them is in force.
        waitUntil(() -> other.call("user/info", "id", "" + me.id()).get("status").getAsInt() == 404);
        // The block ended my follow, both on the button and in the backend.
        assertEquals("Follow", text(profile, R.id.btnFollow));
        assertEquals("0", follow(me, other));

        // Tapping the same option again unblocks, and other's view of me answers 200 again.
        profileOption(profile, R.id.btnBlock);
        waitUntil(() -> other.call("user/info", "id", "" + me.id()).get("status").getAsInt() == 200);

        // Blocked by the person shown: the push closes the screen after its message.
        other.call("block/add", "toUserId", "" + me.id());
        // A "block_user" push naming other, while their profile is open, shows the push body in a
        // dialog.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("app")
                .setData(Map.of("type", "block_user", "objectId", "" + other.id(), "body", "You were blocked")).build());
        View info = shown(profile, InfoDialogFragment.TAG);
        assertEquals("You were blocked", text(info, R.id.txtView_msg));
        info.findViewById(R.id.btn_ok).performClick();
        // OK on that dialog finishes the profile.
        assertTrue(profile.isFinishing());
    }

    @Test
    public void blockListUnblocks() {
        Account me = newAccount("listkeeper", true);
        Account pest = newAccount("nuisance", true);
        // The block is made before sign-in, so the list starts with pest in it.
        me.call("block/add", "toUserId", "" + pest.id());
        Activity dashboard = signIn(me);
        dashboard.findViewById(R.id.navigation_profile).performClick();
        // btnSettings is waited for because the profile tab's views appear only after the tab
        // switch.
        waitUntil(() -> dashboard.findViewById(R.id.btnSettings).getVisibility() == View.VISIBLE);
        dashboard.findViewById(R.id.btnSettings).performClick();
        SettingsActivity settings = open(SettingsActivity.class);
        RecyclerView items = settings.findViewById(R.id.settingsList);
        View blockList;
        while ((blockList = find(items, "Block list")) == null) items.scrollBy(0, 300);
        blockList.performClick();
        BlockListActivity list = open(BlockListActivity.class);
        RecyclerView users = list.findViewById(R.id.recFollowers);
        // In the block list, each row's btnFollow is the unblock button.
        row(users, pest.username).findViewById(R.id.btnFollow).performClick();
        waitUntil(() -> users.getAdapter().getItemCount() == 0);
        // The backend's block list must be empty as well as the screen's.
        waitUntil(() -> me.call("block/list").getAsJsonArray("data").size() == 0);

        // A second tap on the same row, before the list has laid out again, unblocks no one else.
        Account other = newAccount("pester", true);
        // pest is blocked again and a second account is blocked too, so the reopened list has two
        // rows.
        me.call("block/add", "toUserId", "" + pest.id());
        me.call("block/add", "toUserId", "" + other.id());
        // Back returns to settings, whose "Block list" row view is tapped again.
        list.onBackPressed();
        blockList.performClick();
        BlockListActivity again = open(BlockListActivity.class);
        RecyclerView blocked = again.findViewById(R.id.recFollowers);
        // Waits for other's row too, so both rows are in before the taps.
        row(blocked, other.username);
        View unblock = row(blocked, pest.username).findViewById(R.id.btnFollow);
        // Two taps on one view before the list lays out again; the result below must be a single
        // unblock, with other still blocked.
        unblock.performClick();
        unblock.performClick();
        waitUntil(() -> blocked.getAdapter().getItemCount() == 1 && me.call("block/list").getAsJsonArray("data").size() == 1);
        // The one name left in the backend is other's.
        assertEquals(other.username, me.call("block/list").getAsJsonArray("data").get(0).getAsJsonObject().get("username").getAsString());
        settle(BlockListActivity.class);
        // After the screen settles the count is still one, so no late answer changes the list.
        assertEquals(1, blocked.getAdapter().getItemCount());
    }

    @Test
    public void followersAndFollowingListsShowTheRightPeople() {
        Account me = newAccount("popular", true);
        Account fan = newAccount("fan", true);
        Account idol = newAccount("idol", true);
        fan.call("follow/add", "followUserId", "" + me.id());
        me.call("follow/add", "followUserId", "" + idol.id());
        Activity dashboard = signIn(me);
        dashboard.findViewById(R.id.navigation_profile).performClick();
        // Once txtFollowerCount is found, the profile tab's views are in place.
        waitUntil(() -> dashboard.findViewById(R.id.txtFollowerCount) != null);

        // Tapping the follower count opens the followers list.
        dashboard.findViewById(R.id.txtFollowerCount).performClick();
        FollowersListActivity followers = open(FollowersListActivity.class);
        RecyclerView list = followers.findViewById(R.id.recFollowers);
        View row = row(list, fan.username);
        // Only fan follows me.
        assertEquals(1, list.getAdapter().getItemCount());
        // Following back from the list.
        assertEquals("Follow", text(row.findViewById(R.id.btnFollow)));
        row.findViewById(R.id.btnFollow).performClick();
        // Following back is checked on the backend.
        waitUntil(() -> "1".equals(follow(me, fan)));

        // The dashboard is still behind the followers screen; its following count opens the
        // following list.
        dashboard.findViewById(R.id.txtFollowingCount).performClick();
        FollowersListActivity following = open(FollowersListActivity.class);
        RecyclerView list2 = following.findViewById(R.id.recFollowers);
        // idol and, after the follow back, fan are both expected in it.
        row(list2, idol.username);
        row(list2, fan.username);
    }
}
