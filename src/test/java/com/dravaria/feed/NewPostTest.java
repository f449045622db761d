/*
 * Writes a text post through the new-post and publish screens, with a mention of another account
 * and a place chosen in the location picker. It then checks the post as the feed shows it and the
 * mentioned user's activity. A second test checks that deleting text that ends in a finished
 * mention leaves both the shown text and its markup empty.
 */
package com.dravaria.feed;

import static com.dravaria.AppTestSupport.*;
import static com.dravaria.feed.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.AppTestRunner;
import com.dravaria.activity.PostLocationActivity;
import com.dravaria.activity.PublishPostActivity;
import com.dravaria.customer.R;
import com.dravaria.fragments.HomeFragment;
import com.dravaria.models.Post;
import com.dravaria.utils.views.SocialMentionAutoComplete;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 18, 20 and 21: a text post with an @mention and a tagged place. */
@RunWith(AppTestRunner.class)
public class NewPostTest {

    @Before
    public void setUp() {
        // Runs before each test.
        grantPermissions();
    }

    @Test
    public void publishesATextPostWithAMentionAndAPlace() {
        Account friend = newAccount("mentioned", true);
        // Another account's post tagged with Lisbon makes that place findable in the picker's
        // search.
        post(newAccount("traveller", true), "Been there", "address", "Lisbon, Portugal");
        Account me = newAccount("writer", true);
        // The place set on my own profile is the one the picker lists first.
        me.call("user/update", "public_location", "Porto, Portugal");
        Activity dash = signIn(me);
        dash.findViewById(R.id.navigation_add).performClick();
        Activity newPost = next();
        // Next with no text is refused.
        shadowOf(newPost).clickMenuItem(R.id.action_next);
        assertEquals(newPost.getString(R.string.please_enter_text), ShadowToast.getTextOfLatestToast());
        ((EditText) newPost.findViewById(R.id.textInput)).setText("Sunny day");
        newPost.findViewById(R.id.btnSelectedGradient).performClick();
        // Choosing gradient 3 is what later shows up as text background "3".
        newPost.findViewById(R.id.btnGradient3).performClick();
        shadowOf(newPost).clickMenuItem(R.id.action_next);
        Activity publish = next();
        assertTrue(publish instanceof PublishPostActivity);

        // Typing "@" and part of a name offers people; the chosen one goes out as @[id].
        SocialMentionAutoComplete caption = publish.findViewById(R.id.etDesc);
        assertEquals("Sunny day", caption.getText().toString());
        caption.setSelection(caption.length());
        // Characters go in one at a time at the cursor, as typing would, so the mention field
        // reacts to each one. Only the first six letters of the friend's username are typed, so
        // the username must be at least six characters long or substring throws.
        for (char c : (" with @" + friend.username.substring(0, 6)).toCharArray()) {
            caption.getText().insert(caption.getSelectionStart(), "" + c);
        }
        // The suggestions appear in a popup window; its list is read only once it has a row.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ListView people = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitUntil(() -> people.getChildCount() > 0);
        assertEquals("@" + friend.username, ((TextView) people.getChildAt(0).findViewById(R.id.txtBoxAddress)).getText().toString());
        people.performItemClick(people.getChildAt(0), 0, 0);
        caption.getText().insert(caption.getSelectionStart(), "!");
        // Choosing a suggestion replaces the typed part with the full name followed by a space,
        // which is why "!" lands after a space.
        assertEquals("Sunny day with @" + friend.username + " !", caption.getText().toString());
        // In the markup, the user's id in brackets takes the place of the shown name.
        assertEquals("Sunny day with @[" + friend.id() + "] !", caption.getMarkupText());

        // The place picker offers my place first, then places people tagged that match the typing.
        publish.findViewById(R.id.etAddLocation).performClick();
        Activity picker = next();
        assertTrue(picker instanceof PostLocationActivity);
        RecyclerView places = picker.findViewById(R.id.recyclerView);
        assertEquals("Porto, Portugal", ((TextView) at(places, 0).findViewById(R.id.txtTitle)).getText().toString());
        ((EditText) picker.findViewById(R.id.etSearch)).setText("lisb");
        // Two rows: my own place and the matching Lisbon, so row 1 is Lisbon.
        waitUntil(() -> places.getAdapter().getItemCount() == 2);
        at(places, 1).performClick();
        // The picker's result code and intent are handed back to the publish screen by hand
        // through receiveResult.
        shadowOf(publish).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Lisbon, Portugal", ((EditText) publish.findViewById(R.id.etAddLocation)).getText().toString());

        ((Switch) publish.findViewById(R.id.switchComment)).setChecked(true);
        publish.findViewById(R.id.btnPost).performClick();
        next();
        // The wait also checks that entry 1 is this post, because the list holds other entries
        // too.
        waitUntil(() -> HomeFragment.posts.size() > 1 && HomeFragment.posts.get(1).getContent().startsWith("Sunny day"));
        Post shown = HomeFragment.posts.get(1);
        assertEquals("Sunny day with @" + friend.username + " !", shown.getContent());
        assertEquals("Lisbon, Portugal", shown.getLocation());
        assertEquals("3", shown.getTextBackground());
        assertTrue(shown.getDisableCommentLikeBoolean());
        // The mentioned account's newest "you" activity must be the mention of this post.
        JsonObject told = friend.call("activity/list", "type", "you").getAsJsonObject("data").getAsJsonArray("activities")
                .get(0).getAsJsonObject();
        assertEquals("mention post", told.get("notificationType").getAsString());
    }

    @Test
    public void clearsACaptionThatEndsWithAMention() {
        Account friend = newAccount("scrubbed", true);
        Activity dash = signIn(newAccount("eraser", true));
        dash.findViewById(R.id.navigation_add).performClick();
        Activity newPost = next();
        ((EditText) newPost.findViewById(R.id.textInput)).setText("Hi");
        shadowOf(newPost).clickMenuItem(R.id.action_next);
        Activity publish = next();
        SocialMentionAutoComplete caption = publish.findViewById(R.id.etDesc);
        caption.setSelection(caption.length());
        // This time the whole username is typed before a suggestion is chosen.
        for (char c : (" @" + friend.username).toCharArray()) {
            caption.getText().insert(caption.getSelectionStart(), "" + c);
        }
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ListView people = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitUntil(() -> people.getChildCount() > 0);
        people.performItemClick(people.getChildAt(0), 0, 0);
        assertEquals("Hi @" + friend.username + " ", caption.getText().toString());

        // Backspace takes the space after the mention; then select all and delete empties the caption.
        caption.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("Hi @" + friend.username, caption.getText().toString());
        caption.selectAll();
        caption.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("", caption.getText().toString());
        // No mention id stays behind in the markup once the text is gone.
        assertEquals("", caption.getMarkupText());
    }
}
