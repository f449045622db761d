/*
 * Sends booking and video-call actions to the server, one form POST per method through the
 * inherited post. The booking is identified as "id", or as "bookingId" for the connect endpoints.
 * No state is held; each call builds its own map. Two methods can add a time field, formatted
 * through DateTimeHelper only when the start time is positive.
 */
package com.dravaria.callers;

import android.content.Context;

import com.dravaria.BaseApiListener;
import com.dravaria.utils.DateTimeHelper;

import java.util.HashMap;

public class VideoCallCaller extends BaseCaller {

    /**
     * Sends the same request as acceptCall: id to bookingAcceptCallUrl.
     */
    public void startVideoCall(String callId) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("id", callId);
        post(Apis.bookingAcceptCallUrl, requestParams);
    }

    /**
     * The second argument is sent unchanged under the minutes key.
     */
    public void addCallMinutes(String id, String hour) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("id", id);
        requestParams.put("minutes", hour);
        post(Apis.bookingExtendedTimeUrl, requestParams);
    }

    /**
     * rating goes under review and comments under tips.
     */
    public void submitCallReview(String callId, String rating, String comments) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("id", callId);
        requestParams.put("review", rating);
        requestParams.put("tips", comments);
        post(Apis.setReviewUrl, requestParams);
    }

    public void disconnectCall(String id, long startTime) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("id", id);
        requestParams.put("isDisconnect", "1");
        // isDisconnect is always "1", while a startTime of 0 or less leaves the time field out. A
        // positive value is formatted as yyyy-MM-dd HH:mm:ss and then passed through
        // convertDateTime with that same pattern.
        if (startTime > 0) {
            requestParams.put("othernotappearfromtime", DateTimeHelper.convertDateTime(DateTimeHelper.formatTimestamp(startTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
        }
        post(Apis.bookingCancelCallUrl, requestParams);
    }

    public void answerCallQuestion(String id, String answer) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("id", id);
        requestParams.put("answer", answer);
        post(Apis.confirmExtendedTimeUrl, requestParams);
    }

    public void acceptCall(String callId) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("id", callId);
        post(Apis.bookingAcceptCallUrl, requestParams);
    }

    public void declineCall(String callId) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("id", callId);
        post(Apis.bookingDeclineCallUrl, requestParams);
    }

    public void updateCallPresence(String id, boolean isPresent, long startTime) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("id", id);
        // othernotappear is the inverse of isPresent: present sends "0", absent sends "1". The
        // time field follows the same rule as in disconnectCall.
        requestParams.put("othernotappear", (isPresent) ? "0" : "1");
        if (startTime > 0) {
            requestParams.put("othernotappearfromtime", DateTimeHelper.convertDateTime(DateTimeHelper.formatTimestamp(startTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
        }
        post(Apis.bookingFinishCallUrl, requestParams);
    }

    public void fetchCallRates() {
        HashMap<String, String> requestParams = new HashMap();
        // Sends an empty request to Apis.allBookingRequestUrl.
        post(Apis.allBookingRequestUrl, requestParams);
    }

    public void fetchCallSettings() {
        HashMap<String, String> requestParams = new HashMap();
        // Sends an empty request to Apis.requestTimeMissedUrl.
        post(Apis.requestTimeMissedUrl, requestParams);
    }

    public void reportCallUser(String userId, String reason, int callId) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("toUserId", userId);
        requestParams.put("reason", reason);
        // callId is converted by string concatenation, so 7 becomes "7", and sent under
        // booking_id.
        requestParams.put("booking_id", "" + callId);
        post(Apis.reportUserUrl, requestParams);
    }

    /**
     * The three connect calls send the id as bookingId, unlike the id key used above, and differ
     * only in endpoint.
     */
    public void confirmBooking(String callId) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("bookingId", callId);
        post(Apis.connectStartUrl, requestParams);
    }

    public void cancelBooking(String callId) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("bookingId", callId);
        post(Apis.connectBreakUrl, requestParams);
    }

    public void completeBooking(String callId) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("bookingId", callId);
        post(Apis.connectProcessUrl, requestParams);
    }

    /**
     * Unlike UserCaller, the name is taken as a string and passed straight to BaseCaller.
     */
    public VideoCallCaller(Context context, String name, BaseApiListener baseApiListener) {
        super(context, name, baseApiListener);
    }

}
