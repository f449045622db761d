/*
 * Registers a new account by email through a direct AndroidNetworking POST to
 * Apis.emailRegistrationUrl, parsing the reply into BaseApiModel. A body status of 200 passes the
 * whole model to LoginListener.onSuccess. Other statuses and request errors go to onError with a
 * code and a message. Like LoginCaller, it builds its own request with Apis.getHeaders instead of
 * using BaseCaller, and it declares its own LoginListener interface.
 */
package com.dravaria.callers;

import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.customer.R;
import com.dravaria.utils.LogHelper;

import java.util.HashMap;

import okhttp3.Response;

public class SignupCaller {
    private String tag = "SocialLoginCaller";
    private Context context;
    private LoginListener listener;

    public SignupCaller(Context context, LoginListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void signup(String email, String password, String nickName, String firstName, String lastName, String confirmPassword, String referralCode, String location) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        // nickName is sent under the key username.
        params.put("username", nickName);
        params.put("first_name", firstName);
        params.put("last_name", lastName);
        params.put("public_location", location);
        // When the referral code is null or empty, the key is left out rather than sent empty.
        if (referralCode != null && referralCode.length() > 0)
            params.put("referral_code", referralCode);

        AndroidNetworking.post(Apis.emailRegistrationUrl)
                .addHeaders(Apis.getHeaders(context))
                .addBodyParameter(params)
                .build().getAsOkHttpResponseAndObject(BaseApiModel.class, new OkHttpResponseAndParsedRequestListener() {

                    @Override
                    public void onResponse(Response okHttpResponse, Object response) {
                        BaseApiModel baseResponseModel = (BaseApiModel) response;
                        // Success depends on the status field inside the body, so a reply that
                        // reaches onResponse with another status still goes to onError.
                        if (baseResponseModel.getStatus() == 200)
                            listener.onSuccess(baseResponseModel);
                        else {
                            listener.onError(baseResponseModel.getStatus(), baseResponseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        LogHelper.log(tag, anError.getErrorDetail());
                        // A non-zero code means the server replied with an error status. Its body
                        // is read as BaseApiModel so the server's message can be shown; otherwise
                        // the HTTP code and the generic string are used.
                        if (anError.getErrorCode() != 0) {
                            BaseApiModel errorModel = anError.getErrorAsObject(BaseApiModel.class);
                            if (errorModel != null)
                                listener.onError(errorModel.getStatus(), errorModel.getMessage());
                            else
                                listener.onError(anError.getErrorCode(), context.getString(R.string.some_error_occured));
                        } else
                            listener.onError(anError.getErrorCode(), context.getString(R.string.some_error_occured));
                    }
                });
    }


    /**
     * It has the same simple name as LoginCaller.LoginListener but is a separate type, and its
     * onSuccess receives the raw BaseApiModel instead of UserData.
     */
    public interface LoginListener {
        void onSuccess(BaseApiModel success);

        void onError(int statusCode, String message);
    }
}
