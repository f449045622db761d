/*
 * Tests a seller's Info screen. First it views another seller's work, education and social links
 * read-only, then it adds, edits and removes each kind of entry on one's own Info. Data is set up
 * or checked through the account's server calls. The UI is driven by clicks, typed text and the
 * date range sheet, whose wheels turn() moves. myInfo goes through the Profile tab, and edit()
 * switches the screen into edit mode; the work and education tests switch it on again before
 * deleting. Each test compares what the lists show with what user/info or social-link/list
 * returns.
 */
package com.dravaria.social;

import static com.dravaria.AppTestSupport.*;
import static com.dravaria.social.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.AppTestRunner;
import com.dravaria.BottomSheet.DateRangeBottomSheet;
import com.dravaria.activity.InfoActivity;
import com.dravaria.customer.R;
import com.dravaria.dialogs.SocialLinkDialogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Jobs 38-41: a seller's Info (work, education, social links) and editing my own. */
@RunWith(AppTestRunner.class)
public class InfoJobsTest {

    /** A seller: the Info button shows on sellers' profiles only. */
    private static Account seller(String prefix) {
        Account account = newAccount(prefix, true);
        account.call("user/update", "is_phone_verified", "1");
        account.call("user/seller-registration");
        return account;
    }

    /** Signs me in and opens my own Info from the Profile tab. */
    private static InfoActivity myInfo(Account me) {
        Activity dashboard = signIn(me);
        dashboard.findViewById(R.id.navigation_profile).performClick();
        // btnInfo may not be in the layout yet, so it is checked for null before its visibility is
        // read.
        waitUntil(() -> dashboard.findViewById(R.id.btnInfo) != null && dashboard.findViewById(R.id.btnInfo).getVisibility() == View.VISIBLE);
        dashboard.findViewById(R.id.btnInfo).performClick();
        return open(InfoActivity.class);
    }

    private static JsonArray saved(Account me, String list) {
        return me.call("user/info").getAsJsonObject("data").getAsJsonArray(list);
    }

