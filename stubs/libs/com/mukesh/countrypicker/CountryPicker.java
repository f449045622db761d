// Stand-in for country-picker-android, written from the app's calls: the countries of the
// platform's locale data with dial codes from libphonenumber, looked up by name or picked from a
// list dialog.
package com.mukesh.countrypicker;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.mukesh.countrypicker.listeners.OnCountryPickerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryPicker {
    private final List<Country> countries = new ArrayList<>();
    private OnCountryPickerListener listener;

    private CountryPicker() {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        for (String code : Locale.getISOCountries()) {
            if (phoneNumberUtil.getSupportedRegions().contains(code)) {
                String name = new Locale("", code).getDisplayCountry(Locale.ENGLISH);
                countries.add(new Country(code, name, "+" + phoneNumberUtil.getCountryCodeForRegion(code)));
            }
        }
        countries.sort((a, b) -> a.getName().compareTo(b.getName()));
    }

    public Country getCountryByName(String countryName) {
        for (Country country : countries) {
            if (country.getName().equalsIgnoreCase(countryName)) return country;
        }
        return null;
    }

    public void showDialog(AppCompatActivity activity) {
        String[] names = new String[countries.size()];
        for (int i = 0; i < names.length; i++) names[i] = countries.get(i).getName();
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> {
                    if (listener != null) listener.onSelectCountry(countries.get(which));
                })
                .show();
    }

    public static class Builder {
        private OnCountryPickerListener listener;

        /** The list comes from the platform's locale data, so nothing is read from the context. */
        public Builder with(Context context) {
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public CountryPicker build() {
            CountryPicker picker = new CountryPicker();
            picker.listener = listener;
            return picker;
        }
    }
}
