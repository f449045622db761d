package com.dravaria.feed;

import static com.dravaria.AppTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravaria.AppTestSupport.Account;
import com.dravaria.BottomSheet.PostOptionsBottomSheet;
import com.dravaria.customer.R;
import com.dravaria.fragments.HomeFragment;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** What the feed tests do as a user: post through another session, find a row, open a sheet, pull. */
final class Steps {
    private Steps() {
    }

    /** The user already answered the dashboard's notification prompt (and the camera's and library's). */
    static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** Posts as the account over the stand-in's API; returns the post's id. */
    static long post(Account account, String content, String... more) {
        String[] form = new String[4 + more.length];
        System.arraycopy(new String[]{"content", content, "disableCommentLike", "0"}, 0, form, 0, 4);
        System.arraycopy(more, 0, form, 4, more.length);
        return account.call("post/add", form).getAsJsonObject("data").getAsJsonArray("posts").get(0)
                .getAsJsonObject().get("id").getAsLong();
    }

    /** The row at the position, scrolled into view once the list has settled. */
    static View at(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> !list.hasPendingAdapterUpdates() && !list.isAnimating()
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The home feed's row of the post. */
    static View row(RecyclerView feed, long id) {
        for (int i = 0; i < HomeFragment.posts.size(); i++) {
            if (!HomeFragment.posts.get(i).isBanner && HomeFragment.posts.get(i).getId() == id) {
                return at(feed, i);
            }
        }
        throw new AssertionError("post " + id + " is not in the feed");
    }

    /** The dialog or sheet shown under the tag. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(FragmentManager manager, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (T) manager.findFragmentByTag(tag);
    }

    /** The options sheet of a post in the home feed. */
    static PostOptionsBottomSheet options(FragmentActivity dash, View row) {
        row.findViewById(R.id.btnMore).performClick();
        return shown(dash.getSupportFragmentManager().findFragmentById(R.id.frameDashboard).getChildFragmentManager(),
                PostOptionsBottomSheet.TAG);
    }

    /**
     * A finger pulls the list down from its top. SwipeRefreshLayout tells its listener once the
     * spinner's animation has settled; Robolectric draws no frames, so that last step is done here.
     */
    static void pull(SwipeRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 900; y += 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 900, 0));
        if (!layout.isRefreshing()) throw new AssertionError("the pull did not start a refresh");
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
