/*
 * Exchanges a LinkedIn authorization code for an access token as soon as the object is built. The
 * constructor stores its arguments and at once fires a form-encoded POST to Apis.linkedInTokenUrl,
 * with the redirect URI, client id and client secret read from string resources through the
 * context. The request runs asynchronously through AndroidNetworking, and the outcome reaches the
 * caller only through the GetLinkedInAccessTokenInterface callback; the object keeps no result of
 * its own.
 */
package com.dravaria.callers;

import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.dravaria.customer.R;

import org.json.JSONObject;

public class GetLinkedInAccessTokenCaller {

    private Context context;
    private String authCode;
    private GetLinkedInAccessTokenInterface listener;

    public GetLinkedInAccessTokenCaller(Context context, String authCode, GetLinkedInAccessTokenInterface listener) {
        this.authCode = authCode;
        this.context = context;
        this.listener = listener;
        // The fields must be set before this call, because requestAccessToken reads authCode,
        // context and listener; building the object is enough to start the exchange.
        requestAccessToken();
    }

    private void requestAccessToken() {

        AndroidNetworking
                .post(Apis.linkedInTokenUrl)
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addBodyParameter("grant_type", "authorization_code")
                .addBodyParameter("code", authCode)
                .addBodyParameter("redirect_uri", context.getString(R.string.linkedin_client_redirect_url))
                .addBodyParameter("client_id", context.getString(R.string.linkedin_client_id))
                .addBodyParameter("client_secret", context.getString(R.string.linkedin_client_secret_key))
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // If the JSON has no access_token key, getString throws and the catch
                            // only prints the stack trace, so neither onSuccess nor onError is
                            // called for that reply.
                            listener.onSuccess(response.getString("access_token"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The int error code is cast to long and boxed to fit the Long parameter
                        // of the callback.
                        listener.onError((long) anError.getErrorCode(), anError.getErrorBody());
                    }
                });
    }

    public interface GetLinkedInAccessTokenInterface {
        void onSuccess(String accessToken);

        void onError(Long errorCode, String errorMessage);
    }
}
