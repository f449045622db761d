/*
 * Sends a user's support message text to Apis.contactUsUrl through BaseCaller.post; the
 * constructor passes the class name and listener to BaseCaller.
 */
package com.dravaria.callers;

import android.content.Context;

import com.dravaria.BaseApiListener;

import java.util.HashMap;

public class SupportCaller extends BaseCaller {
    private String tag = "SupportCaller";

    public SupportCaller(Context context, Class className, BaseApiListener listener) {
        super(context, className.getName(), listener);
    }

    /**
     * The content is sent exactly as given, with no trimming or length check here.
     */
    public void sendSupportMessage(String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        post(Apis.contactUsUrl, params);
    }

}
