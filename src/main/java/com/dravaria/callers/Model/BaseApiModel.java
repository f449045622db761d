/*
 * Gives Gson a shape for the common wrapper around API responses: status, code and message as
 * plain values, and the data payload kept as a raw JsonElement for later parsing.
 */
package com.dravaria.callers.Model;

import com.google.gson.JsonElement;

/**
 * Envelope of every API response: {"status", "code", "message", "data"}.
 */
public class BaseApiModel {

    private int status;
    private int code;
    private String message;
    private JsonElement data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }
}
