// Stand-in for the Stripe SDK, written from the app's calls: receives the result of a Stripe request.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
