/*
 * Tests two profile jobs under Robolectric: editing one's own profile info with cropped photos,
 * and reading a seller's reviews from the seller's profile. The photo steps never reach a real
 * gallery or crop screen. started() picks out the intent the screen launched for a result, and
 * crop() answers the gallery pick and then the crop with made-up results. Saved data is checked
 * through the account's own server calls and, for the name, through the user the app keeps. The
 * review test builds its data with server calls alone: a seller, a slot, a booking, a call the
 * test backend starts, and a review.
 */
package com.dravaria.social;

import static com.dravaria.AppTestSupport.*;
import static com.dravaria.social.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dravaria.AppTestRunner;
import com.dravaria.activity.ProfileActivity;
import com.dravaria.activity.SettingsActivity;
import com.dravaria.activity.UpdateProfileInfoActivity;
import com.dravaria.activity.ViewReviewsActivity;
import com.dravaria.application.AppDelegate;
import com.dravaria.customer.R;
import com.dravaria.dialogs.InfoDialogFragment;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.function.Predicate;

/** Job 42, editing my profile with photos, and job 43, a seller's reviews. */
@RunWith(AppTestRunner.class)
public class EditProfileAndReviewsTest {

    /** The next screen the app starts for a result that fits, passing over the others. */
    private static ShadowActivity.IntentForResult started(Activity screen, Predicate<Intent> fits) {
        // A one-element array lets the lambda keep the last intent it pulled. Each poll removes
        // the next started intent, so intents that don't match are used up and skipped.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (started[0] = shadowOf(screen).getNextStartedActivityForResult()) != null && fits.test(started[0].intent));
        return started[0];
    }

    @Test
    public void editProfileInfoWithPhotos() throws IOException {
        // Permissions are granted up front so no permission request gets in the way of image
        // picking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Account me = newAccount("editor", true);
        // The original image values are kept as JSON text so the test can later show that both
        // uploads replaced them.
        String logo = me.user.get("profileImage").toString(), cover = me.user.get("coverImage").toString();
        Activity dashboard = signIn(me);
        // The test reaches settings through the Profile tab and its settings button, as a user
        // would.
        dashboard.findViewById(R.id.navigation_profile).performClick();
        waitUntil(() -> dashboard.findViewById(R.id.btnSettings).getVisibility() == View.VISIBLE);
        dashboard.findViewById(R.id.btnSettings).performClick();
        SettingsActivity settings = open(SettingsActivity.class);
        row(settings.findViewById(R.id.settingsList), "Profile info").performClick();
        UpdateProfileInfoActivity screen = open(UpdateProfileInfoActivity.class);
        EditText firstName = screen.findViewById(R.id.etFirstName);
        assertEquals("editor", firstName.getText().toString());
        assertEquals(me.username, text(screen, R.id.etUsername));

        // An empty first name is refused with an info dialog, which is checked by its message
        // text.
        firstName.setText("");
        screen.findViewById(R.id.btnUpdate).performClick();
        assertEquals("Please enter your first name.", text(shown(screen, InfoDialogFragment.TAG), R.id.txtView_msg));

        // A 300 by 200 PNG is written to the cache directory to serve as the picked photo.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera-roll.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // crop() returns X over Y, so the profile picture crop is square (1) and the cover crop is
        // twice as wide as it is tall (2).
        assertEquals(1f, crop(screen, R.id.imgDp, photo, Activity.RESULT_OK), 0f);
        assertEquals(2f, crop(screen, R.id.imgCover, photo, Activity.RESULT_OK), 0f);

        firstName.setText("Edna");
        ((EditText) screen.findViewById(R.id.etWebsite)).setText("edna.example.com");
        ((EditText) screen.findViewById(R.id.etBio)).setText("Designer of things");
        ((EditText) screen.findViewById(R.id.etLocation)).setText("Lisbon");
        screen.findViewById(R.id.btnUpdate).performClick();
        waitUntil(screen::isFinishing);
        assertEquals("Your profile was saved.", ShadowToast.getTextOfLatestToast());
        JsonObject saved = me.call("user/info").getAsJsonObject("data");
        assertEquals("Edna", saved.get("first_name").getAsString());
        assertEquals("edna.example.com", saved.get("website").getAsString());
        assertEquals("Designer of things", saved.get("bio").getAsString());
        assertEquals("Lisbon", saved.get("public_location").getAsString());
        // Changed image values show that both cropped photos were uploaded and saved.
        assertNotEquals(logo, saved.get("profileImage").toString());
        assertNotEquals(cover, saved.get("coverImage").toString());
        // The app's locally kept current user must carry the new first name too, not only the
        // server.
        assertEquals("Edna", AppDelegate.getCurrentUser(screen).getFirstName());

        // A photo picked and then not cropped is not uploaded: the profile picture stays as it was.
        row(settings.findViewById(R.id.settingsList), "Profile info").performClick();
        UpdateProfileInfoActivity again = open(UpdateProfileInfoActivity.class);
        // This time the crop is cancelled, so the update must leave the profile picture as it was.
        crop(again, R.id.imgDp, photo, Activity.RESULT_CANCELED);
        again.findViewById(R.id.btnUpdate).performClick();
        waitUntil(again::isFinishing);
        // The JSON element is compared directly with the value saved in the first round.
        assertEquals(saved.get("profileImage"), me.call("user/info").getAsJsonObject("data").get("profileImage"));
    }

