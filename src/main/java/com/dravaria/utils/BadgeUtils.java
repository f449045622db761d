/*
 * Holds a single static helper for the launcher badge and keeps no state.
 */
package com.dravaria.utils;

import android.content.Context;
import android.content.Intent;

public class BadgeUtils {

    /**
     * Sets the launcher icon's badge count to 0 through the badge broadcast that launchers listen
     * for.
     */
    public static void clearBadge(Context context) {
        // The broadcast needs the class name of the launch activity. A package with no launcher
        // entry gets a null intent, so the method returns without sending anything.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null || launchIntent.getComponent() == null)
            return;
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", 0);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launchIntent.getComponent().getClassName());
        context.sendBroadcast(intent);
    }
}
