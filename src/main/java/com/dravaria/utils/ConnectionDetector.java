/*
 * Keeps a Context and answers connectivity by delegating to NetworkUtil.isNetworkAvailable. Both
 * query methods give the same answer.
 */
package com.dravaria.utils;

import android.content.Context;

public class ConnectionDetector {

    private final Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        return NetworkUtil.isNetworkAvailable(context);
    }

    public boolean isConnectingToInternet() {
        return isConnected();
    }
}
