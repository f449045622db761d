/*
 * Tests the industry picker and the seller application reached from settings. chooseIndustries
 * opens the picker for a seller whose industry is already chosen, then checks the selection limit,
 * the done button and the saved ids. applyAsSeller goes from the seller intro through the contact
 * form and phone verification into SellerApplyActivity. On the way it returns the picker's result
 * and a camera result to that screen by hand with receiveResult, then checks the stored account
 * and the seller settings. Industries are chosen by tapping rows by name through tapIndustry.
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

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.AppTestRunner;
import com.dravaria.AppTestSupport.Account;
import com.dravaria.activity.DashboardActivity;
import com.dravaria.activity.SellerApplyActivity;
import com.dravaria.activity.SelectIndustryActivity;
import com.dravaria.customer.R;
import com.dravaria.dialogs.InfoDialogFragment;
import com.google.firebase.auth.PhoneAuthProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 52 (industries) and 64 (apply to become a seller). */
@RunWith(AppTestRunner.class)
public class IndustryAndSellerTest {

    /**
     * Taps the row in recIndustries whose txtName matches name. The tests rely on a tap toggling a
     * row: tapping a chosen industry deselects it.
     */
    private static void tapIndustry(Activity screen, String name) {
        Screens.tapRow(screen.findViewById(R.id.recIndustries), R.id.txtName, name);
    }

    @Test
    public void chooseIndustries() {
        Activity settings = Screens.openSettings(Screens.seller("industry"));
        tapSetting(settings, R.string.edit_industry);
        Activity screen = next();
        // The title view acts as the done button.
        View done = screen.findViewById(R.id.txtTitle);
        // The seller's industry (Finance) is chosen already.
        tapIndustry(screen, "Finance");
        // Deselecting Finance leaves nothing chosen, and done is disabled.
        assertFalse(done.isEnabled());
        // These five picks fill the selection; the sixth, Software, is refused with the
        // max_industries toast, so five is the limit here.
        for (String name : List.of("Marketing", "Sales", "Fitness", "Music", "Design")) tapIndustry(screen, name);
        tapIndustry(screen, "Software");
        assertEquals(screen.getString(R.string.max_industries), ShadowToast.getTextOfLatestToast());
        // Deselecting Sales leaves four: Marketing, Fitness, Music and Design.
        tapIndustry(screen, "Sales");
        assertTrue(done.isEnabled());
        done.performClick();
        waitUntil(() -> "Industries saved".equals(ShadowToast.getTextOfLatestToast()));
        // The four remaining industries are stored as id strings, not as names.
        assertEquals(List.of("1", "4", "7", "8"), stored().getIndustries());
    }

