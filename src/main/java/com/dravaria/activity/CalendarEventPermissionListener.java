/*
 * Permission listener that, once calendar access is granted, queries device calendar events whose
 * _id equals eventId and logs the id and title of each match; denial shows a toast and the
 * rationale case continues the request. eventId and activity are package fields that must be set
 * before the check runs, since the grant path calls through activity.
 */
package com.dravaria.activity;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.CalendarContract;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.dravaria.utils.LogHelper;

class CalendarEventPermissionListener implements PermissionListener {

    int eventId;
    AddScheduleActivity activity;

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        ContentResolver cr = activity.getActivityContext().getContentResolver();
        String[] projection = {CalendarContract.Events._ID, CalendarContract.Events.TITLE};
        // The selection is built by putting the int eventId straight into "_id = N", with no
        // selection arguments.
        Cursor cur = cr.query(CalendarContract.Events.CONTENT_URI,
                projection, "_id = " + eventId, null, null);

        if (cur != null && cur.getCount() > 0) {
            while (cur.moveToNext()) {
                LogHelper.logInfo("AddScheduleActivity", "Delete event " + cur.getString(0) + " name => " + cur.getString(1));
            }
        }
        if (cur != null) {
            cur.close();
        }
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        activity.showToast("Please allow calendar read permission so we can delete meet from device calendar.");
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
