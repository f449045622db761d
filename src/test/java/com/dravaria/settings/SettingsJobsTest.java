/*
 * Drives ten settings jobs through the app's UI under Robolectric. Each test signs in a new
 * account and opens the settings list from the Profile tab with Screens.openSettings, then taps
 * one row by its label. It then works with whatever that row brings up: a sheet found by fragment
 * tag, a new activity taken from next(), a switch inside the row itself, or an outside intent.
 * Results are checked through the latest toast, through the user the app stores locally, or
 * through the account's own calls to the server. Rows that need a seller use Screens.seller, which
 * verifies a phone and registers the account as a seller first.
 */
package com.dravaria.settings;

import static com.dravaria.AppTestSupport.PASSWORD;
import static com.dravaria.AppTestSupport.newAccount;
import static com.dravaria.AppTestSupport.next;
import static com.dravaria.AppTestSupport.waitUntil;
import static com.dravaria.settings.Screens.sheet;
import static com.dravaria.settings.Screens.stored;
import static com.dravaria.settings.Screens.tapSetting;
import static com.dravaria.settings.Screens.text;
import static com.dravaria.settings.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import com.dravaria.AppTestRunner;
import com.dravaria.AppTestSupport.Account;
import com.dravaria.callers.Apis;
import com.dravaria.customer.R;
import com.dravaria.dialogs.ConfirmDialogFragment;
import com.dravaria.dialogs.ContactUsDialogFragment;
import com.dravaria.dialogs.InfoDialogFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Settings jobs 46-51, 54, 56, 59 and 60, each from the settings list a user reaches from the Profile tab. */
@RunWith(AppTestRunner.class)
public class SettingsJobsTest {

    /**
     * Polls until the newest toast has exactly this text. Tests read validation toasts straight
     * away, but they use this after a save, where the toast can come later.
     */
    private static void waitToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void contactSupport() {
        Activity settings = Screens.openSettings(newAccount("help", true));
        tapSetting(settings, R.string.contact_us);
        // Screens.sheet waits until the dialog fragment has a view, so the views looked up below
        // exist before they are clicked.
        View sheet = sheet(settings, ContactUsDialogFragment.TAG);
        // Pressing OK while the question is still empty must stop at the empty-question toast,
        // which is read at once without waiting.
        sheet.findViewById(R.id.btn_ok).performClick();
        assertEquals(settings.getString(R.string.alert_empty_question), ShadowToast.getTextOfLatestToast());
        type(sheet, R.id.etQuestion, "How do I get paid?");
        sheet.findViewById(R.id.btn_ok).performClick();
        waitToast(settings.getString(R.string.success_contact_us));
        // After a successful send the dialog goes away; Screens.gone accepts either a removed
        // fragment or one that is no longer added.
        waitUntil(() -> Screens.gone(settings, ContactUsDialogFragment.TAG));
    }

    @Test
    public void reservePrice() {
        // The reserve price belongs to sellers, so this test uses a registered seller rather than
        // a plain account.
        Activity settings = Screens.openSettings(Screens.seller("reserve"));
        tapSetting(settings, R.string.reverse_price);
        View sheet = sheet(settings, ContactUsDialogFragment.TAG);
        // For the new seller the field opens at 0.00, shown with two decimals.
        assertEquals("0.00", text(sheet, R.id.etPrice));
        // The field is cleared first so the empty-price rule is checked before a valid value is
        // entered.
        type(sheet, R.id.etPrice, "");
        sheet.findViewById(R.id.btn_ok).performClick();
        assertEquals(settings.getString(R.string.alert_empty_price), ShadowToast.getTextOfLatestToast());
        // 12.5 is typed with one decimal, and the stored value is expected back as 12.50,
        // formatted to two decimals.
        type(sheet, R.id.etPrice, "12.5");
        sheet.findViewById(R.id.btn_ok).performClick();
        waitToast(settings.getString(R.string.success_reserve_price_updated));
        waitUntil(() -> Screens.gone(settings, ContactUsDialogFragment.TAG));
        // stored() reads the user the app keeps locally, so this shows the new price reached that
        // copy and not only the server.
        assertEquals("12.50", stored().getRequestPrice());
        // The next dialog starts from the saved price.
        tapSetting(settings, R.string.reverse_price);
        // The first sheet was dismissed, so the sheet is looked up again; it must open at the
        // saved 12.50 rather than 0.00.
        assertEquals("12.50", text(sheet(settings, ContactUsDialogFragment.TAG), R.id.etPrice));
    }

