/*
 * Performs social logins and an Instagram code-for-token exchange. socialLogin goes through
 * BaseCaller.post like the other callers. getInstaAccessToken builds its own AndroidNetworking
 * request but uses the inherited getHeaders, apiPrefix, listener and handleError, so its outcome
 * reaches the same BaseApiListener as the other requests.
 */
package com.dravaria.callers;

import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.dravaria.BaseApiListener;
import com.dravaria.models.InstaTokenModel;

import java.util.HashMap;

import okhttp3.Response;

public class SocialLoginCaller extends BaseCaller {
    private String tag = "SocialLoginCaller";

    public SocialLoginCaller(Context context, Class className, BaseApiListener listener) {
        super(context, className.getName(), listener);
    }

    public void socialLogin(String social, String token, String tokenSecret, String id, String location) {
        HashMap<String, String> params = new HashMap<>();
        params.put("social", social);
        params.put("token", token);
        params.put("public_location", location);
        // A null tokenSecret is sent as an empty string, so that key is always present; user_id,
        // by contrast, is left out entirely when id is null.
        if (tokenSecret == null)
            params.put("tokenSecret", "");
        else
            params.put("tokenSecret", tokenSecret);

        if (id != null)
            params.put("user_id", id);

        post(Apis.socialLoginUrl, params);

    }

    public void getInstaAccessToken(String code, String appId, String appSecret, String appCallbackUrl) {
        HashMap<String, String> params = new HashMap<>();
        params.put("client_id", appId);
        params.put("client_secret", appSecret);
        params.put("code", code);
        params.put("grant_type", "authorization_code");
        params.put("redirect_uri", appCallbackUrl);
        // setTag(apiPrefix) labels the request with a tag, which AndroidNetworking can use to
        // cancel requests by that tag.
        AndroidNetworking.post(Apis.instagramTokenUrl)
                .addHeaders(getHeaders(context))
                .addHeaders("Content-Type", "application/json")
                .setTag(apiPrefix)
                .addBodyParameter(params).build().getAsOkHttpResponseAndObject(InstaTokenModel.class, new OkHttpResponseAndParsedRequestListener<InstaTokenModel>() {
            @Override
            public void onError(ANError anError) {
                // Errors go through the inherited handleError, not through a branch of their own
                // here.
                handleError(anError);
            }

            @Override
            public void onResponse(Response okHttpResponse, InstaTokenModel response) {
                // The parsed InstaTokenModel goes straight to onSuccess, with no status check.
                listener.onSuccess(response);
            }
        });
    }
}
