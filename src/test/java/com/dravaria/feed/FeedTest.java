/*
 * Exercises the home feed against the backend: paging with refer-friends rows mixed in, pull to
 * refresh, the cached feed on a new start, liking and the likers list, and the options sheet on
 * own and others' posts, plus hashtag browsing. Rows, sheets and started screens are reached
 * through the static helpers of AppTestSupport and Steps. HomeFragment.posts is a static list the
 * tests read directly, including for the hashtag results screen; its entries include banner rows,
 * which is why many checks filter on isBanner. Server effects are confirmed by calls made as an
 * account, and screen effects are awaited with waitUntil.
 */
package com.dravaria.feed;

import static com.dravaria.AppTestSupport.*;
import static com.dravaria.feed.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.dravaria.AppTestRunner;
import com.dravaria.BottomSheet.PostOptionsBottomSheet;
import com.dravaria.BottomSheet.ReportBottomSheet;
import com.dravaria.activity.DashboardActivity;
import com.dravaria.activity.LikesListActivity;
import com.dravaria.activity.ReportReasonListActivity;
import com.dravaria.activity.ShareReferralActivity;
import com.dravaria.activity.TagsSearchActivity;
import com.dravaria.customer.R;
import com.dravaria.dialogs.InfoDialogFragment;
import com.dravaria.fragments.HomeFragment;
import com.dravaria.fragments.MyProfileFragment;
import com.dravaria.models.Post;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 11, 13, 14, 23-27: the home feed and what its rows and their options sheet do. */
@RunWith(AppTestRunner.class)
public class FeedTest {

    @Before
    public void setUp() {
        grantPermissions();
    }

    /**
     * The index counts banner rows too, so index 1 is the newest post when a banner leads.
     */
    private static String content(int index) {
        return HomeFragment.posts.get(index).getContent();
    }