    @Test
    public void meetingLength() {
        Activity settings = Screens.openSettings(Screens.seller("length"));
        tapSetting(settings, R.string.min_max_time);
        // The length setting opens its own activity; its decor view serves as the root for id
        // lookups.
        Activity screen = next();
        View root = screen.getWindow().getDecorView();
        // The new seller's bounds start at 15 and 60 minutes.
        assertEquals("15", text(root, R.id.minTimeEdit));
        assertEquals("60", text(root, R.id.maxTimeEdit));
        type(root, R.id.minTimeEdit, "");
        // An empty minimum disables save instead of showing a toast.
        assertFalse(root.findViewById(R.id.saveButton).isEnabled());
        type(root, R.id.minTimeEdit, "30");
        type(root, R.id.maxTimeEdit, "90");
        assertTrue(root.findViewById(R.id.saveButton).isEnabled());
        root.findViewById(R.id.saveButton).performClick();
        // Saving closes the screen, and waiting for isFinishing keeps the stored-user checks from
        // running before the save ends.
        waitUntil(screen::isFinishing);
        assertEquals(30, stored().getMinTimeSlot());
        assertEquals(90, stored().getMaxTimeSlot());
    }

    @Test
    public void cancellationPolicy() {
        // The seller is kept in a variable so its settings can be read back from the server at the
        // end.
        Account seller = Screens.seller("cancel");
        Activity settings = Screens.openSettings(seller);
        tapSetting(settings, R.string.cancellation_policy);
        Activity screen = next();
        View root = screen.getWindow().getDecorView();
        CompoundButton allowed = root.findViewById(R.id.switchCancellable);
        // The charge field is filled from the server, so waiting for 0 also makes sure the switch
        // below shows the loaded setting.
        waitUntil(() -> "0".equals(text(root, R.id.etCharges)));
        assertTrue(allowed.isChecked());
        // Switching cancellation off must disable the minutes field; it is switched back on before
        // the values are typed.
        allowed.setChecked(false);
        assertFalse(root.findViewById(R.id.etMins).isEnabled());
        allowed.setChecked(true);
        type(root, R.id.etMins, "2");
        type(root, R.id.etCharges, "20");
        root.findViewById(R.id.btnUpdate).performClick();
        waitToast(screen.getString(R.string.success_cancel_policy_updated));
        // The settings are read straight from the server as the seller: the switch is kept as
        // allow, and the minutes and charges come back as strings.
        JsonObject saved = seller.call("user-setting/detail").getAsJsonObject("data");
        assertEquals("allow", saved.get("cancellation_allowed").getAsString());
        assertEquals("2", saved.get("cancellation_time_before").getAsString());
        assertEquals("20", saved.get("cancellation_charges").getAsString());
    }

    @Test
    public void charity() {
        Activity settings = Screens.openSettings(Screens.seller("charity"));
        tapSetting(settings, R.string.charity_contribution);
        Activity screen = next();
        View root = screen.getWindow().getDecorView();
        ((CompoundButton) root.findViewById(R.id.switchCharity)).setChecked(true);
        // A percentage of 150 is refused at once with a toast; 10 is then accepted.
        type(root, R.id.etCharity, "150");
        root.findViewById(R.id.btnUpdate).performClick();
        assertEquals("Please enter a valid percentage", ShadowToast.getTextOfLatestToast());
        type(root, R.id.etCharity, "10");
        root.findViewById(R.id.btnUpdate).performClick();
        waitToast("Charity settings saved");
        // The flag and the percentage are both checked on the locally stored user.
        assertTrue(stored().getIsCharity());
        assertEquals("10", stored().getCharityPercentage());
    }

    @Test
    public void nicheTags() {
        Activity settings = Screens.openSettings(newAccount("niche", true));
        tapSetting(settings, R.string.niche_search_tags);
        Activity screen = next();
        View root = screen.getWindow().getDecorView();
        // The tag limit comes from an integer resource, so the counter check still holds if the
        // limit changes.
        int max = screen.getResources().getInteger(R.integer.max_length_niche_tags);
        type(root, R.id.etTags, "#yoga #fitness");
        // The counter is built from counter_bio with the typed length and the limit: #yoga
        // #fitness is 5 + 1 + 8 = 14 characters, so it reads 14 against max.
        assertEquals(screen.getString(R.string.counter_bio, 14, max), text(root, R.id.txtTitle));
        root.findViewById(R.id.btnSave).performClick();
        // A successful save shows an info dialog, and the screen only closes after that dialog's
        // OK is pressed.
        View info = sheet(screen, InfoDialogFragment.TAG);
        assertEquals(screen.getString(R.string.nich_tag_update_success), text(info, R.id.txtView_msg));
        info.findViewById(R.id.btn_ok).performClick();
        waitUntil(screen::isFinishing);
        assertEquals("#yoga #fitness", stored().getTags());
    }

