/*
 * Central table of every endpoint the callers post to, plus static helpers that build request
 * headers from stored session data. Two base addresses are read from JVM system properties with
 * fixed fallbacks. Most endpoint strings are built once, at class initialisation, by appending a
 * path to the API base. Public fields can be read from any package, while package-private ones are
 * reachable only from the caller classes beside it. getHeaders reads the persisted user through
 * getLoggedUser and, when one exists, adds the cookie string from getCookies.
 */
package com.dravaria.callers;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.dravaria.models.UserData;
import com.dravaria.utils.SharedPreferenceHelper;
import com.dravaria.utils.StringHelper;

import java.util.HashMap;

/**
 * Holds only static members and keeps no per-request state. Every value is fixed after class
 * initialisation, except that the non-final fields can be reassigned by any code with access to
 * them.
 */
public class Apis {
    /**
     * Provider OAuth endpoints are absolute and do not depend on apiBaseUrl; they are public so
     * code outside this package can read them.
     */
    public static String instagramAuthUrl = "https://api.instagram.com/oauth/authorize";
    public static String linkedInAuthUrl = "https://www.linkedin.com/oauth/v2/authorization";
    public static String instagramTokenUrl = "https://api.instagram.com/oauth/access_token";
    /**
     * Read once at class load, so setting the dravaria.socketUrl property later has no effect;
     * with no property set, the built-in fallback is used.
     */
    public static String socketUrl = System.getProperty("dravaria.socketUrl", "https://socket.app-backend.example/");
    public static String privacyPolicyUrl = "https://app-website.example/privacy-policy";
    public static String termsOfServiceUrl = "https://app-website.example/terms-of-service";
    static String linkedInTokenUrl = "https://www.linkedin.com/oauth/v2/accessToken";
    /**
     * Must stay declared above every field that appends to it. Static fields initialise in text
     * order, so moving this line lower would turn helpUrl into the text null followed by
     * help.html. Like socketUrl, the property is read once and later changes are not seen.
     */
    private static String apiBaseUrl = System.getProperty("dravaria.apiBaseUrl", "https://api.app-backend.example/api/1/");
    /**
     * The appended paths have no leading slash, so a base supplied through the property needs its
     * own trailing slash, as the fallback has.
     */
    public static String helpUrl = apiBaseUrl + "help.html";
    static String checkUsernameUrl = apiBaseUrl + "user/check-username";
    /**
     * These are public, so code in any package can read them; the package-private fields further
     * down can be reached only from classes in com.dravaria.callers.
     */
    public static String emailRegistrationUrl = apiBaseUrl + "user/email-registration";
    public static String socialInfoUrl = apiBaseUrl + "user/social-info";
    public static String socialLoginUrl = apiBaseUrl + "user/social-login";
    public static String usernameLoginUrl = apiBaseUrl + "user/username-login";
    public static String forgotPasswordUrl = apiBaseUrl + "user/forgot-password";
    static String changePasswordUrl = apiBaseUrl + "user/change-password";
    static String updateUserUrl = apiBaseUrl + "user/update";
    static String userInfoUrl = apiBaseUrl + "user/info";
    static String reviewSearchUrl = apiBaseUrl + "review/search";
    static String addFriendUrl = apiBaseUrl + "friend/add";
    static String updateUserSettingUrl = apiBaseUrl + "user-setting/update";
    static String addEditCharityUrl = apiBaseUrl + "user/add-edit-charity";
    static String userSettingDetailUrl = apiBaseUrl + "user-setting/detail";
    static String searchUserUrl = apiBaseUrl + "user/search";
    static String searchTagUrl = apiBaseUrl + "tag/search";
    static String searchUserTagUrl = apiBaseUrl + "user/search-tag";
    static String searchNicknameUrl = apiBaseUrl + "user/search-nickname";
    static String updateRequestPriceUrl = apiBaseUrl + "user/update-request-price";
    static String activityListUrl = apiBaseUrl + "activity/list";
    static String financialActivityListUrl = apiBaseUrl + "financial-activity/list";
    /**
     * Field names and server paths differ in places, as here and in postListUrl. Callers refer to
     * the field while the server only sees the path, so renaming one does not change the other.
     */
    static String financialActivityListByTypeUrl = apiBaseUrl + "financial-activity/list-by-type-new";
    static String commentListUrl = apiBaseUrl + "comment/list";
    static String commentAddUrl = apiBaseUrl + "comment/add";
    static String commentRemoveUrl = apiBaseUrl + "comment/remove";
    static String followAddUrl = apiBaseUrl + "follow/add";
    static String followRemoveUrl = apiBaseUrl + "follow/remove";

