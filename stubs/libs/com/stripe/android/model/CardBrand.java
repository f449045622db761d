// Stand-in for the Stripe SDK, written from the app's calls: card brands by number prefix, with
// their number and CVC lengths.
package com.stripe.android.model;

public enum CardBrand {
    AmericanExpress("3[47]", 15, 4),
    Visa("4", 16, 3),
    MasterCard("5[1-5]|2[2-7]", 16, 3),
    Discover("6011|65", 16, 3),
    Unknown("", 16, 3);

    private final String prefix;
    private final int length;
    private final int cvcLength;

    CardBrand(String prefix, int length, int cvcLength) {
        this.prefix = prefix;
        this.length = length;
        this.cvcLength = cvcLength;
    }

    static CardBrand fromCardNumber(String number) {
        for (CardBrand brand : values()) {
            if (number != null && number.matches("(" + brand.prefix + ").*")) return brand;
        }
        return Unknown;
    }

    public boolean isValidCardNumberLength(String cardNumber) {
        return cardNumber != null && cardNumber.matches("[0-9]{" + length + "}");
    }

    public boolean isValidCvc(String cvc) {
        return cvc != null && cvc.matches("[0-9]{" + cvcLength + "}");
    }
}
