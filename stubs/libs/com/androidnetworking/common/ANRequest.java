// Stand-in for Fast Android Networking, written from the app's calls: builds a GET, form POST or
// multipart request, runs it with OkHttp (the client given to AndroidNetworking.initialize unless
// the builder sets one), parses the body (Gson or JSONObject) and answers on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ANRequest<T extends ANRequest> {
    private static final Set<ANRequest> RUNNING = ConcurrentHashMap.newKeySet();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient defaultClient;

    private final String method;
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> queryParams = new LinkedHashMap<>();
    private MultipartBody.Builder multipart;
    private boolean noStore;
    private Object tag;
    private OkHttpClient client;
    private Call call;
    private volatile boolean canceled;

    private interface Parser {
        Object parse(String body) throws Exception;
    }

    private interface Listener {
        void onResult(Response response, Object result);

        void onError(ANError error);
    }

    private ANRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }

    /** Used by AndroidNetworking.initialize. */
    public static synchronized void setDefaultClient(OkHttpClient okHttpClient) {
        defaultClient = okHttpClient;
    }

    private static synchronized OkHttpClient defaultClient() {
        if (defaultClient == null) defaultClient = new OkHttpClient();
        return defaultClient;
    }

    /** Used by AndroidNetworking.cancel. */
    public static void cancel(Object tag) {
        for (ANRequest request : RUNNING) {
            if (Objects.equals(tag, request.tag)) {
                request.canceled = true;
                request.call.cancel();
            }
        }
    }

    /** Used by AndroidNetworking.isRequestRunning. */
    public static boolean isRunning(Object tag) {
        for (ANRequest request : RUNNING) {
            if (Objects.equals(tag, request.tag)) return true;
        }
        return false;
    }

    public <R> void getAsOkHttpResponseAndObject(final Class<R> objectClass, final OkHttpResponseAndParsedRequestListener<R> listener) {
        enqueue(body -> new Gson().fromJson(body, objectClass), new Listener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onResult(Response response, Object result) {
                listener.onResponse(response, (R) result);
            }

            @Override
            public void onError(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        enqueue(JSONObject::new, new Listener() {
            @Override
            public void onResult(Response response, Object result) {
                listener.onResponse((JSONObject) result);
            }

            @Override
            public void onError(ANError error) {
                listener.onError(error);
            }
        });
    }

    /** Runs the request on the calling thread and parses the body into objectClass with Gson. */
    public ANResponse executeForObject(final Class objectClass) {
        Call call = start();
        try {
            return finish(call.execute(), null, body -> new Gson().fromJson(body, objectClass));
        } catch (IOException e) {
            return finish(null, e, null);
        } finally {
            RUNNING.remove(this);
        }
    }

    private Call start() {
        Request.Builder builder = new Request.Builder();
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : queryParams.entrySet()) {
            httpUrl.addQueryParameter(e.getKey(), e.getValue());
        }
        builder.url(httpUrl.build());
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.addHeader(e.getKey(), e.getValue());
        }
        if (noStore) builder.cacheControl(new CacheControl.Builder().noStore().build());
        RequestBody body = null;
        if (multipart != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue());
            }
            body = multipart.build();
        } else if (method.equals("POST")) {
            // A form body: OkHttp sends the body's own Content-Type, whatever header was added.
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        }
        builder.method(method, body);
        call = (client != null ? client : defaultClient()).newCall(builder.build());
        RUNNING.add(this);
        return call;
    }

    private void enqueue(final Parser parser, final Listener listener) {
        start().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(finish(null, e, parser), listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                deliver(finish(response, null, parser), listener);
            }
        });
    }

    private void deliver(final ANResponse<Object> result, final Listener listener) {
        MAIN.post(() -> {
            // A request cancelled after its answer came but before it was handed on still counts as
            // cancelled, and it runs until then.
            RUNNING.remove(this);
            if (canceled) {
                listener.onError(error(0, null, "requestCancelledError", null).getError());
            } else if (result.isSuccess()) {
                listener.onResult(result.okHttpResponse, result.getResult());
            } else {
                listener.onError(result.getError());
            }
        });
    }

    private ANResponse<Object> finish(Response response, IOException failure, Parser parser) {
        if (canceled) return error(0, null, "requestCancelledError", failure);
        if (response == null) return error(0, null, "connectionError", failure);
        String body;
        try {
            body = response.body().string();
        } catch (IOException e) {
            return error(0, null, "connectionError", e);
        }
        if (!response.isSuccessful()) {
            return error(response.code(), body, "responseFromServerError", null);
        }
        try {
            ANResponse<Object> result = new ANResponse<>(parser.parse(body), null);
            result.okHttpResponse = response;
            return result;
        } catch (Exception e) {
            return error(0, body, "parseError", e);
        }
    }

    private static ANResponse<Object> error(int code, String body, String detail, Throwable cause) {
        ANError error = new ANError();
        if (cause != null) error.initCause(cause);
        error.setErrorDetail(detail);
        error.setErrorCode(code);
        error.setErrorBody(body);
        return new ANResponse<>(null, error);
    }

    private static void putAll(Map<String, String> to, Map<String, String> from) {
        if (from == null) return;
        for (Map.Entry<String, String> e : from.entrySet()) {
            if (e.getValue() != null) to.put(e.getKey(), e.getValue());
        }
    }

    public static class GetRequestBuilder {
        private final ANRequest request;

        public GetRequestBuilder(String url) {
            request = new ANRequest("GET", url);
        }

        public GetRequestBuilder addQueryParameter(Map<String, String> queryParameterMap) {
            putAll(request.queryParams, queryParameterMap);
            return this;
        }

        public GetRequestBuilder addHeaders(Map<String, String> headerMap) {
            putAll(request.headers, headerMap);
            return this;
        }

        public GetRequestBuilder setTag(Object tag) {
            request.tag = tag;
            return this;
        }

        public ANRequest build() {
            return request;
        }
    }

    public static class PostRequestBuilder {
        private final ANRequest request;

        public PostRequestBuilder(String url) {
            request = new ANRequest("POST", url);
        }

        public PostRequestBuilder addHeaders(String key, String value) {
            if (value != null) request.headers.put(key, value);
            return this;
        }

        public PostRequestBuilder addHeaders(Map<String, String> headerMap) {
            putAll(request.headers, headerMap);
            return this;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            if (value != null) request.params.put(key, value);
            return this;
        }

        public PostRequestBuilder addBodyParameter(Map<String, String> bodyParameterMap) {
            putAll(request.params, bodyParameterMap);
            return this;
        }

        public PostRequestBuilder setTag(Object tag) {
            request.tag = tag;
            return this;
        }

        public ANRequest build() {
            return request;
        }
    }

    public static class MultiPartBuilder {
        private final ANRequest request;

        public MultiPartBuilder(String url) {
            request = new ANRequest("POST", url);
            request.multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        }

        public MultiPartBuilder addHeaders(Map<String, String> headerMap) {
            putAll(request.headers, headerMap);
            return this;
        }

        public MultiPartBuilder doNotCacheResponse() {
            request.noStore = true;
            return this;
        }

        public MultiPartBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            request.client = okHttpClient;
            return this;
        }

        public MultiPartBuilder setTag(Object tag) {
            request.tag = tag;
            return this;
        }

        public MultiPartBuilder addMultipartParameter(Map<String, String> multipartParameterMap) {
            putAll(request.params, multipartParameterMap);
            return this;
        }

        public MultiPartBuilder addMultipartFile(String key, String fileName, File file, String contentType) {
            if (contentType == null) contentType = URLConnection.guessContentTypeFromName(fileName);
            if (contentType == null) contentType = "application/octet-stream";
            request.multipart.addFormDataPart(key, fileName, RequestBody.create(MediaType.get(contentType), file));
            return this;
        }

        public ANRequest build() {
            return request;
        }
    }
}
