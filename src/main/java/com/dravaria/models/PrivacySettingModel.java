/*
 * Holds one privacy option: a key, a heading and a privacy type string, with an int id set
 * separately.
 */
package com.dravaria.models;

public class PrivacySettingModel {

    private String apiKey;
    private String heading;
    private int id;
    private String privacyType;

    public PrivacySettingModel(String apiKey, String heading,String privacyType) {
        this.apiKey = apiKey;
        this.heading = heading;
        this.privacyType = privacyType;
    }

    /**
     * privacyType defaults to "public" here; neither constructor sets id, which stays 0 until
     * setId.
     */
    public PrivacySettingModel(String apiKey, String heading) {
        this.privacyType = "public";
        this.apiKey = apiKey;
        this.heading = heading;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getHeading() {
        return heading;
    }

    public int getId() {
        return id;
    }

    public String getPrivacyType() {
        return privacyType;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrivacyType(String privacyType) {
        this.privacyType = privacyType;
    }
}
