package com.dravaria.models;

import java.util.regex.Pattern;

/**
 * A card brand and the pattern its numbers match; the two-argument form counts as valid.
 */
public class CreditCardModel {

    private String type;
    private boolean isValid;
    private Pattern regex;

    public CreditCardModel(String type, String regex) {
        this(type, true, regex);
    }

    public CreditCardModel(String type, boolean isValid, String regex) {
        this.type = type;
        this.isValid = isValid;
        this.regex = Pattern.compile(regex);
    }

    public String getType() {
        return type;
    }

    public Pattern getRegex() {
        return regex;
    }
}