    /** Turns a wheel of the date range picker as a finger would. */
    private static void turn(View sheet, int wheel, int by) {
        // The wheels are the picker's children, found by index; these tests only turn index 2.
        NumberPicker picker = (NumberPicker) ((android.view.ViewGroup) sheet.findViewById(R.id.calendarPicker)).getChildAt(wheel);
        int was = picker.getValue();
        // setValue alone does not notify the listener, so onValueChange is called with the old and
        // new values, as a user's scroll would.
        picker.setValue(was + by);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, was, was + by);
    }

    /** Enters edit mode through the ✎ button of the toolbar. */
    private static void edit(Activity info) {
        // The wait covers a screen whose edit button isn't there yet; on another seller's Info it
        // never appears.
        waitUntil(() -> info.findViewById(R.id.btnEdit) != null);
        info.findViewById(R.id.btnEdit).performClick();
    }

    @Test
    public void infoShowsAnotherSellersWorkEducationAndLinks() {
        Account me = newAccount("reader", true);
        Account other = seller("chef");
        // The other seller's entries are created on the server before the screen is opened.
        other.call("work/add", "designation", "Head chef", "company", "Bistro", "start_date", "2019-01-01 00:00:00",
                "end_date", "2021-06-01 00:00:00", "is_present", "0");
        other.call("education/add", "institute", "Culinary school", "degree", "Pastry", "start_date", "2015-09-01 00:00:00",
                "end_date", "2018-06-01 00:00:00", "is_pursuing", "0");
        other.call("social-link/add", "title", "Recipes", "link", "https://recipes.example.com");
        ProfileJobsTest.viewProfile(me, other).findViewById(R.id.btnInfo).performClick();
        InfoActivity info = open(InfoActivity.class);
        View work = row(view(info, R.id.recWork), "Head chef");
        assertTrue(shows(work, "Bistro"));
        // Dates show as month name, day, a comma and the year with no space, so 2019-01-01 appears
        // as January 01,2019.
        assertTrue(shows(work, "January 01,2019 - June 01,2021"));
        row(info.findViewById(R.id.recEducation), "Culinary school");
        // Another seller's Info has no edit button.
        assertNull(info.findViewById(R.id.btnEdit));

        info.findViewById(R.id.btnSocialLinks).performClick();
        View link = row(view(info, R.id.recSocialLinks), "Recipes");
        assertTrue(shows(link, "https://recipes.example.com"));
        // The delete button is hidden on links that belong to someone else.
        assertEquals(View.GONE, link.findViewById(R.id.btnDelete).getVisibility());
    }

    @Test
    public void addAndRemoveWork() {
        Account me = seller("worker");
        InfoActivity info = myInfo(me);
        edit(info);
        info.findViewById(R.id.btnAddWork).performClick();
        // Saving an empty form reports the missing designation first.
        info.findViewById(R.id.btnSaveWork).performClick();
        assertEquals("Please enter the designation.", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.etDesignation)).setText("Engineer");
        ((EditText) info.findViewById(R.id.etCompanyName)).setText("Acme");

        info.findViewById(R.id.etDateWork).performClick();
        View sheet = shown(info, DateRangeBottomSheet.TAG);
        // Wheel 2 of the start date is turned down three steps.
        turn(sheet, 2, -3);
        // The end date is selected and the same wheel is turned up two steps.
        sheet.findViewById(R.id.llEndDate).performClick();
        turn(sheet, 2, 2);
        // A start then moved past the end takes the end back to now: the range never runs backwards.
        sheet.findViewById(R.id.llStartDate).performClick();
        // Turning the start up one more step is checked below only as start not after end in the
        // saved entry.
        turn(sheet, 2, 1);
        sheet.findViewById(R.id.doneButton).performClick();
        info.findViewById(R.id.btnSaveWork).performClick();
        RecyclerView works = info.findViewById(R.id.recWork);
        View row = row(works, "Engineer");
        assertTrue(shows(row, "Acme"));
        // Exactly one work entry reaches the server.
        assertEquals(1, saved(me, "work").size());
        JsonObject work = saved(me, "work").get(0).getAsJsonObject();
        // The dates are compared as strings, which keeps them in order only while both use the
        // same fixed-width, year-first format.
        assertTrue(work.get("start_date").getAsString().compareTo(work.get("end_date").getAsString()) <= 0);

        edit(info);
        // Delete icons show only in edit mode, so the test waits for them after entering it.
        waitUntil(() -> row.findViewById(R.id.imgDelete).getVisibility() == View.VISIBLE);
        row.findViewById(R.id.imgDelete).performClick();
        // The test waits for the server list to empty, then the adapter count shows the row has
        // left the screen.
        waitUntil(() -> saved(me, "work").size() == 0);
        assertEquals(0, works.getAdapter().getItemCount());
    }

    @Test
    public void addAndRemoveEducation() {
        Account me = seller("student");
        InfoActivity info = myInfo(me);
        edit(info);
        info.findViewById(R.id.btnAddEdu).performClick();
        ((EditText) info.findViewById(R.id.etCourse)).setText("Physics");
        ((EditText) info.findViewById(R.id.etInstitute)).setText("City University");
        // Saving education without dates is refused.
        info.findViewById(R.id.btnSaveEdu).performClick();
        assertEquals("Please enter the education dates.", ShadowToast.getTextOfLatestToast());

        info.findViewById(R.id.etDateEducation).performClick();
        View sheet = shown(info, DateRangeBottomSheet.TAG);
        turn(sheet, 2, -2);
        sheet.findViewById(R.id.llEndDate).performClick();
        // Ticking present on the end date marks the education as ongoing: the row shows Present,
        // and the server stores is_pursuing as 1.
        sheet.findViewById(R.id.presentCheckBox).performClick();
        sheet.findViewById(R.id.doneButton).performClick();
        info.findViewById(R.id.btnSaveEdu).performClick();
        View row = row(info.findViewById(R.id.recEducation), "City University");
        assertTrue(shows(row, "Physics"));
        assertTrue(shows(row, "Present"));
        assertEquals(1, saved(me, "education").get(0).getAsJsonObject().get("is_pursuing").getAsInt());

        // Removed meanwhile elsewhere, the entry can't be removed here: it comes back with a message.
        me.call("education/remove", "id", saved(me, "education").get(0).getAsJsonObject().get("id").getAsString());
        // Because the entry is already gone from the server, the delete in the app fails, and the
        // row count stays at 1.
        edit(info);
        waitUntil(() -> row.findViewById(R.id.imgDelete).getVisibility() == View.VISIBLE);
        row.findViewById(R.id.imgDelete).performClick();
        waitUntil(() -> "Could not remove the education.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ((RecyclerView) info.findViewById(R.id.recEducation)).getAdapter().getItemCount());
    }

    @Test
    public void addEditAndRemoveSocialLinks() {
        Account me = seller("linker");
        InfoActivity info = myInfo(me);
        info.findViewById(R.id.btnSocialLinks).performClick();
        RecyclerView links = view(info, R.id.recSocialLinks);
        // The add action is an options menu item, clicked through the activity's shadow.
        shadowOf(info).clickMenuItem(R.id.action_add);
        View dialog = shown(info, SocialLinkDialogFragment.TAG);
        ((EditText) dialog.findViewById(R.id.titleEdit)).setText("Portfolio");
        // Add stays disabled while only the title is filled in.
        assertFalse(dialog.findViewById(R.id.btnAdd).isEnabled());
        ((EditText) dialog.findViewById(R.id.linkEdit)).setText("not a link");
        // Text that is not a link is refused with a toast.
        dialog.findViewById(R.id.btnAdd).performClick();
        assertEquals("Please enter a valid link.", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.linkEdit)).setText("https://portfolio.example.com");
        dialog.findViewById(R.id.btnAdd).performClick();
        // The new row's edit button is reachable after the add, and the server then holds exactly
        // one link.
        row(links, "Portfolio").findViewById(R.id.btnEdit).performClick();
        assertEquals(1, me.call("social-link/list").getAsJsonObject("data").getAsJsonArray("list").size());

        View update = shown(info, SocialLinkDialogFragment.TAG);
        // The edit dialog opens filled with the saved link.
        assertEquals("https://portfolio.example.com", text(update, R.id.linkEdit));
        ((EditText) update.findViewById(R.id.titleEdit)).setText("My work");
        update.findViewById(R.id.btnAdd).performClick();
        // Deleting a link needs no edit mode; the test waits for the server list to empty and then
        // checks the adapter.
        row(links, "My work").findViewById(R.id.btnDelete).performClick();
        waitUntil(() -> me.call("social-link/list").getAsJsonObject("data").getAsJsonArray("list").size() == 0);
        assertEquals(0, links.getAdapter().getItemCount());
    }
}