    /** Applies as a seller from the settings, verifying the phone and choosing industries and a document on the way. */
    @Test
    public void applyAsSeller() {
        Account me = newAccount("apply", true);
        Activity settings = Screens.openSettings(me);
        tapSetting(settings, R.string.seller_registration);
        Activity intro = next();
        // Apply leads first to the contact form, which must be saved and verified before the
        // application form opens.
        intro.findViewById(R.id.btnApply).performClick();
        Activity contact = next();
        View form = contact.getWindow().getDecorView();
        type(form, R.id.etAddress, "4 Mill Lane, York");
        type(form, R.id.etPhone, "5557777");
        form.findViewById(R.id.btnSave).performClick();
        Activity verify = next();
        waitUntil(() -> PhoneAuthProvider.getLastSentCode() != null);
        type(verify.getWindow().getDecorView(), R.id.otpInput, PhoneAuthProvider.getLastSentCode());
        verify.findViewById(R.id.btnVerifyCode).performClick();
        waitUntil(verify::isFinishing);
        // Returns the verifier's result to the contact screen, which then opens
        // SellerApplyActivity.
        shadowOf(contact).receiveResult(verify.getIntent(), Activity.RESULT_OK, shadowOf(verify).getResultIntent());

        Activity apply = next();
        assertTrue(apply instanceof SellerApplyActivity);
        View root = apply.getWindow().getDecorView();
        // The form is prefilled from the account and the contact step: the username, the verified
        // phone and the typed address.
        assertEquals("apply", text(root, R.id.editText7));
        assertEquals("5557777", text(root, R.id.editText14));
        assertEquals("4 Mill Lane, York", text(root, R.id.editText1));
        type(root, R.id.editText12, "British");
        type(root, R.id.editText5, "United Kingdom");
        type(root, R.id.editText16, "Career coach");
        type(root, R.id.editText15, "MSc Psychology");
        type(root, R.id.editText4, "I help people change careers.");
        type(root, R.id.editText13, "careers,coaching");
        // titleText submits the form; with no industry chosen yet, it stops at the
        // alert_empty_industry sheet.
        root.findViewById(R.id.titleText).performClick();
        View alert = sheet(apply, InfoDialogFragment.TAG);
        assertEquals(apply.getString(R.string.alert_empty_industry), text(alert, R.id.txtView_msg));
        alert.findViewById(R.id.btn_ok).performClick();

        // Tapping the industry field opens SelectIndustryActivity.
        root.findViewById(R.id.editText8).performClick();
        Activity industries = next();
        assertTrue(industries instanceof SelectIndustryActivity);
        tapIndustry(industries, "Software");
        tapIndustry(industries, "Design");
        industries.findViewById(R.id.txtTitle).performClick();
        assertTrue(industries.isFinishing());
        shadowOf(apply).receiveResult(industries.getIntent(), Activity.RESULT_OK, shadowOf(industries).getResultIntent());
        // The field lists the picked names comma-joined, here in alphabetical order rather than
        // tap order.
        assertEquals("Design,Software", text(root, R.id.editText8));

        // A document photographed with the camera.
        RecyclerView images = root.findViewById(R.id.recyclerView);
        // The add tile exists only once the image list has bound its views.
        waitUntil(() -> images.findViewById(R.id.txtAdd) != null);
        images.findViewById(R.id.txtAdd).performClick();
        ViewGroup picker = (ViewGroup) sheet(apply, "PickImageDialog");
        // Each child of the picker sheet is read as a TextView, and the one reading Camera is
        // clicked.
        for (int i = 0; i < picker.getChildCount(); i++)
            if ("Camera".contentEquals(((TextView) picker.getChildAt(i)).getText())) picker.getChildAt(i).performClick();
        Intent capture = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The camera result carries a 60×40 bitmap under the data extra.
        shadowOf(apply).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)));
        // The image list grows to two items once the photo is added.
        waitUntil(() -> images.getAdapter().getItemCount() == 2);

        root.findViewById(R.id.titleText).performClick();
        View done = sheet(apply, InfoDialogFragment.TAG);
        waitUntil(() -> apply.getString(R.string.alert_success_apply_seller_registration).equals(text(done, R.id.txtView_msg)));
        assertTrue(stored().getIsSeller());
        // One id string is stored for each picked name.
        assertEquals(List.of("10", "8"), stored().getIndustries());
        assertEquals("careers,coaching", stored().getTags());
        done.findViewById(R.id.btn_ok).performClick();

        // Back on the dashboard's profile tab, the settings are a seller's.
        DashboardActivity dashboard = (DashboardActivity) next();
        // Waits until the toolbar's settings button is visible before tapping it.
        waitUntil(() -> dashboard.binding.toolbar.btnSettings.getVisibility() == View.VISIBLE);
        dashboard.binding.toolbar.btnSettings.performClick();
        Activity sellerSettings = next();
        // The lookup of the reverse_price option is the check here; its return value is not used.
        Screens.row(sellerSettings.findViewById(R.id.settingsList), R.id.txtOption, sellerSettings.getString(R.string.reverse_price));
    }
}
