/*
 * Publishes posts with media through the app's own screens, then checks what the server holds for
 * them. Before each test, a fake media library is registered that serves three generated files, so
 * the library grid always shows the same content. Camera captures are simulated by reading
 * CameraView's engine callback and handing it stub results built from those same files. Helpers
 * open the new-post screen on a tab, step through the publish screen and read back the user's
 * first listed post, so each test runs in the order sign in, compose, publish, then query.
 */
package com.dravaria.feed;

import static com.dravaria.AppTestSupport.*;
import static com.dravaria.feed.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.AppTestRunner;
import com.dravaria.activity.PublishPostActivity;
import com.dravaria.customer.R;
import com.dravaria.fragments.HomeFragment;
import com.google.gson.JsonObject;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraEngine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

/** Job 19, and 22 and 25 for a post with media: pictures and video from the library and the camera. */
@RunWith(AppTestRunner.class)
public class MediaPostTest {

    /** The device's media library: two pictures and a short video in the Camera album. */
    public static class DeviceMedia extends ContentProvider {
        /**
         * Set in setUp before the provider is registered. query walks the array in order, so its
         * order is the row order, and tests index into it: 0 is a picture and 2 is the video.
         */
        static File[] files;

        @Override public boolean onCreate() { return true; }
        /**
         * Every query returns every file and ignores the selection, arguments and sort order. The
         * cursor takes the caller's projection as its columns and fills each row by position, so
         * the caller must ask for exactly nine columns in this order; MatrixCursor.addRow throws
         * when a row's length differs from the column count. Trace: a.jpg gets 1 and 999 with the
         * image type and "image/jpeg", while c.mp4 gets 3 and 997 with the video type, "video/mp4"
         * and 5000 where pictures get 0.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            int i = 0;
            for (File f : files) {
                // Only the .mp4 extension marks a video; any other name is reported as a JPEG
                // picture.
                boolean video = f.getName().endsWith(".mp4");
                c.addRow(new Object[]{"Camera", ++i, f.getPath(), 1000 - i, video ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                        video ? "video/mp4" : "image/jpeg", f.length(), video ? 5000 : 0, f.getName()});
            }
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Writes a file of the given name into the app's files directory and replaces any earlier file
     * with that name. A picture is a real 40x40 JPEG, so it can be decoded; anything else gets a
     * few fixed bytes and is not a picture.
     */
    private static File file(String name, boolean picture) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (picture) Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            else out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        return f;
    }

