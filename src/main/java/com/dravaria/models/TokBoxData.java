/*
 * Carries a token, a session id and an API key string decoded from JSON by the Gson field names,
 * and passes them between Android components as a Parcelable.
 */
package com.dravaria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokBoxData implements Parcelable {
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("sessionId")
    @Expose
    private String sessionId;
    @SerializedName("apiKey")
    @Expose
    private String apiKey;

    /**
     * The only constructor reads the three strings in the order writeToParcel writes them: token,
     * sessionId, apiKey; changing one side needs the same change on the other.
     */
    protected TokBoxData(Parcel in) {
        token = in.readString();
        sessionId = in.readString();
        apiKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(sessionId);
        dest.writeString(apiKey);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, only the three strings.
        return 0;
    }

    public static final Creator<TokBoxData> CREATOR = new Creator<TokBoxData>() {
        @Override
        public TokBoxData createFromParcel(Parcel in) {
            return new TokBoxData(in);
        }

        @Override
        public TokBoxData[] newArray(int size) {
            return new TokBoxData[size];
        }
    };

    public String getApiKey() {
        return apiKey;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
