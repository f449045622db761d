// Stand-in for the Stripe SDK, written from the app's calls: card tokens. The payment service is
// not available, so every request ends in onError, unless a test has set paidForTests.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;

import java.util.UUID;

public class Stripe {
    /** For tests only: when true, createCardToken answers with a token instead of the error. */
    public static volatile boolean paidForTests;

    public Stripe(Context context, String publishableKey) {
    }

    public void createCardToken(CardParams cardParams, final ApiResultCallback<Token> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paidForTests) {
                callback.onSuccess(new Token("tok_" + UUID.randomUUID().toString().replace("-", "")));
            } else {
                callback.onError(new Exception("The payment service is not available"));
            }
        });
    }
}
