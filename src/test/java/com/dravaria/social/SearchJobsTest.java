/*
 * Exercises the People, Tags, Niche and Industry sub-tabs of the Search tab against accounts and
 * posts created through Account.call. openSearch signs in, opens the Search tab, picks a sub-tab
 * and returns the dashboard's etSearch box; the tests then use type, which sets the text and
 * settles SearchFragment so every assertion sees the answer to the latest query. Each test checks
 * an empty-result message first, then a hit that opens the matching screen; People and Industry
 * also check that a page of ten is followed by a next page. ProfileJobsTest reuses openSearch to
 * reach other people's profiles.
 */
package com.dravaria.social;

import static com.dravaria.AppTestSupport.*;
import static com.dravaria.social.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.AppTestRunner;
import com.dravaria.activity.IndustryUserSearchActivity;
import com.dravaria.activity.ProfileActivity;
import com.dravaria.activity.TagsSearchActivity;
import com.dravaria.customer.R;
import com.dravaria.fragments.SearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Jobs 28-31: the Search tab's People, Tags, Niche and Industry searches. */
@RunWith(AppTestRunner.class)
public class SearchJobsTest {

    /** Signs in, opens the Search tab and picks the sub-tab; returns the search box. */
    static EditText openSearch(Account me, int tab) {
        Activity dashboard = signIn(me);
        dashboard.findViewById(R.id.navigation_search).performClick();
        // etSearch is null until the Search tab's views are in place.
        waitUntil(() -> dashboard.findViewById(R.id.etSearch) != null);
        dashboard.findViewById(tab).performClick();
        // The sub-tab's first request finishes before any typing.
        settle(SearchFragment.class);
        return dashboard.findViewById(R.id.etSearch);
    }

    /** Types the text and waits for its answer. */
    private static void type(EditText search, String text) {
        search.setText(text);
        // settle waits for SearchFragment's requests and idles the main looper, so the next check
        // reads the answer to this text.
        settle(SearchFragment.class);
    }

    @Test
    public void searchPeoplePagesAndOpensAProfile() {
        Account me = newAccount("seeker", true);
        // Eleven accounts whose names include "quokka": one more than a page of ten.
        for (int i = 0; i < 11; i++) newAccount("quokka", true);
        EditText search = openSearch(me, R.id.btnPeople);
        Activity dashboard = (Activity) search.getContext();
        type(search, "nobody-like-this");
        assertEquals("No users found", text(dashboard, R.id.txtInfo));

        // A full page of 10 lets scrolling ask for page 2, which brings the 11th person.
        type(search, "quokka");
        RecyclerView list = dashboard.findViewById(R.id.recSearchResultsPeople);
        // The first answer, kept in SearchFragment's static searchResults, holds a full page of
        // ten.
        assertEquals(10, SearchFragment.searchResults.getArrProfileSearch().size());
        // A long scroll reaches the end of the list, which asks for page 2.
        list.scrollBy(0, 5000);
        waitUntil(() -> SearchFragment.searchResults.getArrProfileSearch().size() == 11);
        row(list, "quokka").performClick();
        Activity profile = open(ProfileActivity.class);
        waitUntil(() -> text(profile, R.id.txtUserName).contains("quokka"));
    }

    @Test
    public void searchHashtagsOpensTheTaggedPosts() {
        Account me = newAccount("tagger", true);
        Account poster = newAccount("poster", true);
        // The tag is written in two cases; the search is expected to count both posts under one
        // lower-case tag.
        poster.call("post/add", "content", "Morning run #sunrisejog");
        poster.call("post/add", "content", "Again #SunriseJog and #coffee");
        EditText search = openSearch(me, R.id.btnTags);
        Activity dashboard = (Activity) search.getContext();
        type(search, "#nosuchtagatall");
        assertEquals("No hashtags found. Please try another one.", text(dashboard, R.id.txtInfo));

        // A partial tag is enough to find "sunrisejog".
        type(search, "#sunrisej");
        View tag = row(dashboard.findViewById(R.id.recSearchResultsTags), "sunrisejog");
        assertTrue(shows(tag.findViewById(R.id.txtPostCount), "2 posts"));
        tag.performClick();
        open(TagsSearchActivity.class);
    }

    @Test
    public void searchNicheFindsPeopleByTheirTags() {
        Account me = newAccount("nicher", true);
        Account coach = newAccount("coach", true);
        // The tags are a comma-separated list; the niche search must match one of them.
        coach.call("user/update", "tags", "aerialyoga,pilates");
        EditText search = openSearch(me, R.id.btnNiche);
        Activity dashboard = (Activity) search.getContext();
        type(search, "underwaterbasketry");
        assertEquals("No data found", text(dashboard, R.id.txtInfo));

        type(search, "aerialyoga");
        row(dashboard.findViewById(R.id.recSearchResultsNiche), "coach").performClick();
        Activity profile = open(ProfileActivity.class);
        waitUntil(() -> text(profile, R.id.txtUserName).contains(coach.username));
    }

    @Test
    public void browseAnIndustryAndThePeopleInIt() {
        Account me = newAccount("browser", true);
        // The test expects category id "2" to be the Finance row; the analyst is only in it, and
        // the ten bankers are in it and in "3".
        newAccount("analyst", true).call("user/update-industry-category", "industry_category", "2");
        for (int i = 0; i < 10; i++) newAccount("banker", true).call("user/update-industry-category", "industry_category", "2,3");
        EditText search = openSearch(me, R.id.btnIndustry);
        RecyclerView industries = ((Activity) search.getContext()).findViewById(R.id.recSearchResultsIndustry);
        row(industries, "Business");
        View finance = row(industries, "Finance");
        // Finance must show some users, not "0 users".
        assertFalse(shows(finance.findViewById(R.id.txtUserCount), "0 users"));
        finance.performClick();
        Activity people = open(IndustryUserSearchActivity.class);
        RecyclerView list = people.findViewById(R.id.recSearchResults);
        row(list, "analyst");
        // A full page of 10 asks for the next at once, until a short page comes.
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        settle(IndustryUserSearchActivity.class);

        // Filtering by name replaces the list rather than adding to it.
        ((EditText) people.findViewById(R.id.etSearch)).setText("banker");
        settle(IndustryUserSearchActivity.class);
        // Ten bankers and no analyst means the filtered answer replaced the earlier rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && find(list, "analyst") == null);
        row(list, "banker").performClick();
        open(ProfileActivity.class);
    }
}
