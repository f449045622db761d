/*
 * Posts a single username field to the check-username endpoint; the parsed reply reaches the
 * listener through BaseCaller.post.
 */
package com.dravaria.callers;

import android.content.Context;

import com.dravaria.BaseApiListener;

import java.util.HashMap;

public class CheckUsernameCaller extends BaseCaller {
    private String TAG3 = CheckUsernameCaller.class.getSimpleName();

    public CheckUsernameCaller(Context context, Class clazz, BaseApiListener listener) {
        super(context, clazz.getName(), listener);
    }

    public void checkUsername(String username) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);

        post(Apis.checkUsernameUrl, params);
    }
}
