/*
 * Static helpers that turn user text into numbers and display strings and check its format:
 * parsers that fall back to 0, amount and count formatting, relative post times, country dial
 * codes, card-type detection by regex, and validators that treat null or blank input as invalid.
 * isBlank underlies most of them, and FourDigitCardFormatWatcher ties findCardModel to an editable
 * card field, regrouping digits as the user types.
 */
package com.dravaria.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.dravaria.models.CreditCardModel;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

public class StringHelper {

    /**
     * Blank input and text that Double.parseDouble rejects both give 0, so callers cannot tell a
     * bad entry from a real zero; the float and int variants below behave the same way.
     */
    public static double parseDoubleSafe(String input) {
        if (StringHelper.isBlank(input))
            return 0;
        else {
            try {
                return Double.parseDouble(input);
            } catch (Exception ex) {
                ex.printStackTrace();
                return 0;
            }
        }
    }

    public static float parseFloatSafe(String input) {
        if (StringHelper.isBlank(input))
            return 0;
        else {
            try {
                return Float.parseFloat(input);
            } catch (Exception ex) {
                ex.printStackTrace();
                return 0;
            }
        }
    }

    public static int parseIntSafe(String input) {
        if (StringHelper.isBlank(input))
            return 0;
        else {
            try {
                return Integer.parseInt(input);
            } catch (Exception ex) {
                ex.printStackTrace();
                return 0;
            }
        }
    }

    /**
     * Same as parseIntSafe but returns a boxed Integer; the result is never null.
     */
    public static Integer parseIntegerOrZero(String input) {
        if (StringHelper.isBlank(input))
            return 0;
        else {
            try {
                return Integer.parseInt(input);
            } catch (Exception ex) {
                ex.printStackTrace();
                return 0;
            }
        }
    }

    public static String appendFormattedAmount(String stringWithAmount, double amount) {
        if (stringWithAmount == null || stringWithAmount.equalsIgnoreCase("")) {
            // Without a prefix the amount is plain two-decimal text with no grouping, e.g. 1234.5
            // gives "1234.50" in an English locale.
            return String.format(Locale.getDefault(), "%.2f", amount);
        } else {
            if (amount != 0) {
                // A non-empty prefix gets grouped digits, e.g. 1234.5 gives "1,234.50" and 0.5
                // gives "0.50".
                DecimalFormat myFormatter = new DecimalFormat("#,###,##0.00");
                String output = myFormatter.format(amount);
                stringWithAmount += output;
            } else {
                // A zero amount skips the grouping format and appends "0.00" in the default
                // locale's form.
                stringWithAmount += String.format(Locale.getDefault(), "%.2f", amount);
            }

            return stringWithAmount;
        }
    }

    public static String getTimeAgo(String createdDate, boolean withPostedWord) {
        try {
            String timeAgo = "";

            if (withPostedWord)
                timeAgo = "Posted ";

            if (isBlank(createdDate))
                return timeAgo + "just now";

            // The date must match this pattern and is read in the default time zone; any parse
            // failure falls to the catch and yields "just now".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date pastDate = simpleDateFormat.parse(createdDate);
            // With SECOND_IN_MILLIS as the minimum resolution, a post 30 seconds old is described
            // in seconds rather than as 0 minutes.
            timeAgo += DateUtils.getRelativeTimeSpanString(pastDate.getTime(),
                    System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS).toString();

            return timeAgo;
        } catch (Exception ex) {
            ex.printStackTrace();
            return (withPostedWord ? "Posted " : "") + "just now";
        }
    }

    public static String getCountryCode(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCodeValue = tm.getNetworkCountryIso();

        // Without a network country, the device locale's region is mapped to a calling code by
        // libphonenumber and prefixed with "+"; otherwise the network ISO code is looked up
        // through CountryHelper.
        if (StringHelper.isBlank(countryCodeValue)) {
            Locale loc = Locale.getDefault();
            com.google.i18n.phonenumbers.PhoneNumberUtil phoneUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
            return "+" + phoneUtil.getCountryCodeForRegion(loc.getCountry());
        } else {
            CountryHelper countryHelper = new CountryHelper();
            return countryHelper.getCountryByIso(countryCodeValue).getDialCode();
        }
    }

    /**
     * Order matters: findCardModel returns the first pattern that matches, so an earlier entry
     * wins over a later overlapping one, e.g. "4111111111111111" is reported as Visa Card. A new
     * list is built on every call.
     */
    private static ArrayList<CreditCardModel> buildCardModels() {
        ArrayList<CreditCardModel> ccs = new ArrayList<>();

        ccs.add(new CreditCardModel("Amex Card", "^3[47][0-9]{13}$"));
        ccs.add(new CreditCardModel("BCGlobal", "^(6541|6556)[0-9]{12}$"));
        ccs.add(new CreditCardModel("Carte Blanche Card", "^389[0-9]{11}$"));
        ccs.add(new CreditCardModel("Diners Club Card", "^3(?:0[0-5]|[68][0-9])[0-9]{11}$"));
        ccs.add(new CreditCardModel("Maestro Card", false, "^(5018|5020|5038|6304|6759|6761|6763)[0-9]{8,15}$"));
        ccs.add(new CreditCardModel("Mastercard", "^(5[1-5][0-9]{14}|2(22[1-9][0-9]{12}|2[3-9][0-9]{13}|[3-6][0-9]{14}|7[0-1][0-9]{13}|720[0-9]{12}))$"));
        ccs.add(new CreditCardModel("Visa Card", "^4[0-9]{12}(?:[0-9]{3})?$"));
        ccs.add(new CreditCardModel("Visa Master Card", "^(?:4[0-9]{12}(?:[0-9]{3})?|5[1-5][0-9]{14})$"));

        return ccs;
    }

