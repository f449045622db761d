// Stand-in for the Braintree SDK, written from the app's calls: the card details to tokenize.
package com.braintreepayments.api.models;

public class CardBuilder {
    private String cardNumber;
    private String expirationDate;
    private String cvv;
    private String cardholderName;

    public CardBuilder cardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public CardBuilder expirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
        return this;
    }

    public CardBuilder cvv(String cvv) {
        this.cvv = cvv;
        return this;
    }

    public CardBuilder cardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
        return this;
    }
}
