/*
 * Builds keyword and paging requests for the search endpoints and sends each one with
 * BaseCaller.post. Numeric arguments become decimal strings under keys such as offset and limit,
 * and each method's endpoint comes from Apis. The methods return nothing; they only start the
 * request.
 */
package com.dravaria.callers;

import android.content.Context;

import com.dravaria.BaseApiListener;

import java.util.HashMap;

public class SearchCaller extends BaseCaller {
    private String tag = "SearchCaller";

    public SearchCaller(Context context, Class className, BaseApiListener listener) {
        super(context, className.getName(), listener);
    }

    public void searchAll(String key) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", key);
        post(Apis.industryCategoriesUrl, params);
    }
    public void searchPosts(String key, int index,int limit) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", key);
        params.put("offset", String.valueOf(index));
        post(Apis.mainSubCategoriesUrl, params);
    }

    /**
     * searchType is sent as the keyword, and category_id, limit and offset go under their own
     * names.
     */
    public void searchProducts(String searchType, String category_id, int limit, int offset) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", searchType);
        params.put("category_id", category_id);
        params.put("limit", String.valueOf(limit));
        params.put("offset", String.valueOf(offset));
        post(Apis.usersByCategoryUrl, params);
    }
    
    public void searchByTags(String tagName, int pageId, int numbLines) {
        // This map is a raw HashMap, as in searchUsers and searchHashtags, so the compiler does
        // not check value types.
        HashMap params = new HashMap<>();
        params.put("tags", tagName);
        params.put("offset", String.valueOf(pageId));
        params.put("limit", "" + numbLines);
        post(Apis.searchUserTagUrl, params);
    }

    public void searchByNickname(String name) {
        HashMap<String, String> params = new HashMap<>();
        params.put("nickname", name);
        post(Apis.searchNicknameUrl, params);
    }

    /**
     * pageId goes to offset and filterId to limit, so (q, 20, 10) sends offset "20" and limit
     * "10".
     */
    public void searchUsers(String key,int pageId, int filterId) {
        HashMap params = new HashMap<>();
        params.put("keyword", key);
        params.put("offset", String.valueOf(pageId));
        params.put("limit", "" + filterId);
        post(Apis.searchUserUrl, params);
    }

    public void searchHashtags(String q,int pageId, int filterId) {
        HashMap params = new HashMap<>();
        // replaceAll removes every '#', so "#android" and "android" search the same text; a null q
        // throws before anything is sent.
        params.put("keyword", q.replaceAll("#", ""));
        params.put("offset", String.valueOf(pageId));
        params.put("limit", "" + filterId);
        post(Apis.searchTagUrl, params);
    }

    public void fetchNearLocations() {
        // The map is empty, so this request carries no form fields from this class.
        post(Apis.locationNearUrl, new HashMap<>());
    }

    public void searchLocations(String keyword) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        post(Apis.locationSearchUrl, params);
    }
}
