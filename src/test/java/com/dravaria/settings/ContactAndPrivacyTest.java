/*
 * Drives the settings screens end to end under Robolectric: each test makes accounts with
 * newAccount, opens settings with Screens.openSettings, taps a row, follows the started screens
 * with next(), and then checks both the UI and the account data from stored() or from server
 * calls. The contact test chains the contact form into phone verification and hands the verifier's
 * result back to the form with receiveResult. PhoneContacts keeps its rows in a static field, so
 * the import test sets the rows, registers the provider under the contacts authority and grants
 * the contacts permission, all before it taps the settings row.
 */
package com.dravaria.settings;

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

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.AppTestRunner;
import com.dravaria.AppTestSupport.Account;
import com.dravaria.activity.PhoneVerifyActivity;
import com.dravaria.customer.R;
import com.dravaria.dialogs.InfoDialogFragment;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 53 (contact info and phone verification), 55 (privacy), 57 (import contacts) and 58 (Facebook invite). */
@RunWith(AppTestRunner.class)
public class ContactAndPrivacyTest {

    @Test
    public void contactInfoWithPhoneVerification() {
        Activity settings = Screens.openSettings(newAccount("contact", true));
        tapSetting(settings, R.string.contact_info);
        Activity contact = next();
        View root = contact.getWindow().getDecorView();
        // An invalid email is typed first, so the first save must stop at the email check with a
        // toast and not open verification.
        type(root, R.id.etMail, "not-an-email");
        type(root, R.id.etAddress, "12 Harbour Road, Leeds");
        type(root, R.id.etPhone, "5551234");
        root.findViewById(R.id.btnSave).performClick();
        assertEquals(contact.getString(R.string.email_invalid), ShadowToast.getTextOfLatestToast());
        type(root, R.id.etMail, "new.contact@example.com");
        root.findViewById(R.id.btnSave).performClick();
        // A new phone number is verified first, with the code the phone sign-in texts.
        Activity verify = next();
        assertTrue(verify instanceof PhoneVerifyActivity);
        View code = verify.getWindow().getDecorView();
        // The code exists only once the phone sign-in has sent it, so the test waits before
        // typing.
        waitUntil(() -> PhoneAuthProvider.getLastSentCode() != null);
        String sent = PhoneAuthProvider.getLastSentCode();
        // Types a code that surely differs from the sent one: 111111 if the sent code is 000000,
        // otherwise 000000. The first attempt must therefore be rejected.
        type(code, R.id.otpInput, sent.equals("000000") ? "111111" : "000000");
        code.findViewById(R.id.btnVerifyCode).performClick();
        // Runs pending main-looper work so the rejection is fully handled before the test checks
        // that the screen stayed open.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(verify.isFinishing());
        type(code, R.id.otpInput, sent);
        code.findViewById(R.id.btnVerifyCode).performClick();
        waitUntil(verify::isFinishing);
        // Hands the verifier's result to the contact screen as if it had returned there; the
        // screen then completes the save and shows the info sheet.
        shadowOf(contact).receiveResult(verify.getIntent(), Activity.RESULT_OK, shadowOf(verify).getResultIntent());
        View info = sheet(contact, InfoDialogFragment.TAG);
        assertEquals(contact.getString(R.string.success_contact_info_updated), text(info, R.id.txtView_msg));
        assertEquals("5551234", stored().getPhoneNumber());
        assertTrue(stored().isPhoneVerified());
        assertEquals("12 Harbour Road, Leeds", stored().getAddress());
        // The typed address is stored twice, as address and as location.
        assertEquals("12 Harbour Road, Leeds", stored().getLocation());
        assertEquals("new.contact@example.com", stored().getEmail());
        info.findViewById(R.id.btn_ok).performClick();
        // Dismissing the info sheet closes the contact screen, which reports RESULT_OK to
        // settings.
        waitUntil(contact::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(contact).getResultCode());

        // The verified number, unchanged, saves without another verification.
        tapSetting(settings, R.string.contact_info);
        Activity again = next();
        // The second form is prefilled with the stored, verified number.
        assertEquals("5551234", text(again.getWindow().getDecorView(), R.id.etPhone));
        again.findViewById(R.id.btnSave).performClick();
        sheet(again, InfoDialogFragment.TAG);
        // No activity was started after this save, so the unchanged, verified number skipped
        // verification.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void privacyOfProfileFields() {
        Account me = newAccount("private", true);
        Account friend = newAccount("friend", true);
        // Gives the account a phone number so there is a value for the private setting to hide.
        me.call("user/update", "phone_number", "5550199");
        // The follows run both ways; the test relies on this for friend to see the friends-only
        // email, while stranger follows nobody.
        me.call("follow/add", "followUserId", "" + friend.id());
        friend.call("follow/add", "followUserId", "" + me.id());
        Account stranger = newAccount("stranger", true);
        Activity settings = Screens.openSettings(me);
        tapSetting(settings, R.string.privacy_settings);
        Activity privacy = next();
        RecyclerView list = privacy.findViewById(R.id.recyclerView);
        View phone = Screens.row(list, R.id.txtTitle, "Phone number");
        // Before any change, the phone row shows the public label.
        assertEquals(privacy.getString(R.string._public), text(phone, R.id.txtSubtitle));
        phone.performClick();
        sheet(privacy, "PrivacyOptionsBottomSheet").findViewById(R.id.btnPrivate).performClick();
        // Looks the row up again on each check, because the list updates after the sheet choice
        // and not at once.
        waitUntil(() -> privacy.getString(R.string._private).equals(text(Screens.row(list, R.id.txtTitle, "Phone number"), R.id.txtSubtitle)));
        Screens.tapRow(list, R.id.txtTitle, "Email");
        View sheet = sheet(privacy, "PrivacyOptionsBottomSheet");
        sheet.findViewById(R.id.btnFriends).performClick();
        // Both choices are sent with btnUpdate, and the toast confirms the save.
        privacy.findViewById(R.id.btnUpdate).performClick();
        waitUntil(() -> "Settings saved".equals(ShadowToast.getTextOfLatestToast()));
        // The stand-in shows each field as chosen: the phone to nobody else, the email to friends.
        JsonObject seenByFriend = friend.call("user/info", "id", "" + me.id()).getAsJsonObject("data");
        JsonObject seenByStranger = stranger.call("user/info", "id", "" + me.id()).getAsJsonObject("data");
        // A hidden field comes back as an empty string, for the friend as for the stranger.
        assertEquals("", seenByFriend.get("phone_number").getAsString());
        // The test expects the email that newAccount gave this account, built from its username.
        assertEquals(me.username + "@example.com", seenByFriend.get("email").getAsString());
        assertEquals("", seenByStranger.get("email").getAsString());

        // Opened again, the screen shows the saved choices.
        tapSetting(settings, R.string.privacy_settings);
        Activity again = next();
        RecyclerView saved = again.findViewById(R.id.recyclerView);
        // The reopened list loads its values, so the test waits for the email row to read friends.
        waitUntil(() -> again.getString(R.string.friends).equals(text(Screens.row(saved, R.id.txtTitle, "Email"), R.id.txtSubtitle)));
        assertEquals(again.getString(R.string._private), text(Screens.row(saved, R.id.txtTitle, "Phone number"), R.id.txtSubtitle));
        // Address was never changed, so it keeps the public label.
        assertEquals(again.getString(R.string._public), text(Screens.row(saved, R.id.txtTitle, "Address"), R.id.txtSubtitle));
    }