    public static CreditCardModel findCardModel(String ccNumber) {

        for (CreditCardModel ccModel : buildCardModels()) {
            // The number has to consist of digits only, so FourDigitCardFormatWatcher strips its
            // spaces first.
            if (ccModel.getRegex().matcher(ccNumber).matches())
                return ccModel;
        }

        return null;
    }

    /**
     * Counts below 10000 are returned unchanged. Larger ones are scaled by a power of 1000 taken
     * from the base-1000 logarithm: 12345 gives digitGroups 1 and "12.3 k" in an English locale;
     * 2500000 gives digitGroups 2 and "2.5 M".
     */
    public static String formatCompactNumber(int count) {
        if (count < 10000)
            return count + "";
        else if (count < 1000)
            return String.format("%.0f", count);
        else {
            int digitGroups = (int) (Math.log(count) / Math.log(1000));
            return String.format("%.1f %c", count / Math.pow(1000, digitGroups),
                    "kMGTPE".charAt(digitGroups - 1));
        }
    }

    /**
     * %d with the default locale may render locale-specific digits, unlike Long.toString.
     */
    public static String formatLong(long input) {
        return String.format(Locale.getDefault(), "%d", input);
    }

    public static String formatInt(int input) {
        return String.format(Locale.getDefault(), "%d", input);
    }

    public static String getAndroidId(Context context) {
       return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static boolean isTextViewEmpty(TextView view) {
        if (view == null)
            return true;

        return isBlank(view.getText().toString());
    }

    /**
     * Whitespace-only text counts as blank, since trim removes leading and trailing characters up
     * to the space character.
     */
    public static boolean isBlank(String stringToValidate) {
        if (stringToValidate == null)
            return true;

        return stringToValidate.trim().equals("");
    }

    public static String generateUuid() {
        UUID guid = UUID.randomUUID();
        // Gives 32 upper-case hexadecimal characters with the hyphens removed.
        return guid.toString().replaceAll("-", "").toUpperCase();
    }

    public static boolean isValidEmail(String stringToValidate) {
        if (!isBlank(stringToValidate)) {
            Pattern emailPattern = Patterns.EMAIL_ADDRESS;
            return emailPattern.matcher(stringToValidate).matches();
        } else {
            return false;
        }
    }

    public static boolean isLengthBetween(String stringToValidate, int minLength, int maxLength) {
        // Both bounds are inclusive and the length is measured without trimming; null is never in
        // range.
        return stringToValidate != null && (stringToValidate.length() >= minLength && stringToValidate.length() <= maxLength);
    }

    /**
     * '.' does not match line terminators, so text containing a newline fails matches() whatever
     * its length.
     */
    private static final Pattern minSixCharPattern = Pattern.compile(".{6,}");

    public static boolean hasMinSixChars(String stringToValidate) {
        if (!isBlank(stringToValidate)) {
            return minSixCharPattern.matcher(stringToValidate).matches();
        } else {
            return false;
        }
    }

    public static boolean isValidPhone(String phoneToValidate) {
        if (!isBlank(phoneToValidate)) {
            Pattern pattern = Patterns.PHONE;
            return pattern.matcher(phoneToValidate).matches();
        } else {
            return false;
        }
    }

    public static boolean isValidUrl(String urlToValidate) {
        if (!isBlank(urlToValidate)) {
            Pattern emailPattern = Patterns.WEB_URL;
            return emailPattern.matcher(urlToValidate).matches();
        } else {
            return false;
        }
    }

    /**
     * Formats a card number field into groups of four digits separated by single spaces, at most
     * four groups, and logs on each change whether the space-free text matches a known card type.
     */
    public static class FourDigitCardFormatWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            CreditCardModel validEntry =  StringHelper.findCardModel(s.toString().replace(" ", ""));
            if(validEntry == null)
                LogHelper.log("CREDITCARD", "Incorrect Format");
            else
                LogHelper.log("CREDITCARD", "Correct format of "+validEntry.getType());
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A group plus its separator is five characters, so at lengths 5, 10, 15 and 20 the
            // last character should be a space; a trailing space there, as left when the digit
            // after it is deleted, is removed, e.g. "1234 " becomes "1234".
            if (s.length() > 0 && (s.length() % 5) == 0) {
                char lastChar = s.charAt(s.length() - 1);
                if (' ' == lastChar) {
                    s.delete(s.length() - 1, s.length());
                }
            }
            if (s.length() > 0 && (s.length() % 5) == 0) {
                char c = s.charAt(s.length() - 1);
                // A digit at such a position gets a space inserted before it, so typing "12345"
                // becomes "1234 5"; the split check stops the insert once three spaces exist, i.e.
                // at length 20. Editing the Editable here runs the watcher again, but the new
                // length is no longer a multiple of 5, so it stops.
                if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf(' ')).length <= 3) {
                    s.insert(s.length() - 1, String.valueOf(' '));
                }
            }
        }
    }
}
