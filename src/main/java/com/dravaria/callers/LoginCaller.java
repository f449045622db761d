/*
 * Logs a user in with a username and password through a direct AndroidNetworking POST to
 * Apis.usernameLoginUrl, parsing the reply into BaseApiModel. A body status of 200 has its data
 * parsed by Gson into UserData and passed to LoginListener.onSuccess. Any other status, a parse
 * failure, or a network or HTTP error ends in LoginListener.onError with a code and a message.
 * This class builds and handles the request itself, taking its headers from Apis.getHeaders,
 * rather than going through BaseCaller.
 */
package com.dravaria.callers;

import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.gson.Gson;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.customer.R;
import com.dravaria.models.UserData;
import com.dravaria.utils.LogHelper;

import java.util.HashMap;

import okhttp3.Response;

public class LoginCaller {
    private String tag = "LoginCaller";
    private Context context;
    private LoginListener listener;

    public LoginCaller(Context context, LoginListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns at once; the listener is called later, from the AndroidNetworking callbacks below.
     */
    public void login(String username, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        AndroidNetworking.post(Apis.usernameLoginUrl)
                .addHeaders(Apis.getHeaders(context))
                .addBodyParameter(params)
                .build().getAsOkHttpResponseAndObject(BaseApiModel.class, new OkHttpResponseAndParsedRequestListener() {

                    @Override
                    public void onResponse(Response okHttpResponse, Object response) {
                        try {
                            BaseApiModel apiResponse = (BaseApiModel) response;
                            // A reply that reaches onResponse can still fail: a body carrying
                            // status 401 goes to onError(401, message) instead of onSuccess.
                            if (apiResponse.getStatus() == 200) {
                                // getData() is parsed a second time, into UserData; if it does not
                                // fit, the exception lands in the catch below.
                                UserData userModel = new Gson().fromJson(apiResponse.getData(), UserData.class);
                                listener.onSuccess(userModel);
                            } else {
                                listener.onError(apiResponse.getStatus(), apiResponse.getMessage());
                            }
                        } catch (Exception e) {
                            // Code 0 marks a local failure such as a cast or parse exception, and
                            // the message is the exception's own, which can be null.
                            listener.onError(0, e.getMessage());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A non-zero code means the server answered with an HTTP error. Its body
                        // is tried as BaseApiModel so that the server's own status and message
                        // reach the listener; when that gives null, the HTTP code and a generic
                        // resource string are sent instead.
                        if (anError.getErrorCode() != 0) {
                            LogHelper.log(tag, "onError errorCode : " + anError.getErrorCode());
                            LogHelper.log(tag, "onError errorBody : " + anError.getErrorBody());
                            LogHelper.log(tag, "onError errorDetail : " + anError.getErrorDetail());
                            BaseApiModel apiResponse = anError.getErrorAsObject(BaseApiModel.class);
                            if (apiResponse != null) {
                                listener.onError(apiResponse.getStatus(), apiResponse.getMessage());
                            } else {
                                listener.onError(anError.getErrorCode(), context.getString(R.string.some_error_occured));
                            }
                        } else {
                            // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                            LogHelper.log(tag, "onError errorDetail : " + anError.getErrorDetail());
                            // With code 0 there is no HTTP response, so the listener gets 0 and
                            // the generic message.
                            listener.onError(anError.getErrorCode(), context.getString(R.string.some_error_occured));
                        }

                    }
                });
    }

    public interface LoginListener {
        void onSuccess(UserData userModel);

        void onError(int statusCode, String message);
    }
}