    /** CameraView's answer, as its engine gives it when the camera has taken the shot. */
    private static CameraEngine.Callback engine(CameraView camera) {
        try {
            // Reads CameraView's private mCameraCallbacks field by reflection, so the tests can
            // call its dispatch methods and drive the view as if a capture had finished. If the
            // field is missing, the test fails with an AssertionError.
            Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
            callbacks.setAccessible(true);
            return (CameraEngine.Callback) callbacks.get(camera);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Builds an instance through the no-argument constructor, even when that constructor is not
     * public; the tests then fill in the stub's fields directly. A type without such a constructor
     * fails the test with an AssertionError.
     */
    private static <T> T stub(Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lists up to ten of the user's posts with an empty maxId and returns the first one, which the
     * tests treat as the post just published or edited. An empty list makes get(0) throw.
     */
    private static JsonObject mine(Account me) {
        return me.call("post/list-v1", "userId", "" + me.id(), "maxId", "", "limit", "10").getAsJsonObject("data")
                .getAsJsonArray("posts").get(0).getAsJsonObject();
    }

    /**
     * Taps the add button in the bottom navigation, takes the screen it starts and switches it to
     * the given tab (library, photo or video).
     */
    private static Activity newPost(Activity dash, int tab) {
        dash.findViewById(R.id.navigation_add).performClick();
        Activity newPost = next();
        newPost.findViewById(tab).performClick();
        return newPost;
    }

    /**
     * Presses Next, which must open the publish screen, then presses Post there. It returns the
     * screen started after that, which callers use as the dashboard for their next step.
     */
    private static Activity publish(Activity newPost) {
        shadowOf(newPost).clickMenuItem(R.id.action_next);
        Activity publish = next();
        assertTrue(publish instanceof PublishPostActivity);
        publish.findViewById(R.id.btnPost).performClick();
        return next();
    }

    @Before
    public void setUp() throws IOException {
        // Each test gets fresh files and a fresh provider. "media" is MediaStore's authority, so
        // the app's MediaStore queries reach DeviceMedia.
        grantPermissions();
        DeviceMedia.files = new File[]{file("a.jpg", true), file("b.jpg", true), file("c.mp4", false)};
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
    }

    @Test
    public void postsFromTheLibraryThenEditsThePost() {
        Account me = newAccount("librarian", true);
        FragmentActivity dash = (FragmentActivity) signIn(me);
        Activity newPost = newPost(dash, R.id.txtLibrary);
        RecyclerView grid = newPost.findViewById(R.id.recLibrary);
        // Three items, one for each file DeviceMedia serves.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        // A long press starts choosing several: a picture and the video.
        at(grid, 0).findViewById(R.id.cbSelection).performLongClick();
        // Item 2 is the video, so the post gets one picture and one video, as the checks after
        // publishing confirm.
        at(grid, 2).findViewById(R.id.cbSelection).performClick();
        assertEquals(View.VISIBLE, newPost.findViewById(R.id.txtCount).getVisibility());
        // Publishing comes back to the dashboard, which the rest of the test uses.
        dash = (FragmentActivity) publish(newPost);
        JsonObject posted = mine(me);
        assertEquals(1, posted.getAsJsonArray("post_image").size());
        assertEquals(1, posted.getAsJsonArray("post_video").size());
        String picture = posted.getAsJsonArray("post_image").get(0).getAsJsonObject().get("url").getAsString();

        // Shared as its text and the address of its first picture.
        RecyclerView feed = dash.findViewById(R.id.recPosts);
        // The row is looked up by id only after the feed's list holds more than one entry.
        waitUntil(() -> HomeFragment.posts.size() > 1);
        long id = posted.get("id").getAsLong();
        options(dash, row(feed, id)).getDialog().findViewById(R.id.btnShare).performClick();
        // No caption was typed, so the shared text is an empty caption, a newline, and then the
        // first picture's url.
        assertEquals("\n" + picture, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

        // Edit: the video goes, the caption changes; the picture stays.
        options(dash, row(feed, id)).getDialog().findViewById(R.id.btnEdit).performClick();
        Activity edit = next();
        // Item 1 is the video; after it is deleted the list holds only the picture.
        at(edit.findViewById(R.id.recyclerView), 1).findViewById(R.id.icnDelete).performClick();
        assertEquals(1, ((RecyclerView) edit.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        ((EditText) edit.findViewById(R.id.etDesc)).setText("Edited caption");
        edit.findViewById(R.id.btnPost).performClick();
        // The edit screen finishes once saving is done, and only then is the server read.
        waitUntil(edit::isFinishing);
        JsonObject edited = mine(me);
        assertEquals("Edited caption", edited.get("content").getAsString());
        assertEquals(0, edited.getAsJsonArray("post_video").size());
        // The remaining picture keeps the url it was published with.
        assertEquals(picture, edited.getAsJsonArray("post_image").get(0).getAsJsonObject().get("url").getAsString());
    }

    @Test
    public void postsACameraPhotoAndARecordedVideo() throws IOException {
        Account me = newAccount("filmer", true);
        Activity dash = signIn(me);
        Activity newPost = newPost(dash, R.id.txtPhoto);
        waitUntil(() -> newPost.findViewById(R.id.cameraView) != null);
        shadowOf(newPost).clickMenuItem(R.id.action_next);
        // Pressing Next before any shot is refused with a toast.
        assertEquals(newPost.getString(R.string.alert_capture_image), ShadowToast.getTextOfLatestToast());
        newPost.findViewById(R.id.flashButton).performClick();
        // The stub carries a.jpg's bytes as a JPEG and is handed to the engine callback as a
        // finished shot. The photo view becoming visible shows that the app accepted it.
        PictureResult.Stub shot = stub(PictureResult.Stub.class);
        shot.data = Files.readAllBytes(DeviceMedia.files[0].toPath());
        shot.format = PictureFormat.JPEG;
        engine(newPost.findViewById(R.id.cameraView)).dispatchOnPictureTaken(shot);
        waitUntil(() -> newPost.findViewById(R.id.photoView).getVisibility() == View.VISIBLE);
        dash = publish(newPost);
        // Checked by polling, since the new post may not be listed yet.
        waitUntil(() -> mine(me).getAsJsonArray("post_image").size() == 1);

        Activity video = newPost(dash, R.id.txtVideo);
        waitUntil(() -> video.findViewById(R.id.camera) != null);
        shadowOf(video).clickMenuItem(R.id.action_next);
        // The video tab refuses Next in the same way until something has been recorded.
        assertEquals("Please record a video", ShadowToast.getTextOfLatestToast());
        video.findViewById(R.id.btnCapture).performClick();
        CameraEngine.Callback camera = engine(video.findViewById(R.id.camera));
        camera.dispatchOnVideoRecordingStart();
        // Moving the main looper three seconds ahead lets the recording timer tick; its text must
        // be two digits, a colon and two digits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(((TextView) video.findViewById(R.id.txtTime)).getText().toString().matches("\\d\\d:\\d\\d"));
        camera.dispatchOnVideoRecordingEnd();
        // After recording ends, c.mp4 is delivered as the taken clip, and the retake button
        // appearing shows the clip was accepted.
        VideoResult.Stub clip = stub(VideoResult.Stub.class);
        clip.file = DeviceMedia.files[2];
        camera.dispatchOnVideoTaken(clip);
        waitUntil(() -> video.findViewById(R.id.btnRetake).getVisibility() == View.VISIBLE);
        publish(video);
        waitUntil(() -> mine(me).getAsJsonArray("post_video").size() == 1);
        // The uploaded video's url keeps the .mp4 extension.
        assertTrue(mine(me).getAsJsonArray("post_video").get(0).getAsJsonObject().get("url").getAsString().endsWith(".mp4"));
    }
}