    /**
     * Picks the photo in the gallery for the image view, and crops it as uCrop would (or cancels the
     * crop); gives the crop's aspect ratio.
     */
    private static float crop(Activity screen, int image, File photo, int result) {
        // The main looper is idled before and after the tap so pending work has run and the
        // chooser dialog is in place.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup choices = (ViewGroup) shown(screen, "PickImageDialog");
        // Among the chooser's child views, the one labelled Gallery is clicked.
        for (int i = 0; i < choices.getChildCount(); i++) {
            if (text(choices.getChildAt(i)).equals("Gallery")) choices.getChildAt(i).performClick();
        }
        // The gallery request is the result intent with ACTION_GET_CONTENT, and it is answered
        // with the photo file's URI.
        Intent pick = started(screen, intent -> Intent.ACTION_GET_CONTENT.equals(intent.getAction())).intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The crop request is recognised by its output URI extra. On OK the reply carries that
        // same URI back; a cancel replies with no data.
        Intent crop = started(screen, intent -> intent.hasExtra(UCrop.EXTRA_OUTPUT_URI)).intent;
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        shadowOf(screen).receiveResult(crop, result, result == Activity.RESULT_OK ? new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output) : null);
        // If neither ratio extra is set, this gives 0 / 1 = 0.
        return crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0) / crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1);
    }

    @Test
    public void readASellersReviews() {
        Account seller = newAccount("mentor", true);
        // The phone is marked verified before the seller registration.
        seller.call("user/update", "is_phone_verified", "1");
        seller.call("user/seller-registration");
        Account customer = newAccount("mentee", true);
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        // The slot starts five minutes ahead and lasts an hour; the booking takes its first 30
        // minutes at price 0.
        LocalDateTime start = LocalDateTime.now().plusMinutes(5);
        seller.call("schedule/add", "booking_schedule", "[{\"startTime\":\"" + start.format(format) + "\",\"endTime\":\""
                + start.plusHours(1).format(format) + "\",\"price\":\"0\"}]");
        String booking = customer.call("booking/add", "sellerId", "" + seller.id(), "startTime", start.format(format),
                "endTime", start.plusMinutes(30).format(format), "recordingFlag", "0").getAsJsonObject("data").get("id").getAsString();
        // A one-hour window takes in the booking, which starts in five minutes; the customer then
        // accepts the call and leaves the review.
        BACKEND.startDueCalls(Duration.ofHours(1));
        customer.call("booking/accept-call", "id", booking);
        customer.call("review/set-review", "id", booking, "review", "Clear and kind advice", "tips", "0");

        // A third account views the seller, so the reviews are read by someone who neither wrote
        // nor received them.
        ProfileActivity profile = ProfileJobsTest.viewProfile(newAccount("reader", true), seller);
        // The count in the link text shows that the single review has reached the profile.
        waitUntil(() -> text(profile, R.id.txtViewReview).equals("View reviews (1)"));
        profile.findViewById(R.id.txtViewReview).performClick();
        ViewReviewsActivity reviews = open(ViewReviewsActivity.class);
        // A header name starting with the seller's first name shows that the seller's reviews have
        // loaded.
        waitUntil(() -> text(reviews, R.id.txtName).startsWith("mentor Tester"));
        View review = row(reviews.findViewById(R.id.recyclerView), "Clear and kind advice");
        assertTrue(shows(review, "mentee Tester"));
        // Tapping the review opens the reviewer's profile, which is recognised by @ followed by
        // the customer's username.
        review.performClick();
        ProfileActivity reviewer = open(ProfileActivity.class);
        waitUntil(() -> text(reviewer, R.id.txtUserName).equals("@" + customer.username));
    }
}
