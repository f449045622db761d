/*
 * Drives the comment features and the post options from a feed row and the post detail screen, and
 * checks each UI step against what the server returns for the same post. Helpers read comment
 * lists through the API, read a view's text, and confirm a comment delete through its dialog. The
 * first test runs as an account commenting on someone else's post. The second runs as the owner,
 * who reaches the detail screen through a notification-style intent. Both use the fixed screen
 * size set by the qualifier.
 */
package com.dravaria.feed;

import static com.dravaria.AppTestSupport.*;
import static com.dravaria.feed.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.AppTestRunner;
import com.dravaria.BottomSheet.PostOptionsBottomSheet;
import com.dravaria.activity.DashboardActivity;
import com.dravaria.activity.LikesListActivity;
import com.dravaria.activity.PostDetailActivity;
import com.dravaria.constants.Tags;
import com.dravaria.customer.R;
import com.dravaria.dialogs.ConfirmDialogFragment;
import com.dravaria.fragments.HomeFragment;
import com.dravaria.models.Post;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs 12, 15-17, and 23-24 from the detail screen: a post with its comments. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PostDetailTest {

    @Before
    public void setUp() {
        // Runs before each test.
        grantPermissions();
    }

    /**
     * Lists the post's comments as the given account, in the order the server returns them.
     */
    private static JsonArray comments(Account as, long post) {
        return as.call("comment/list", "postId", "" + post).getAsJsonObject("data").getAsJsonArray("comments");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Presses the row's delete button, finds the confirm dialog by its tag and presses OK; callers
     * check on their own whether the delete held.
     */
    private static void delete(FragmentActivity detail, View row) {
        row.findViewById(R.id.btnDelete).performClick();
        ConfirmDialogFragment confirm = shown(detail.getSupportFragmentManager(), ConfirmDialogFragment.TAG);
        confirm.getDialog().findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void readsRepliesLikesAndDeletesComments() {
        Account author = newAccount("poster", true);
        Account me = newAccount("commenter", true);
        long id = post(author, "Detail me");
        author.call("comment/add", "postId", "" + id, "content", "First!");
        FragmentActivity dash = (FragmentActivity) signIn(me);
        RecyclerView feed = dash.findViewById(R.id.recPosts);
        waitUntil(() -> HomeFragment.posts.size() > 1);
        View row = row(feed, id);
        // The feed row counts the one comment and previews it as the username followed by the
        // text.
        assertEquals("View all 1 comments", text(row, R.id.btnViewAllComments));
        assertEquals(author.username + " First!", text(at(row.findViewById(R.id.recComments), 0), R.id.txtMessage));
        row.findViewById(R.id.btnComment).performClick();
        FragmentActivity detail = (FragmentActivity) next();
        RecyclerView list = detail.findViewById(R.id.commentsRecycler);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Unlike the feed preview, the detail screen shows a name line with the text on the line
        // below.
        assertEquals("poster Tester\nFirst!", text(at(list, 0), R.id.txtMessage));
        // Only my own comments (or any on my posts) can be deleted.
        assertEquals(View.GONE, at(list, 0).findViewById(R.id.btnDelete).getVisibility());

        // A blank comment is not sent; a reply starts with the author's name.
        EditText input = detail.findViewById(R.id.commentInput);
        // A comment of only spaces is sent here; the count going from 1 to 2 only after the reply
        // shows that it was not added.
        input.setText("   ");
        detail.findViewById(R.id.postText).performClick();
        input.setText("");
        at(list, 0).findViewById(R.id.btnReply).performClick();
        assertEquals("@" + author.username + " ", input.getText().toString());
        input.append("thanks");
        detail.findViewById(R.id.postText).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The reply becomes row 1, and the input is cleared after sending.
        assertEquals("commenter Tester\n@" + author.username + " thanks", text(at(list, 1), R.id.txtMessage));
        assertEquals("", input.getText().toString());
        assertEquals(2, comments(author, id).size());
        // The @name in the reply reaches the author as a mention.
        assertEquals("mention comment", author.call("activity/list", "type", "you").getAsJsonObject("data")
                .getAsJsonArray("activities").get(0).getAsJsonObject().get("notificationType").getAsString());

        // Liking a comment reloads the list with its count; the count opens its likers.
        at(list, 0).findViewById(R.id.btnLike).performClick();
        // The reloaded list shows the like count only once there is at least one like.
        waitUntil(() -> at(list, 0).findViewById(R.id.tvLikes).getVisibility() == View.VISIBLE);
        assertEquals(1, comments(author, id).get(0).getAsJsonObject().get("likecount").getAsInt());
        at(list, 0).findViewById(R.id.tvLikes).performClick();
        Activity likers = next();
        assertTrue(likers instanceof LikesListActivity);
        assertEquals(me.username, text(at(likers.findViewById(R.id.recUsers), 0), R.id.txtUsername));
        // Pressing like again removes the like: the count is hidden and the server's count is back
        // to 0.
        at(list, 0).findViewById(R.id.btnLike).performClick();
        waitUntil(() -> at(list, 0).findViewById(R.id.tvLikes).getVisibility() == View.GONE);
        assertEquals(0, comments(author, id).get(0).getAsJsonObject().get("likecount").getAsInt());

        // A delete the server refuses puts the comment back; one it accepts removes it.
        me.call("comment/remove", "id", comments(me, id).get(1).getAsJsonObject().get("id").getAsString());
        delete(detail, at(list, 1));
        waitUntil(() -> detail.getString(R.string.failed_remove_comment).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list.getAdapter().getItemCount());
        input.setText("second try");
        detail.findViewById(R.id.postText).performClick();
        // Three rows on screen: First!, the reply the server no longer has, and "second try".
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        delete(detail, at(list, 2));
        // The server held First! and "second try", so deleting row 2 leaves 1.
        waitUntil(() -> comments(author, id).size() == 1);
    }

    @Test
    public void opensFromANotificationTogglesAndDeletesMyPost() {
        Account me = newAccount("detailowner", true);
        long id = post(me, "Mine in detail");
        signIn(me);
        // A tapped notification opens the dashboard with its data, which opens the post by id.
        Intent tapped = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DashboardActivity.class)
                .putExtra("type", "new comment").putExtra("objectId", "" + id);
        // Built with the notification's extras; the screen the dashboard starts next must be the
        // detail of that post.
        Robolectric.buildActivity(DashboardActivity.class, tapped).setup();
        FragmentActivity detail = (FragmentActivity) next();
        assertTrue(detail instanceof PostDetailActivity);
        waitUntil(() -> "Mine in detail".equals(((TextView) detail.findViewById(R.id.txtCaption)).getText().toString()));

        detail.findViewById(R.id.btnMore).performClick();
        PostOptionsBottomSheet options = shown(detail.getSupportFragmentManager(), PostOptionsBottomSheet.TAG);
        // Turning comments and likes off shows the disabled label, hides the comment box and sets
        // the server's flag to 1.
        options.getDialog().findViewById(R.id.btnToggleLikeCmnt).performClick();
        waitUntil(() -> detail.findViewById(R.id.txtLikesCommentsDisabled).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.constraintNewComment).getVisibility());
        assertEquals(1, me.call("post/view", "id", "" + id).getAsJsonObject("data").getAsJsonArray("posts")
                .get(0).getAsJsonObject().get("disableCommentLike").getAsInt());

        detail.findViewById(R.id.btnMore).performClick();
        options = shown(detail.getSupportFragmentManager(), PostOptionsBottomSheet.TAG);
        // After delete, the detail screen finishes, the server answers post/view with status 404,
        // and the result intent carries the post marked as deleted.
        options.getDialog().findViewById(R.id.btnDelete).performClick();
        waitUntil(detail::isFinishing);
        assertEquals(404, me.call("post/view", "id", "" + id).get("status").getAsInt());
        Post result = shadowOf(detail).getResultIntent().getParcelableExtra(Tags.POST);
        assertTrue(result.isDeleted());
    }
}
