/*
 * Turns user-account actions into HTTP form requests. Each public method fills a fresh
 * string-to-string map of fields and hands it, with one of the Apis URL constants, to the
 * inherited post or uploadFiles, so no request state is kept between calls. Flags are sent as
 * text, mostly "1" or "0", and paging values as decimal strings. Methods that take images add one
 * PostFileModel per non-null file under fixed multipart keys and always go through uploadFiles.
 * Nothing is returned; the BaseApiListener given to the constructor is passed on to BaseCaller
 * together with the context.
 */
package com.dravaria.callers;

import android.content.Context;

import com.dravaria.BaseApiListener;
import com.dravaria.models.BillingInfoModel;
import com.dravaria.models.PostFileModel;
import com.dravaria.utils.SharedPreferenceHelper;
import com.dravaria.utils.StringHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class UserCaller extends BaseCaller {

    private String logTag = "UserCaller";

    /**
     * current.getName() yields the fully qualified class name (for a class Foo in package a.b,
     * "a.b.Foo"), and that string becomes the name argument of BaseCaller.
     */
    public UserCaller(Context context, Class current, BaseApiListener Listener) {
        super(context, current.getName(), Listener);
    }

    /**
     * Both slot bounds are sent as given to the general user-update endpoint, with no check on
     * their format or on which comes first.
     */
    public void updateTimeSlots(String startTimeSlot, String endTimeSlot) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("minTimeSlot", startTimeSlot);
        requestParams.put("maxTimeSlot", endTimeSlot);
        post(Apis.updateUserUrl, requestParams);
    }

    /**
     * Posts the id as the only field to Apis.freeScheduleNotificationUrl.
     */
    public void fetchUserDetailsById(String userId) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("id", userId);
        post(Apis.freeScheduleNotificationUrl, requestParams);
    }

    public void setNotificationMute(boolean isMuted) {
        HashMap<String, String> requestParams = new HashMap();
        // The value sent is the reverse of the flag: true sends muteNotification "0" and false
        // sends "1".
        if (isMuted) {
            requestParams.put("muteNotification", "0");
        } else {
            requestParams.put("muteNotification", "1");
        }
        post(Apis.updateUserUrl, requestParams);
    }

    /**
     * Posts only toUserId to Apis.blockRemoveUrl.
     */
    public void sendToUser(String userId) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("toUserId", userId);
        post(Apis.blockRemoveUrl, requestParams);
    }

    /**
     * Posts followUserId to Apis.followRemoveUrl; unfollowUser sends the same key to
     * Apis.followAddUrl.
     */
    public void followUser(String userId) {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("followUserId", userId);
        post(Apis.followRemoveUrl, requestParams);
    }

    /**
     * Copies all eleven getter values into the map; a null getter result is stored as a null
     * value, since HashMap accepts nulls.
     */
    public void updateBillingInfo(BillingInfoModel infoModel) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("fullName", infoModel.getFullName());
        requestParams.put("address", infoModel.getAddress());
        requestParams.put("phoneNumber", infoModel.getPhoneNumber());
        requestParams.put("state", infoModel.getState());
        requestParams.put("country", infoModel.getCountry());
        requestParams.put("city", infoModel.getCity());
        requestParams.put("zip", infoModel.getZip());
        requestParams.put("payPalAddress", infoModel.getPayPalAddress());
        requestParams.put("parentsFullName", infoModel.getParentsFullName());
        requestParams.put("parentsPhoneNumber", infoModel.getParentsPhoneNumber());
        requestParams.put("parentsPayPalAddress", infoModel.getParentsPayPalAddress());
        // The id decides the endpoint: a blank id goes to billingInfoAddUrl with no id field, and
        // any other id is put into the map and goes to billingInfoUpdateUrl.
        if (StringHelper.isBlank(infoModel.getId())) {
            post(Apis.billingInfoAddUrl, requestParams);
        } else {
            requestParams.put("", infoModel.getId());
            post(Apis.billingInfoUpdateUrl, requestParams);
        }
    }

    public void updateCancellationPolicy(boolean allowCancellation, String chargeAfterCancellation, String timeBeforeSession) {
        HashMap<String, String> requestParams = new HashMap<>();
        // The flag becomes the word "allow" or "disallow" rather than a digit; the two string
        // arguments pass through unchanged to Apis.updateUserSettingUrl.
        if (allowCancellation) {
            requestParams.put("cancellation_allowed", "allow");
        } else {
            requestParams.put("cancellation_allowed", "disallow");
        }
        requestParams.put("cancellation_time_before", timeBeforeSession);
        requestParams.put("cancellation_charges", chargeAfterCancellation);
        post(Apis.updateUserSettingUrl, requestParams);
    }

    /**
     * Sends only the charge text to the general user-update endpoint, unchanged.
     */
    public void updateCharge(String newCharge) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("charge", newCharge);
        post(Apis.updateUserUrl, requestParams);
    }

    public void updateCharityDonation(boolean isCharityAllowed, String charityDonation) {
        HashMap<String, String> requestParams = new HashMap();
        // is_charity is "1" or "0" from the flag, and percentage is sent in both cases, even when
        // charity is off.
        if (isCharityAllowed) {
            requestParams.put("is_charity", "1");
        } else {
            requestParams.put("is_charity", "0");
        }
        requestParams.put("percentage", charityDonation);
        post(Apis.addEditCharityUrl, requestParams);
    }

    public void updateContactInfo(String phone, String email, String address, boolean allowPhone) {
        HashMap<String, String> requestParams = new HashMap();
        // Each argument is stored under the keys exactly as written in the next lines; phone fills
        // both location and address.
        requestParams.put("location", phone);
        requestParams.put("address", phone);
        requestParams.put("email", email);
        requestParams.put("phone_number", address);
        // allowPhone is sent as is_phone_verified, "1" for true and "0" for false.
        if (allowPhone) {
            requestParams.put("is_phone_verified", "1");
        } else {
            requestParams.put("is_phone_verified", "0");
        }
        post(Apis.updateUserUrl, requestParams);
    }

    public void updateTags(String categories) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("tags", categories);
        post(Apis.updateUserUrl, requestParams);
    }

    /**
     * Each non-null file becomes one part with content type image/jpg under its own key; if both
     * are null the list is empty and uploadFiles is still called, with an empty field map.
     */
    public void uploadProfileImages(File logoImage, File backgroundImage) {
        HashMap<String, String> requestParams = new HashMap();
        ArrayList<PostFileModel> fileModels = new ArrayList();
        if (logoImage != null) {
            PostFileModel fileModel = new PostFileModel();
            fileModel.setFile(logoImage);
            fileModel.setContentType("image/jpg");
            fileModel.setKey("files[imageLogo][0]");
            fileModels.add(fileModel);
        }
        if (backgroundImage != null) {
            PostFileModel fileModel = new PostFileModel();
            fileModel.setFile(backgroundImage);
            fileModel.setKey("files[imageBackground][0]");
            fileModel.setContentType("image/jpg");
            fileModels.add(fileModel);
        }
        uploadFiles(Apis.updateUserUrl, requestParams, fileModels);
    }

    public void registerUserProfile(String firstName, String lastName, File logoFile, File backgroundFile, String age, String referralCode, boolean isSocial, String location) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("first_name", firstName);
        requestParams.put("last_name", lastName);
        requestParams.put("public_location", location);
        // The referral code is sent only when it is non-blank and the sign-up is social; otherwise
        // it is dropped even if given.
        if (!StringHelper.isBlank(referralCode) && isSocial) {
            requestParams.put("referral_code", referralCode);

        }
        // is_social is always present, "1" for a social sign-up and "0" otherwise.
        requestParams.put("is_social", (isSocial) ? "1" : "0");

        // The value passed as age is sent under the "email" key, and only when it is not blank.
        if (!StringHelper.isBlank(age)) {
            requestParams.put("email", age);
        }
        // Image parts are built the same way as in uploadProfileImages: logo under
        // files[imageLogo][0], background under files[imageBackground][0].
        ArrayList<PostFileModel> fileModels = new ArrayList();
        if (logoFile != null) {
            PostFileModel fileModel = new PostFileModel();
            fileModel.setFile(logoFile);
            fileModel.setContentType("image/jpg");
            fileModel.setKey("files[imageLogo][0]");
            fileModels.add(fileModel);
        }
        if (backgroundFile != null) {
            PostFileModel fileModel = new PostFileModel();
            fileModel.setFile(backgroundFile);
            fileModel.setKey("files[imageBackground][0]");
            fileModel.setContentType("image/jpg");
            fileModels.add(fileModel);
        }
        uploadFiles(Apis.updateUserUrl, requestParams, fileModels);
    }

    public void updateProfile(String firstName, String lastName, String location, String aboutMe, File profilePhoto, File backgroundPhoto, String languages, String publicLocation) {
        HashMap<String, String> requestParams = new HashMap();
        // All six text fields are always put, even when null; location goes under website and
        // languages under username, as written.
        requestParams.put("website", location);
        requestParams.put("bio", aboutMe);
        requestParams.put("first_name", firstName);
        requestParams.put("last_name", lastName);
        requestParams.put("username", languages);
        requestParams.put("public_location", publicLocation);
        ArrayList<PostFileModel> fileModels = new ArrayList();
        // Photos are optional, so a profile update with no new images still posts the text fields
        // through uploadFiles.
        if (profilePhoto != null) {
            PostFileModel fileModel = new PostFileModel();
            fileModel.setFile(profilePhoto);
            fileModel.setContentType("image/jpg");
            fileModel.setKey("files[imageLogo][0]");
            fileModels.add(fileModel);
        }
        if (backgroundPhoto != null) {
            PostFileModel fileModel = new PostFileModel();
            fileModel.setFile(backgroundPhoto);
            fileModel.setKey("files[imageBackground][0]");
            fileModel.setContentType("image/jpg");
            fileModels.add(fileModel);
        }
        uploadFiles(Apis.updateUserUrl, requestParams, fileModels);
    }

    /**
     * Posts the requestPrice text unchanged to its own endpoint rather than the general user
     * update.
     */
    public void updateRequestPrice(String text) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("requestPrice", text);
        post(Apis.updateRequestPriceUrl, requestParams);
    }

    public void registerDeviceToken(Context ctx) {
        HashMap<String, String> requestParams = new HashMap();
        // Reads the token stored under FCM_TOKEN in shared preferences at call time, so it sends
        // whatever was last saved there; device_type is fixed to "A".
        requestParams.put("deviceToken", SharedPreferenceHelper.getStringValue(ctx, "FCM_TOKEN"));
        requestParams.put("device_type", "A");
        post(Apis.updateUserUrl, requestParams);
    }

    public void updateIndustryCategory(String categoryId) {
        HashMap<String, String> requestParams = new HashMap();
        // Posts the category id unchanged under industry_category to
        // Apis.updateIndustryCategoryUrl.
        requestParams.put("industry_category", categoryId);
        post(Apis.updateIndustryCategoryUrl, requestParams);
    }

    public void updateUsername(String username) {
        HashMap<String, String> requestParams = new HashMap();
        // Uses the same endpoint as the other single-field updates, so only username is sent.
        requestParams.put("username", username);
        post(Apis.updateUserUrl, requestParams);
    }

    public void loadAccountInfo() {
        HashMap<String, String> requestParams = new HashMap();
        // Sends an empty body to Apis.withdrawReferralAmountUrl.
        post(Apis.withdrawReferralAmountUrl, requestParams);
    }

    public void fetchReferralActivity() {
        // Builds the empty map inline; the request carries no fields.
        post(Apis.referralFinancialActivityUrl, new HashMap<>());
    }

    public void reportUserById(int buddyId) {
        HashMap<String, String> requestParams = new HashMap();
        // The int id is turned into text by string concatenation, so 42 becomes "42", and is
        // posted as toUserId to Apis.subscribeScheduleAddUrl.
        requestParams.put("toUserId", "" + buddyId);
        post(Apis.subscribeScheduleAddUrl, requestParams);
    }

    public void reportUser(String userId) {
        HashMap<String, String> requestParams = new HashMap();
        // Posts toUserId to Apis.blockAddUrl.
        requestParams.put("toUserId", userId);
        post(Apis.blockAddUrl, requestParams);
    }

    public void changePassword(String oldPassword, String password) {
        HashMap<String, String> requestParams = new HashMap();
        // Both values are posted unchanged; nothing here checks them.
        requestParams.put("oldPassword", oldPassword);
        requestParams.put("password", password);
        post(Apis.changePasswordUrl, requestParams);
    }

    public void unfollowUser(String userId) {
        HashMap<String, String> requestParams = new HashMap<>();
        // Same key as followUser, but the request goes to Apis.followAddUrl.
        requestParams.put("followUserId", userId);
        post(Apis.followAddUrl, requestParams);
    }

    public void updateEmail(String email) {
        HashMap<String, String> requestParams = new HashMap();
        // Posts the email to Apis.forgotPasswordUrl.
        requestParams.put("email", email);
        post(Apis.forgotPasswordUrl, requestParams);
    }

    public void logoutUser() {
        HashMap<String, String> requestParams = new HashMap();
        // Sends an empty request to Apis.billingInfoUrl; nothing local, such as stored
        // preferences, is cleared here.
        post(Apis.billingInfoUrl, requestParams);
    }

    public void getUserProfile(String userId) {
        HashMap<String, String> requestParams = new HashMap();
        // Posts userId to Apis.blockListUrl.
        requestParams.put("userId", userId);
        post(Apis.blockListUrl, requestParams);
    }

    public void fetchSellerList(int start, int count, boolean isPurchase) {
        HashMap<String, String> requestParams = new HashMap();
        // isPurchase maps to as_seller "1" or "0"; start and count become offset and limit, so
        // start 20 with count 10 asks for offset "20" and limit "10".
        if (isPurchase) {
            requestParams.put("as_seller", "1");
        } else {
            requestParams.put("as_seller", "0");
        }
        requestParams.put("offset", String.valueOf(start));
        requestParams.put("limit", String.valueOf(count));
        post(Apis.financialActivityListByTypeUrl, requestParams);
    }

    public void fetchFollowingList(String userId, int start, int count) {
        HashMap<String, String> requestParams = new HashMap();
        // This call and fetchUserFollowers differ in key and endpoint: this one sends followUserId
        // to followersListUrl, and the next sends userId to followingListUrl. The limit is built
        // by concatenation, which gives the same text as String.valueOf.
        requestParams.put("followUserId", userId);
        requestParams.put("offset", String.valueOf(start));
        requestParams.put("limit", "" + count);
        post(Apis.followersListUrl, requestParams);
    }

    public void fetchUserFollowers(String userId, int start, int count) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("userId", userId);
        requestParams.put("offset", String.valueOf(start));
        requestParams.put("limit", "" + count);
        post(Apis.followingListUrl, requestParams);
    }

    public void fetchActivityList(int start, int count) {
        HashMap<String, String> requestParams = new HashMap();
        // type is fixed to "you"; paging works as in fetchSellerList.
        requestParams.put("type", "you");
        requestParams.put("offset", String.valueOf(start));
        requestParams.put("limit", String.valueOf(count));
        post(Apis.activityListUrl, requestParams);
    }

    public void fetchMyProfile() {
        HashMap<String, String> requestParams = new HashMap();
        // Sends the same empty request to userSettingDetailUrl as fetchUserSettings.
        post(Apis.userSettingDetailUrl, requestParams);
    }

    public void fetchUserInfo() {
        HashMap<String, String> requestParams = new HashMap();
        // The three userInfoUrl calls differ only in the field sent: none here, username next,
        // then id.
        post(Apis.userInfoUrl, requestParams);
    }

    public void fetchUserByUsername(String userName) {
        HashMap<String, String> requestParams = new HashMap();
        // Strips every "@" from the name, not only a leading one, so "@jo@e" becomes "joe". A null
        // name throws NullPointerException at contains, before any request is made.
        requestParams.put("username", (userName.contains("@")) ? userName.replace("@", "") : userName);
        post(Apis.userInfoUrl, requestParams);
    }

    public void fetchUserInfoById(String id) {
        HashMap<String, String> requestParams = new HashMap();
        requestParams.put("id", id);
        post(Apis.userInfoUrl, requestParams);
    }

    public void fetchUserSettings() {
        HashMap<String, String> requestParams = new HashMap();
        post(Apis.userSettingDetailUrl, requestParams);
    }

    public void fetchBlockedUsers() {
        HashMap<String, String> requestParams = new HashMap();
        // Sends an empty request to Apis.referralListUrl.
        post(Apis.referralListUrl, requestParams);
    }

    public void fetchFollowSuggestions() {
        HashMap<String, String> requestParams = new HashMap();
        // Sends an empty request to Apis.referralStepTextUrl.
        post(Apis.referralStepTextUrl, requestParams);
    }

    public void fetchSellerReviews(int start, int sellerId) {
        HashMap<String, String> requestParams = new HashMap();
        // start is sent as maxId rather than an offset, and the page size is fixed at 50.
        requestParams.put("maxId", "" + start);
        requestParams.put("limit", "50");
        requestParams.put("sellerId", "" + sellerId);
        post(Apis.reviewSearchUrl, requestParams);
    }

    public void fetchAppVersion() {
        HashMap<String, String> requestParams = new HashMap();
        // Only device_type "A" is sent, to Apis.logoutUrl.
        requestParams.put("device_type", "A");
        post(Apis.logoutUrl, requestParams);
    }

    public void fetchChatWithUser(int id) {
        HashMap<String, String> requestParams = new HashMap();
        // The int id becomes toUserId text and goes to Apis.subscribeScheduleRemoveUrl.
        requestParams.put("toUserId", "" + id);
        post(Apis.subscribeScheduleRemoveUrl, requestParams);
    }

    public void syncBatchInfo(JSONArray infoArray) {
        HashMap<String, String> requestParams = new HashMap();
        // The whole array is serialized once with JSONArray.toString into a single field; a null
        // array throws before any request is made.
        requestParams.put("batchInfo", infoArray.toString());
        post(Apis.addFriendUrl, requestParams);
    }

    //update form data
    public void submitFormData(HashMap<String, String> formData) {
        // Passes the caller's map through as the request fields, with no keys added or checked.
        post(Apis.updateUserSettingUrl, formData);
    }

}
