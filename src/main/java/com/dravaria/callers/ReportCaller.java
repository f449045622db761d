/*
 * Sends post reports and fetches the list of report reasons through BaseCaller.post. reportPost
 * takes the reason and parent ids from the caller, while reportPostDefault fills the same keys
 * with the fixed values 2 and 1. The constructor takes the class name as a String and passes it to
 * BaseCaller unchanged.
 */
package com.dravaria.callers;

import android.content.Context;

import com.dravaria.BaseApiListener;

import java.util.HashMap;

public class ReportCaller extends BaseCaller {
    public void getReportReasons() {
        HashMap<String, String> params = new HashMap<>();
        post(Apis.reportReasonListUrl, params);
    }

    public void reportPost(String postId, String reasonId, String parentId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("reasonId", reasonId);
        params.put("parentId", parentId);
        params.put("postId", postId);

        post(Apis.reportPostUrl, params);
    }

    public void reportPostDefault(String postId) {
        HashMap<String, String> params = new HashMap<>();
        // 2+"" and 1+"" give "2" and "1", under the same keys that reportPost uses, so both
        // methods send requests of one shape.
        params.put("reasonId", 2+"");
        params.put("parentId", 1+"");
        params.put("postId", postId);

        post(Apis.reportPostUrl, params);
    }

    public ReportCaller(Context context, String className, BaseApiListener listener) {
        super(context, className, listener);
    }
}
