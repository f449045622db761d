/*
 * Sends profile edits (education entries, social links and work experience) as string form maps
 * through BaseCaller.post to endpoints in Apis. Each method copies its arguments into a fresh
 * HashMap, turning numbers and ids into text, and returns without waiting for a reply. The
 * constructor passes the class name and a BaseApiListener on to BaseCaller.
 */
package com.dravaria.callers;

import android.content.Context;

import com.dravaria.BaseApiListener;
import com.dravaria.models.SocialLinksModel;

import java.util.HashMap;

public class InfoCaller extends BaseCaller{
    public void addEducation(String institute, String degree, String startDate, String endDate, int isPursuing) {

        HashMap<String, String> params = new HashMap<>();
        params.put("institute", institute);
        params.put("degree", degree);
        params.put("start_date", startDate);
        params.put("end_date", endDate);
        // isPursuing is sent as its decimal text, so 1 becomes "1"; the method does not restrict
        // the value to 0 or 1.
        params.put("is_pursuing", String.valueOf(isPursuing));
        post(Apis.educationAddUrl, params);
    }

    public void deleteEducation(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        post(Apis.educationRemoveUrl, params);
    }

    /**
     * Only the title and link are read from the model here; unlike updateSocialLink, no id is
     * sent.
     */
    public void addSocialLink(SocialLinksModel linkModel) {
        HashMap<String, String> params = new HashMap<>();
        params.put("title", linkModel.getTitle());
        params.put("link", linkModel.getLink());
        post(Apis.socialLinkAddUrl, params);
    }

    public void getSocialLinks(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        post(Apis.socialLinkListUrl, params);
    }

    public void deleteSocialLink(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        post(Apis.socialLinkRemoveUrl, params);
    }

    public void updateSocialLink(SocialLinksModel linkModel) {
        HashMap<String, String> params = new HashMap<>();
        // The id is converted to text so that the map holds only strings.
        params.put("id", String.valueOf(linkModel.getId()));
        params.put("title", linkModel.getTitle());
        params.put("link", linkModel.getLink());
        post(Apis.socialLinkUpdateUrl, params);
    }

    public void addExperience(String designation, String company, String startDate, String endDate, int isPresent) {
        HashMap<String, String> params = new HashMap<>();
        params.put("designation", designation);
        params.put("company", company);
        params.put("start_date", startDate);
        params.put("end_date", endDate);
        // is_present follows the same encoding as is_pursuing: 0 is sent as "0" and 1 as "1".
        params.put("is_present", String.valueOf(isPresent));
        post(Apis.workAddUrl, params);
    }

    public void deleteExperience(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        post(Apis.workRemoveUrl, params);
    }

    /**
     * The class's name, not the Class object, is passed to BaseCaller together with the listener.
     */
    public InfoCaller(Context context, Class className, BaseApiListener listener) {
        super(context, className.getName(), listener);
    }
}
