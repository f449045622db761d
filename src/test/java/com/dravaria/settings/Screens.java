package com.dravaria.settings;

import static com.dravaria.AppTestSupport.newAccount;
import static com.dravaria.AppTestSupport.next;
import static com.dravaria.AppTestSupport.signIn;
import static com.dravaria.AppTestSupport.waitUntil;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.AppTestSupport.Account;
import com.dravaria.activity.DashboardActivity;
import com.dravaria.application.AppDelegate;
import com.dravaria.customer.R;
import com.dravaria.models.UserData;

import org.robolectric.RuntimeEnvironment;

/** The way a user goes: sign in, Profile tab, the settings button, a row of a list, a sheet. */
final class Screens {
    private Screens() {
    }

    /** A seller: a complete account with a verified phone that registered as a seller on the stand-in. */
    static Account seller(String prefix) {
        Account a = newAccount(prefix, true);
        a.call("user/update", "phone_number", "5550100", "is_phone_verified", "1");
        a.user = a.call("user/seller-registration", "first_name", prefix, "last_name", "Seller", "tags", "coaching",
                "industry_category", "2").getAsJsonObject("data");
        return a;
    }

    static Activity openSettings(Account account) {
        DashboardActivity dashboard = (DashboardActivity) signIn(account);
        dashboard.binding.navigation.setSelectedItemId(R.id.navigation_profile);
        waitUntil(() -> dashboard.binding.toolbar.btnSettings.getVisibility() == View.VISIBLE);
        dashboard.binding.toolbar.btnSettings.performClick();
        return next();
    }

    /** Taps the settings row with the text of that string resource. */
    static View tapSetting(Activity settings, int label) {
        return tapRow(settings.findViewById(R.id.settingsList), R.id.txtOption, settings.getString(label));
    }

    /** Scrolls the list to the row whose text view (id) shows text and taps it; returns the row. */
    static View tapRow(RecyclerView list, int id, String text) {
        View row = row(list, id, text);
        row.performClick();
        return row;
    }

    static View row(RecyclerView list, int id, String text) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            int pos = i;
            waitUntil(() -> list.findViewHolderForAdapterPosition(pos) != null);
            View row = list.findViewHolderForAdapterPosition(pos).itemView;
            TextView label = row.findViewById(id);
            if (label != null && text.contentEquals(label.getText())) return row;
        }
        throw new AssertionError("no row " + text);
    }

    /** The view of the dialog or sheet shown under tag, once it is on screen. */
    static View sheet(Activity activity, String tag) {
        waitUntil(() -> {
            Fragment f = ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    static boolean gone(Activity activity, String tag) {
        Fragment f = ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        return f == null || !f.isAdded();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The user the app has stored. */
    static UserData stored() {
        return AppDelegate.getUserData(RuntimeEnvironment.getApplication());
    }
}