    /** The phone's contacts, as the system's contacts provider answers the app's email query. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Each row is {display name, email}. The field is static so a test can fill it before
         * Robolectric creates the provider; left empty, query returns a cursor with no rows.
         */
        static String[][] rows = {};

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor's columns are the caller's projection, so the values in each row must
            // follow the order of the app's query.
            MatrixCursor cursor = new MatrixCursor(projection);
            long id = 1;
            // Fills five values by position: an id, the name, a zero, the email and the id again.
            // Ids start at 1 and rise per row, so two rows get 1 and 2. MatrixCursor.addRow throws
            // IllegalArgumentException if the projection has a column count other than five.
            for (String[] row : rows) cursor.addRow(new Object[]{id, row[0], 0, row[1], id++});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void importContacts() {
        Account me = newAccount("phonebook", true);
        Account known = newAccount("known", true);
        // One contact uses the known account's email; the other uses an address that no account
        // has.
        PhoneContacts.rows = new String[][]{{"Known Person", known.username + "@example.com"}, {"Nobody", "nobody@example.org"}};
        // Registers the provider under the authority of the system's contacts provider, so the
        // app's contact query reaches PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts.class, "com.android.contacts");
        // Granted before the tap, because reading the contacts provider needs this permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity settings = Screens.openSettings(me);
        tapSetting(settings, R.string.import_friends_from_contacts);
        // The import runs after the tap, so the test waits for its success toast.
        waitUntil(() -> settings.getString(R.string.contact_sucess_imported).equals(ShadowToast.getTextOfLatestToast()));
        // The person found in the contacts hears of it.
        JsonObject activity = known.call("activity/list", "type", "you", "offset", "1", "limit", "50")
                .getAsJsonObject("data").getAsJsonArray("activities").get(0).getAsJsonObject();
        // The check reads only the first entry of the known account's activity list.
        assertEquals("new friend", activity.get("notificationType").getAsString());
    }

    @Test
    public void inviteFromFacebook() {
        Activity settings = Screens.openSettings(newAccount("invite", true));
        tapSetting(settings, R.string.invite_from_facebook);
        // The SDK's answer, with no Facebook app on the phone: its web feed dialog with the link and text.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With no app to hand the share to, the SDK starts its own FacebookActivity.
        assertEquals("com.facebook.FacebookActivity", share.getComponent().getClassName());
        // The share arguments sit in a bundle under the protocol's method-args extra, and the
        // fields themselves sit in its nested params bundle.
        Bundle params = share.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS").getBundle("params");
        assertEquals(settings.getString(R.string.sharing_link), params.getString("link"));
        // The sharing text travels as the quote field.
        assertEquals(settings.getString(R.string.sharing_text), params.getString("quote"));
    }
}