    @Test
    public void pagesRefreshesAndStartsFromTheCache() {
        Account author = newAccount("pager", true);
        for (int i = 1; i <= 12; i++) post(author, "page " + i);
        FragmentActivity dash = (FragmentActivity) signIn(newAccount("scroller", true));
        RecyclerView feed = dash.findViewById(R.id.recPosts);
        // Twelve posts give a first page of ten plus three banner rows, 13 entries.
        waitUntil(() -> HomeFragment.posts.size() == 13);
        // The first page: ten posts, newest first, with refer-friends rows before the 1st, 4th and 8th.
        List<Integer> banners = new ArrayList<>();
        for (int i = 0; i < 13; i++) if (HomeFragment.posts.get(i).isBanner) banners.add(i);
        // Traced: banner at 0, posts at 1 to 3, banner at 4, posts at 5 to 8, banner at 9, posts
        // at 10 to 12; so index 1 holds page 12 and index 12 holds the tenth newest, page 3.
        assertEquals(List.of(0, 4, 9), banners);
        assertEquals("page 12", content(1));
        assertEquals("page 3", content(12));
        // The leading banner row opens the referral screen.
        at(feed, 0).performClick();
        assertEquals(ShareReferralActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Scrolling near the end asks for the posts older than the last one held.
        at(feed, 12);
        waitUntil(() -> HomeFragment.posts.size() > 13);
        // The next page brings the last two posts, with no banner between them, at 13 and 14.
        assertEquals("page 2", content(13));
        assertEquals("page 1", content(14));

        // Pulling from the top starts again with the newest post.
        long fresh = post(author, "fresh");
        at(feed, 0);
        pull(dash.findViewById(R.id.swipeLayout));
        waitUntil(() -> "fresh".equals(content(1)));
        // The refresh replaces the list with one first page rather than adding to it, so the count
        // is back to 13.
        assertEquals(13, HomeFragment.posts.size());

        // The next start shows the cached feed before the server answers, then the server's.
        author.call("post/remove", "id", "" + fresh);
        launch();
        // A one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The dashboard is built by hand from the started intent so the callback below is
        // registered before start, when the fragments' views are created.
        ActivityController<DashboardActivity> restart = Robolectric.buildActivity(DashboardActivity.class, started[0]).create();
        List<String> cached = new ArrayList<>();
        restart.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                // Copies the list's contents at the moment a view is created, so the check sees
                // what the screen began with.
                HomeFragment.posts.forEach(p -> cached.add(p.getContent()));
            }
        }, false);
        restart.start().postCreate(null).resume().visible();
        // fresh at index 1 shows the start came from the cache; the wait then sees the server's
        // answer put page 12 there.
        assertEquals("fresh", cached.get(1));
        waitUntil(() -> "page 12".equals(content(1)));
    }

    @Test
    public void likesAPostAndSeesWhoLikedIt() {
        Account author = newAccount("liked", true);
        Account me = newAccount("liker", true);
        long id = post(author, "Like me");
        FragmentActivity dash = (FragmentActivity) signIn(me);
        RecyclerView feed = dash.findViewById(R.id.recPosts);
        waitUntil(() -> HomeFragment.posts.size() > 1);
        // With no likes yet the likes line opens nothing.
        row(feed, id).findViewById(R.id.constLikes).performClick();
        // With no likes the tap starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        row(feed, id).findViewById(R.id.btnLike).performClick();
        // The like is checked on the server first, then on the row's label.
        waitUntil(() -> author.call("post/likers", "id", "" + id).getAsJsonArray("data").size() == 1);
        assertEquals("1 like", ((TextView) row(feed, id).findViewById(R.id.txtLikes)).getText().toString());
        row(feed, id).findViewById(R.id.constLikes).performClick();
        Activity likers = next();
        assertTrue(likers instanceof LikesListActivity);
        RecyclerView users = likers.findViewById(R.id.recUsers);
        assertEquals(me.username, ((TextView) at(users, 0).findViewById(R.id.txtUsername)).getText().toString());
        // My own row has no follow button.
        assertEquals(View.GONE, at(users, 0).findViewById(R.id.btnFollow).getVisibility());

        row(feed, id).findViewById(R.id.btnLike).performClick();
        waitUntil(() -> author.call("post/likers", "id", "" + id).getAsJsonArray("data").size() == 0);
        // Unliking back to zero hides the likes line.
        assertEquals(View.GONE, row(feed, id).findViewById(R.id.txtLikes).getVisibility());
    }

    @Test
    public void myPostsOptionsToggleShareAndDelete() {
        Account me = newAccount("owner", true);
        long profile = post(me, "Deleted from my profile");
        long gone = post(me, "Already gone");
        long mine = post(me, "Mine to keep");
        FragmentActivity dash = (FragmentActivity) signIn(me);
        RecyclerView feed = dash.findViewById(R.id.recPosts);
        waitUntil(() -> HomeFragment.posts.size() > 2);

        // Likes and comments off: the server keeps it and the row says so.
        options(dash, row(feed, mine)).getDialog().findViewById(R.id.btnToggleLikeCmnt).performClick();
        // The toggle is checked on the server through post/view before the row change.
        waitUntil(() -> me.call("post/view", "id", "" + mine).getAsJsonObject("data").getAsJsonArray("posts")
                .get(0).getAsJsonObject().get("disableCommentLike").getAsInt() == 1);
        waitUntil(() -> row(feed, mine).findViewById(R.id.txtLikesCommentsDisabled).getVisibility() == View.VISIBLE);
        // With likes and comments off the like button is hidden.
        assertEquals(View.GONE, row(feed, mine).findViewById(R.id.btnLike).getVisibility());

        // A text post is shared as a picture of its text through the app's FileProvider.
        options(dash, row(feed, mine)).getDialog().findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared stream is a content Uri under the app's provider authority, pointing at a
        // .jpg file.
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dravaria.customer.provider", picture.getAuthority());
        assertTrue(picture.getPath().endsWith(".jpg"));

        // A delete the server refuses puts the post back; one it accepts takes it away.
        me.call("post/remove", "id", "" + gone);
        // gone is already removed on the server, so this delete fails: the row disappears at once
        // and comes back when the failure is handled.
        options(dash, row(feed, gone)).getDialog().findViewById(R.id.btnDelete).performClick();
        assertTrue(HomeFragment.posts.stream().noneMatch(p -> !p.isBanner && p.getId() == gone));
        waitUntil(() -> HomeFragment.posts.stream().anyMatch(p -> !p.isBanner && p.getId() == gone));
        options(dash, row(feed, mine)).getDialog().findViewById(R.id.btnDelete).performClick();
        // A deleted post answers 404 on post/view.
        waitUntil(() -> me.call("post/view", "id", "" + mine).get("status").getAsInt() == 404);
        assertTrue(HomeFragment.posts.stream().noneMatch(p -> !p.isBanner && p.getId() == mine));

        // The same from my profile's list of posts.
        dash.findViewById(R.id.navigation_profile).performClick();
        // Of the three posts only profile is left, since gone and mine were removed above.
        waitUntil(() -> MyProfileFragment.posts.size() == 1 && MyProfileFragment.posts.get(0).getId() == profile);
        dash.findViewById(R.id.llList).performClick();
        at(dash.findViewById(R.id.frameDashboard).findViewById(R.id.recPosts), 0).findViewById(R.id.btnMore).performClick();
        // On the profile the options sheet belongs to the profile fragment's child fragment
        // manager, not the activity's.
        PostOptionsBottomSheet sheet = shown(dash.getSupportFragmentManager().findFragmentById(R.id.frameDashboard)
                .getChildFragmentManager(), PostOptionsBottomSheet.TAG);
        sheet.getDialog().findViewById(R.id.btnDelete).performClick();
        waitUntil(() -> me.call("post/view", "id", "" + profile).get("status").getAsInt() == 404);
        assertTrue(MyProfileFragment.posts.isEmpty());
    }

    @Test
    public void reportsAPost() {
        Account author = newAccount("spammer", true);
        long deleted = post(author, "Soon deleted");
        long id = post(author, "Buy now");
        FragmentActivity dash = (FragmentActivity) signIn(newAccount("reporter", true));
        RecyclerView feed = dash.findViewById(R.id.recPosts);
        waitUntil(() -> HomeFragment.posts.size() > 2);

        options(dash, row(feed, id)).getDialog().findViewById(R.id.btnReport).performClick();
        ReportBottomSheet report = shown(dash.getSupportFragmentManager(), ReportBottomSheet.TAG);
        report.getDialog().findViewById(R.id.btnSpam).performClick();
        waitUntil(() -> dash.getSupportFragmentManager().findFragmentByTag(InfoDialogFragment.TAG) != null);
        InfoDialogFragment done = shown(dash.getSupportFragmentManager(), InfoDialogFragment.TAG);
        assertEquals(dash.getString(R.string.post_reported_successs_fully),
                ((TextView) done.getDialog().findViewById(R.id.txtView_msg)).getText().toString());
        done.getDialog().findViewById(R.id.btn_ok).performClick();

        // The other reasons come from the server; reporting a post that is gone shows why it failed.
        author.call("post/remove", "id", "" + deleted);
        // deleted goes first, so the failure path is checked before the live post, which was
        // already reported as spam above, is reported again with a listed reason.
        for (long post : new long[]{deleted, id}) {
            options(dash, row(feed, post)).getDialog().findViewById(R.id.btnReport).performClick();
            ReportBottomSheet sheet = shown(dash.getSupportFragmentManager(), ReportBottomSheet.TAG);
            sheet.getDialog().findViewById(R.id.btnInApp).performClick();
            FragmentActivity reasons = (FragmentActivity) next();
            assertTrue(reasons instanceof ReportReasonListActivity);
            RecyclerView list = reasons.findViewById(R.id.recyclerView);
            // Four reasons come from the server; the third is chosen.
            waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
            at(list, 2).performClick();
            if (post == deleted) {
                waitUntil(() -> "Post not found".equals(ShadowToast.getTextOfLatestToast()));
            } else {
                waitUntil(() -> reasons.getSupportFragmentManager().findFragmentByTag(InfoDialogFragment.TAG) != null);
                InfoDialogFragment sent = shown(reasons.getSupportFragmentManager(), InfoDialogFragment.TAG);
                sent.getDialog().findViewById(R.id.btn_ok).performClick();
                // Closing the success dialog also closes the reasons screen.
                assertTrue(reasons.isFinishing());
            }
        }
    }

    @Test
    public void blocksAnAuthorFromTheirPostsOptions() {
        Account author = newAccount("blockee", true);
        // A post by a third account, which must stay after the block.
        long stays = post(newAccount("neighbour", true), "Still here");
        long id = post(author, "Blocked soon");
        Account me = newAccount("blocker", true);
        FragmentActivity dash = (FragmentActivity) signIn(me);
        RecyclerView feed = dash.findViewById(R.id.recPosts);
        waitUntil(() -> HomeFragment.posts.size() > 2);

        // Once blocked, the author's post leaves the feed and the others' stay.
        options(dash, row(feed, id)).getDialog().findViewById(R.id.btnBlock).performClick();
        waitUntil(() -> me.call("block/list").getAsJsonArray("data").size() == 1);
        // Waits until no requests tagged with these class names are running, then runs the main
        // looper so their results reach the list before the checks.
        waitUntil(() -> !AndroidNetworking.isRequestRunning(PostOptionsBottomSheet.class.getName())
                && !AndroidNetworking.isRequestRunning(HomeFragment.class.getName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HomeFragment.posts.stream().noneMatch(p -> !p.isBanner && p.getId() == id));
        assertTrue(HomeFragment.posts.stream().anyMatch(p -> !p.isBanner && p.getId() == stays));
    }

    @Test
    public void browsesPostsOfAHashtag() {
        Account author = newAccount("tagger", true);
        post(author, "Evening #sunsetlover glow");
        post(author, "Morning #sunriselover");
        FragmentActivity dash = (FragmentActivity) signIn(newAccount("browser", true));
        dash.findViewById(R.id.navigation_search).performClick();
        waitUntil(() -> dash.findViewById(R.id.btnTags) != null);
        dash.findViewById(R.id.btnTags).performClick();
        ((EditText) dash.findViewById(R.id.etSearch)).setText("sunsetlo");
        RecyclerView tags = dash.findViewById(R.id.recSearchResultsTags);
        waitUntil(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() == 1);
        at(tags, 0).performClick();
        Activity tagged = next();
        assertTrue(tagged instanceof TagsSearchActivity);
        // The tag screen's results are read from the same static HomeFragment.posts list.
        waitUntil(() -> HomeFragment.posts.stream().anyMatch(p -> !p.isBanner));
        List<String> shown = new ArrayList<>();
        for (Post p : HomeFragment.posts) if (!p.isBanner) shown.add(p.getContent());
        // Only the post carrying the chosen tag is shown.
        assertEquals(List.of("Evening #sunsetlover glow"), shown);
    }
}
