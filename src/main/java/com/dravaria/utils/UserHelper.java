/*
 * Builds text with a trailing inline icon chosen by an icon id string, and routes profile taps
 * either to the dashboard, when the tapped user matches the current one, or to ProfileActivity.
 */
package com.dravaria.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import com.dravaria.activity.DashboardActivity;
import com.dravaria.activity.ProfileActivity;
import com.dravaria.models.UserData;

public class UserHelper {
    public static CharSequence getIconText(Context context, String iconId){
        return appendIconText(context, iconId, "");
    }

    /**
     * Ids "1" and "2" map to two fixed image ids; for any other id imageId stays 0. A null iconId
     * throws NullPointerException in the switch.
     */
    public static CharSequence appendIconText(Context context, String iconId, CharSequence charSequence){
        int imageId = 0;
        switch (iconId){
            case "1":
                imageId = 2131231681;
                break;
            case "2":
                imageId = 2131231680;
                break;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // With an unknown icon id the given text is returned without an icon.
        spannableStringBuilder.append(charSequence);
        if (imageId != 0){
            // Two spaces are appended and the image span covers only the second, so the first
            // stays as a gap between text and icon.
            spannableStringBuilder.append("  ");
            spannableStringBuilder.setSpan(new CenterImageSpan(context, imageId), spannableStringBuilder.length() - 1,
                    spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableStringBuilder;
    }

    public static void openUserProfile(Context context, int creatorId, UserData currentUser) {
        // Only the id comparison uses creatorId; a match opens DashboardActivity on tab 4,
        // otherwise ProfileActivity receives currentUser.
        if (creatorId  == currentUser.getId())
            DashboardActivity.startWithTab(context, 4);
        else
            ProfileActivity.launchWithData(context, currentUser);
    }

    public static void openProfileByName(Context context, String currentName, String clickedName) {
        // Names are compared case-sensitively, and currentName must not be null.
        if (currentName.equals(clickedName))
            DashboardActivity.startWithTab(context, 4);
        else
            ProfileActivity.launchByUsername(context, clickedName);

    }

    public static void setIconOnTextView(Context context, String iconId, TextView textView) {
        int imageId = 0;
        switch (iconId){
            case "1":
                imageId = 2131231681;
                break;
            case "2":
                imageId = 2131231680;
                break;
        }

        if (imageId != 0){
            // Clears any transformation so the view shows the spanned text itself. Each call
            // appends to the current text, so a second call adds a second icon; unknown ids leave
            // the view unchanged.
            textView.setTransformationMethod(null);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(textView.getText());
            spannableStringBuilder.append("  ");
            spannableStringBuilder.setSpan(new CenterImageSpan(context, imageId),
                    spannableStringBuilder.length() - 1, spannableStringBuilder.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableStringBuilder);
        }
    }
}