    static String blockAddUrl = apiBaseUrl + "block/add";
    static String blockRemoveUrl = apiBaseUrl + "block/remove";

    static String followingListUrl = apiBaseUrl + "follow/following-list";
    static String followersListUrl = apiBaseUrl + "follow/followers-list";
    static String blockListUrl = apiBaseUrl + "block/list";
    static String referralListUrl = apiBaseUrl + "user/referral-list";
    static String withdrawReferralAmountUrl = apiBaseUrl + "redeem/withdraw-referral-amount";
    static String referralFinancialActivityUrl = apiBaseUrl + "financial-activity/referral-financial-activity";
    static String referralStepTextUrl = apiBaseUrl + "user/referral-step-text";
    static String postListUrl = apiBaseUrl + "post/list-v1";
    static String postViewUrl = apiBaseUrl + "post/view";
    static String postSearchUrl = apiBaseUrl + "post/search";
    static String postAddUrl = apiBaseUrl + "post/add";
    static String postRemoveUrl = apiBaseUrl + "post/remove";
    static String postUpdateUrl = apiBaseUrl + "post/update";
    static String likeAddPostUrl = apiBaseUrl + "like/add-post";
    static String likeRemovePostUrl = apiBaseUrl + "like/remove-post";
    static String postLikersUrl = apiBaseUrl + "post/likers";

    static String commentAllLikeUrl = apiBaseUrl + "comment/get-all-comment-like";
    static String logoutUrl = apiBaseUrl + "user/logout";
    static String contactUsUrl = apiBaseUrl + "support/contact-us";

    static String requestTimeAddUrl = apiBaseUrl + "request-time/add";
    static String scheduleAddUrl = apiBaseUrl + "schedule/add";
    static String scheduleRemoveUrl = apiBaseUrl + "schedule/remove";
    static String scheduleListUrl = apiBaseUrl + "schedule/list";
    static String scheduleClearUrl = apiBaseUrl + "schedule/clear";
    static String bookingAddUrl = apiBaseUrl + "booking/add";
    static String bookingCancelCallUrl = apiBaseUrl + "booking/cancel-call";
    static String scheduleOrderListUrl = apiBaseUrl + "schedule/order-list";
    static String locationNearUrl = apiBaseUrl + "location/near";
    static String locationSearchUrl = apiBaseUrl + "location/search";
    static String reportPostUrl = apiBaseUrl + "report/post";
    /**
     * From here on the fields are final, so these URLs cannot be reassigned at run time, unlike
     * the non-final ones above.
     */
    static final String reportReasonListUrl = apiBaseUrl + "report/reason-list";

    public static final String addCommentLikeUrl = apiBaseUrl + "comment/add-comment-like";
    public static final String removeCommentLikeUrl = apiBaseUrl + "comment/remove-comment-like";

    static final String bookingAcceptCallUrl = apiBaseUrl + "booking/accept-call";
    static final String bookingDeclineCallUrl = apiBaseUrl + "booking/decline-call";
    static final String bookingExtendedTimeUrl = apiBaseUrl + "booking/extended-time";
    static final String setReviewUrl = apiBaseUrl + "review/set-review";
    static final String reportUserUrl = apiBaseUrl + "report/user";
    static final String confirmExtendedTimeUrl = apiBaseUrl + "booking/confirm-extended-time";
    static final String bookingFinishCallUrl = apiBaseUrl + "booking/finish-call";

    public static final String bookingDisconnectCallUrl = apiBaseUrl + "booking/disconnect-call";

    static final String workAddUrl = apiBaseUrl + "work/add";
    static final String workUpdateUrl = apiBaseUrl + "work/update";
    static final String workListUrl = apiBaseUrl + "work/list";
    static final String workRemoveUrl = apiBaseUrl + "work/remove";

    static final String educationAddUrl = apiBaseUrl + "education/add";
    static final String educationUpdateUrl = apiBaseUrl + "education/update";
    static final String educationListUrl = apiBaseUrl + "education/list";
    static final String educationRemoveUrl = apiBaseUrl + "education/remove";

