/*
 * Shared request path for all caller subclasses: post sends form fields, uploadFiles sends
 * multipart files, and both parse the reply into BaseApiModel and route it to the listener.
 * Success, failure and logout are decided from the model's status and code fields, while transport
 * and HTTP errors go through handleError. The context, listener and tag prefix are fixed at
 * construction and reused by every request the instance makes.
 */
package com.dravaria.callers;

import android.content.Context;
import android.os.Build;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.dravaria.BaseApiListener;
import com.dravaria.application.AppController;
import com.dravaria.application.AppDelegate;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.customer.R;
import com.dravaria.models.PostFileModel;
import com.dravaria.utils.DateTimeHelper;
import com.dravaria.utils.EncodeDecodeHelper;
import com.dravaria.utils.FileUtilKt;
import com.dravaria.utils.LogHelper;
import com.dravaria.utils.NetworkUtil;
import com.dravaria.utils.StringHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public class BaseCaller {
    Context context;
    BaseApiListener listener;
    String apiPrefix;

    private String TAG = BaseCaller.class.getSimpleName();

    BaseCaller(Context context, String apiPrefix, BaseApiListener listener) {
        this.context = context;
        this.listener = listener;
        this.apiPrefix = apiPrefix;
    }

    /**
     * Builds the headers for every request from this class. Unlike Apis.getHeaders, it adds
     * timeZoneOffset and never sets a Cookie header itself.
     */
    protected HashMap<String, String> getHeaders(Context context) {
        long timeStamp = System.currentTimeMillis() / 1000;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("platform", "Android");
        headers.put("osVersion", "" + Build.VERSION.SDK_INT);
        headers.put("device_id", StringHelper.getAndroidId(context));
        headers.put("appVersion", "1.1.91");
        headers.put("time", "" + timeStamp);
        long timeZoneOffset = DateTimeHelper.getTimeZoneOffset();
        // Positive offsets get an explicit plus sign, so 330 becomes +330; negative values keep
        // their own minus, as in -300, and zero is sent as 0.
        if (timeZoneOffset > 0) {
            headers.put("timeZoneOffset", "+" + timeZoneOffset);
        } else {
            headers.put("timeZoneOffset", "" + timeZoneOffset);
        }
        // The logged user is loaded, but no auth header is added here
        Apis.getLoggedUser(context);
        return headers;
    }

    /**
     * Returns at once and reports later through the listener. The tag is apiPrefix alone, so every
     * post from one caller shares the same tag.
     */
    void post(String urlEndPoint, HashMap<String, String> params) {

        AndroidNetworking.post(urlEndPoint)
                .addHeaders(getHeaders(context))
                .addHeaders("Content-Type", "application/json")
                .setTag(apiPrefix)
                .addBodyParameter(params)
                .build()
                .getAsOkHttpResponseAndObject(BaseApiModel.class, new OkHttpResponseAndParsedRequestListener() {
                    @Override
                    public void onResponse(Response okHttpResponse, Object response) {
                        try {
                            BaseApiModel baseApiModel = (BaseApiModel) response;

                            // Either status 200 or code 600 counts as success. A 401 code logs the
                            // user out and the listener gets no callback at all, so a screen must
                            // not wait for a reply after logout.
                            if (baseApiModel.getStatus() == 200 || baseApiModel.getCode() == 600) {
                                listener.onSuccess(baseApiModel);
                            } else if (baseApiModel.getCode() == 401) {
                                AppDelegate.logout(context);
                            } else {
                                listener.onFailure(baseApiModel.getStatus(), baseApiModel.getMessage());
                            }

                        } catch (Exception e) {
                            // Any exception while routing the reply, such as a null parsed model,
                            // is only printed, and the listener then hears nothing.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        handleError(anError);
                    }
                });
    }

    /**
     * Here urlEndPoint is the full URL and the tag is apiPrefix plus that URL, so upload tags are
     * specific to both the caller and the endpoint.
     */
    void uploadFiles(String urlEndPoint, HashMap<String, String> params, ArrayList<PostFileModel> files) {

        String apiUrl = apiPrefix + urlEndPoint;

        // Cancels any pending upload with the same tag before starting, so only the latest upload
        // to an endpoint from this caller stays active. A cancelled request with detail
        // requestCancelledError is mapped to onRequestCancelled in handleError.
        AndroidNetworking.cancel(apiUrl);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        // Each upload gets its own client with three-minute connect, write and read timeouts. The
        // app cookie jar supplies the session cookies for the upload.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .addNetworkInterceptor(logging)
                .cookieJar(AppController.getInstance().cookieJar)
                .connectTimeout(3L, TimeUnit.MINUTES)
                .writeTimeout(3L, TimeUnit.MINUTES)
                .readTimeout(3L, TimeUnit.MINUTES).build();

        ANRequest.MultiPartBuilder multiPartBuilder =
                AndroidNetworking.upload(urlEndPoint)
                        .addHeaders(getHeaders(context))
                        .doNotCacheResponse()
                        .setOkHttpClient(okHttpClient)
                        .setTag(apiPrefix + urlEndPoint)
                        .addMultipartParameter(params);

        for (PostFileModel fileModel : files) {


            String key = fileModel.getKey();
            File file = fileModel.getFile();

            // The part file name is the encoded full path plus the extension; a file at /x/a.jpg
            // gets the encoded form of /x/a.jpg followed by .jpg, so same-named files in different
            // folders get different names.
            String fileName = EncodeDecodeHelper.encode(file.getPath()) + "." + FileUtilKt.getExtension(file);

            multiPartBuilder.addMultipartFile(key, fileName, file, fileModel.getContentType());
        }

        ANRequest request = multiPartBuilder.build();
        request.getAsOkHttpResponseAndObject(BaseApiModel.class, new OkHttpResponseAndParsedRequestListener<BaseApiModel>() {
            @Override
            public void onError(ANError anError) {
                LogHelper.log("UPDPROFILE", "cover error detail: " + anError.getErrorDetail() + "  error body: " + anError.getErrorBody() + "\t file path: " + files);
                handleError(anError);
            }

            @Override
            public void onResponse(Response response, BaseApiModel model) {
                // Unlike post, only status is checked here: code 600 does not count as success,
                // and 401 is read from status rather than code.
                if (model.getStatus() == 200) {
                    listener.onSuccess(model);
                } else if (model.getStatus() == 401) {
                    AppDelegate.logout(context);
                } else {
                    listener.onFailure(model.getStatus(), model.getMessage());
                }
            }
        });
    }

    /**
     * Branches on the error code in three ways. 401 logs out with no listener call, any other
     * non-zero code carries a server body to parse, and 0 means no HTTP response, so the detail
     * string names the cause.
     */
    protected void handleError(ANError anError) {
        LogHelper.log(TAG, anError.getErrorDetail());
        if (anError.getErrorCode() == 401) {
            AppDelegate.logout(context);
        } else if (anError.getErrorCode() != 0) {
            try {
                BaseApiModel baseModel = anError.getErrorAsObject(BaseApiModel.class);
                listener.onFailure(baseModel.getStatus(), baseModel.getMessage());
            } catch (Exception e) {
                // If the error body does not parse as a BaseApiModel, the listener still gets code
                // 0 with the generic message.
                this.listener.onFailure(0, context.getString(R.string.some_error_occured));
                e.printStackTrace();
            }
        } else {
            String paramString = anError.getErrorDetail();

            switch (paramString) {
                case "connectionError":
                    if (NetworkUtil.isNetworkAvailable(context)) {
                        // Listener codes 13 and 12 separate a failed connection while a network is
                        // present from having no network at all.
                        this.listener.onFailure(13, context.getString(R.string.slow_internet_connection));
                    } else {
                        this.listener.onFailure(12, this.context.getString(R.string.no_internet_connection));
                    }
                    break;
                case "requestCancelledError":
                    this.listener.onRequestCancelled();
                    break;
                default:
                    this.listener.onFailure(0, this.context.getString(R.string.some_error_occured));
                    break;
            }
        }
    }
}
