package com.dravaria.utils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

/**
 * Looks up a country's dialling code by its ISO code (e.g. "in" gives "+91").
 */
public class CountryHelper {

    public Country getCountryByIso(String iso) {
        int code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(iso.toUpperCase(Locale.ROOT));
        return new Country("+" + code);
    }

    public static class Country {
        private final String dialCode;

        Country(String dialCode) {
            this.dialCode = dialCode;
        }

        public String getDialCode() {
            return dialCode;
        }
    }
}
