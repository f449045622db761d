// Stand-in for the Stripe SDK, written from the app's calls: the card to make a token for.
package com.stripe.android.model;

public class CardParams {
    private final String number;
    private final int expMonth;
    private final int expYear;
    private final String cvc;

    public CardParams(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    public CardBrand getBrand() {
        return CardBrand.fromCardNumber(number);
    }
}