    static final String socialLinkAddUrl = apiBaseUrl + "social-link/add";
    static final String socialLinkUpdateUrl = apiBaseUrl + "social-link/update";
    static final String socialLinkListUrl = apiBaseUrl + "social-link/list";
    static final String socialLinkRemoveUrl = apiBaseUrl + "social-link/remove";

    static final String clientTokenUrl = apiBaseUrl + "user/genrate-client-token";
    static final String clientTokenMerchantUrl = apiBaseUrl + "user/genrate-client-token-with-merchant";
    static final String paymentUrl = apiBaseUrl + "user/payment";

    public static final String redeemAddUrl = apiBaseUrl + "redeem/add";
    static final String setPayPalEmailUrl = apiBaseUrl + "user/set-pay-pal-email";

    static final String requestTimeAcceptUrl = apiBaseUrl + "request-time/accept";
    static final String requestTimeRejectUrl = apiBaseUrl + "request-time/reject";

    static final String freeScheduleNotificationUrl = apiBaseUrl + "notification/free-schedule";

    static final String connectStartUrl = apiBaseUrl + "connect/start";
    static final String connectProcessUrl = apiBaseUrl + "connect/process";
    static final String connectBreakUrl = apiBaseUrl + "connect/break";

    static final String subscribeScheduleAddUrl = apiBaseUrl + "subscribe-schedule/add";
    static final String subscribeScheduleRemoveUrl = apiBaseUrl + "subscribe-schedule/remove";

    static final String billingInfoUrl = apiBaseUrl + "billing-info/info";
    static final String billingInfoUpdateUrl = apiBaseUrl + "billing-info/update";
    static final String billingInfoAddUrl = apiBaseUrl + "billing-info/add";

    static final String industryCategoriesUrl = apiBaseUrl + "user/industry-categories";
    static final String mainSubCategoriesUrl = apiBaseUrl + "user/get-all-main-sub-categories";
    static final String usersByCategoryUrl = apiBaseUrl + "user/get-users-by-category";
    static final String updateIndustryCategoryUrl = apiBaseUrl + "user/update-industry-category";
    static final String sellerRegistrationUrl = apiBaseUrl + "user/seller-registration";

    static final String requestTimeMissedUrl = apiBaseUrl + "request-time/missed";
    static final String allBookingRequestUrl = apiBaseUrl + "request-time/get-allbooking-request";
    static final String currentBookingsUrl = apiBaseUrl + "booking/get-my-current-bookings";
    
    /**
     * Public final: readable from any package but never reassignable.
     */
    public static final String recordingListUrl = apiBaseUrl + "booking/recording-list";
    public static final String deleteRecordingUrl = apiBaseUrl + "booking/delete-recording";

    /**
     * Builds a fresh map on every call, so callers may add entries to it freely. Unlike
     * BaseCaller.getHeaders, which the caller classes use for their requests, this version sends
     * no timeZoneOffset and adds session headers when a user is stored.
     */
    public static HashMap<String, String> getHeaders(Context context) {
        // Whole seconds since the epoch, truncated by integer division; for example, 1700000000999
        // ms gives 1700000000.
        long timeStamp = System.currentTimeMillis() / 1000;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("platform", "Android");
        // SDK level as text, so API level 33 is sent as 33.
        headers.put("osVersion", "" + Build.VERSION.SDK_INT);
        headers.put("device_id", StringHelper.getAndroidId(context));
        headers.put("appVersion", "1.1.91");
        headers.put("time", "" + timeStamp);
        // A stored user is the only logged-in test. Session headers, including the saved cookie
        // string, are added only then, so a logged-out device sends just the five base headers.
        if (Apis.getLoggedUser(context) != null) {
            headers.put("Authorization", "");
            headers.put("Cookie", getCookies(context));
        }
        return headers;
    }

    /**
     * Parses the JSON saved under LOGGED_USER_DATA on every call with a new Gson, so the result
     * always reflects the latest saved session but costs one parse per header build. Gson returns
     * null for a null input string, which is how a missing session reads as no user.
     */
    public static UserData getLoggedUser(Context context) {
        String userJson = SharedPreferenceHelper.getString(context, "LOGGED_USER_DATA");
        Gson gson = new Gson();
        return gson.fromJson(userJson, UserData.class);
    }

    /**
     * Returns the raw stored cookie string without parsing it; getHeaders sends it unchanged as
     * the Cookie header.
     */
    public static String getCookies(Context context) {
        String cookies = SharedPreferenceHelper.getString(context, "COOKIES");
        return cookies;
    }
}
