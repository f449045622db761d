// Stand-in for Fast Android Networking, written from the app's calls: a failed request with its
// HTTP code (0 when no response came), body and detail ("connectionError", "requestCancelledError",
// "responseFromServerError", "parseError").
package com.androidnetworking.error;

import com.google.gson.Gson;

public class ANError extends Exception {
    private int errorCode;
    private String errorBody;
    private String errorDetail;

    public ANError() {
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public <T> T getErrorAsObject(Class<T> objectClass) {
        return new Gson().fromJson(errorBody, objectClass);
    }
}
