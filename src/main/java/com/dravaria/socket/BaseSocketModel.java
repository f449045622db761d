package com.dravaria.socket;

import com.google.gson.JsonElement;

/**
 * Body of a socket event. Events carry their content under "data"; getPayload reads "payload"
 * and falls back to "data" when the event has none.
 */
public class BaseSocketModel {

    private JsonElement data;
    private JsonElement payload;

    public JsonElement getData() {
        return data;
    }

    public JsonElement getPayload() {
        return payload != null ? payload : data;
    }
}