    @Test
    public void changePassword() {
        // The account is kept so the test can log in with it directly at the end.
        Account me = newAccount("password", true);
        Activity settings = Screens.openSettings(me);
        tapSetting(settings, R.string.change_password);
        Activity screen = next();
        View root = screen.getWindow().getDecorView();
        View change = root.findViewById(R.id.btnChangePassword);
        // With every field empty, the first complaint is the missing old password.
        change.performClick();
        assertEquals(screen.getString(R.string.alert_empty_old_password), ShadowToast.getTextOfLatestToast());
        type(root, R.id.etOldPassword, "not-my-password");
        type(root, R.id.etNewPassword, "newsecret1");
        type(root, R.id.etConfirmPassword, "newsecret2");
        // The confirmation differs from the new password, so the mismatch message comes before the
        // old password is checked.
        change.performClick();
        assertEquals(screen.getString(R.string.alert_password_not_match), ShadowToast.getTextOfLatestToast());
        type(root, R.id.etConfirmPassword, "newsecret1");
        // Now the fields agree but the old password is wrong, which only the server can report, so
        // the test waits for the failure toast.
        change.performClick();
        waitToast(screen.getString(R.string.failed_change_password));
        type(root, R.id.etOldPassword, PASSWORD);
        change.performClick();
        View info = sheet(screen, InfoDialogFragment.TAG);
        info.findViewById(R.id.btn_ok).performClick();
        waitUntil(screen::isFinishing);
        // Direct logins confirm the change on the server: the old password now gets status 400 and
        // the new one gets 200.
        assertEquals(400, me.call("user/username-login", "username", me.username, "password", PASSWORD).get("status").getAsInt());
        assertEquals(200, me.call("user/username-login", "username", me.username, "password", "newsecret1").get("status").getAsInt());
    }

    @Test
    public void muteRequestNotifications() {
        Activity settings = Screens.openSettings(newAccount("mute", true));
        // Screens.row is used instead of tapSetting because the switch inside the row is clicked,
        // not the row itself.
        View row = Screens.row(settings.findViewById(R.id.settingsList), R.id.txtOption, settings.getString(R.string.request_notification));
        CompoundButton toggle = row.findViewById(R.id.switchToggle);
        // Notifications start unmuted, so the switch starts on; each click then flips the stored
        // mute flag, first to 1 and then back to 0.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        waitUntil(() -> stored().getMuteNotification() == 1);
        toggle.performClick();
        waitUntil(() -> stored().getMuteNotification() == 0);
    }

    @Test
    public void clearSchedule() {
        Account seller = Screens.seller("clear");
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        // A two-hour slot from 10:00 tomorrow gives the schedule something to clear, and the
        // formatter matches the times sent to schedule/add.
        LocalDateTime start = LocalDateTime.now().plusDays(1).withHour(10).withMinute(0);
        seller.call("schedule/add", "booking_schedule", "[{\"startTime\":\"" + f.format(start) + "\",\"endTime\":\""
                + f.format(start.plusHours(2)) + "\",\"price\":\"2\"}]");
        Activity settings = Screens.openSettings(seller);
        tapSetting(settings, R.string.clear_entire_schedule);
        // Clearing the whole schedule asks for confirmation first.
        View confirm = sheet(settings, ConfirmDialogFragment.TAG);
        confirm.findViewById(R.id.btn_ok).performClick();
        waitToast(settings.getString(R.string.success_schedule_clear));
        // The listing for the slot's month must come back empty; the month is passed as the slot's
        // date in yyyy-MM-dd form.
        assertEquals(0, seller.call("schedule/list", "schedule_month", start.toLocalDate().toString())
                .getAsJsonObject("data").getAsJsonArray("schedules").size());
    }

    @Test
    public void termsAndPrivacyPolicy() {
        Activity settings = Screens.openSettings(newAccount("terms", true));
        tapSetting(settings, R.string.terms_n_conditions);
        // The terms row sends a VIEW intent that Robolectric records instead of launching, so the
        // next started activity is the one that row sent.
        Intent terms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(Uri.parse(Apis.termsOfServiceUrl), terms.getData());
        tapSetting(settings, R.string.privacy_policy);
        // Each getNextStartedActivity call removes the intent it returns, so this one is the
        // privacy policy intent and not the terms intent again.
        assertEquals(Uri.parse(Apis.privacyPolicyUrl), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }
}
