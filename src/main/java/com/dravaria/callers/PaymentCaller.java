/*
 * Sends payment requests through BaseCaller.post. requestPaymentToken posts an amount under "amt"
 * to clientTokenUrl, submitPayment posts amount, nonce and credits to paymentUrl, and
 * fetchPaymentSettings posts an empty map to redeemAddUrl.
 */
package com.dravaria.callers;

import android.content.Context;

import com.dravaria.BaseApiListener;

import java.util.HashMap;

public class PaymentCaller extends BaseCaller{
    /**
     * The currency argument is sent under the key "amount" and token under "nonce"; all three
     * values are passed on exactly as given.
     */
    public void submitPayment(String currency, String token, String credits) {
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", currency);
        params.put("nonce", token);
        params.put("credits", credits);
        post(Apis.paymentUrl, params);
    }

    public void requestPaymentToken(String currency) {
        HashMap<String, String> params = new HashMap<>();
        params.put("amt", currency);
        post(Apis.clientTokenUrl, params);
    }


    public void fetchPaymentSettings() {
        HashMap<String, String> params = new HashMap<>();
        // The map is empty, so this request carries no form fields from this class.
        post(Apis.redeemAddUrl, params);
    }

    public PaymentCaller(Context context, Class className, BaseApiListener listener) {
        super(context, className.getName(), listener);
    }
}
