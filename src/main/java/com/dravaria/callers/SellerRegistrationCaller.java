/*
 * Submits a seller registration form and its attached documents in one multipart upload. The
 * string arguments are copied into a form map under the server's field names, a fixed charge value
 * is added, and each supplied File becomes a PostFileModel. Both go to BaseCaller.uploadFiles for
 * Apis.sellerRegistrationUrl.
 */
package com.dravaria.callers;

import android.content.Context;

import com.dravaria.BaseApiListener;
import com.dravaria.models.PostFileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class SellerRegistrationCaller extends BaseCaller {
    private String tag = "SellerRegistrationCaller";

    public SellerRegistrationCaller(Context context, Class className, BaseApiListener listener) {
        super(context, className.getName(), listener);
    }

    public void registerSeller(String firstName, String lastName, String email, String phoneNumber,
                               String altEmail,
                               String altNumber,
                               String address,
                               String nationality,
                               String country,
                               String title,
                               String qualification,
                               String instaName,
                               String instaFollowers,
                               String twitterName,
                               String twitterFollowers,
                               String youtubeName,
                               String youtubeFollowers ,
                               String whyYouWant,
                               String category,
                               String company,
                               ArrayList<File> services) {

        // Keys do not always match the parameter names: youtubeFollowers goes out as
        // youtube_subscriber, company as tags, and category as industry_category.
        HashMap<String, String> params = new HashMap<>();
        params.put("first_name", firstName);
        params.put("last_name", lastName);
        params.put("email", email);
        params.put("phone_number", phoneNumber);
        params.put("altemail", altEmail);
        params.put("altphone_number", altNumber);
        params.put("address", address);
        params.put("nationality", nationality);
        params.put("country", country);
        params.put("title", title);
        params.put("qualification", qualification);
        params.put("instagram_name", instaName);
        params.put("instagram_followers", instaFollowers);
        params.put("twitter_name", twitterName);
        params.put("twitter_followers", twitterFollowers);
        params.put("youtube_name", youtubeName);
        params.put("youtube_subscriber", youtubeFollowers);
        params.put("why_you_want", whyYouWant);
        // charge is always "1", whatever arguments are passed.
        params.put("charge", "1");
        params.put("tags", company);
        params.put("industry_category", category);


        ArrayList<PostFileModel> files = new ArrayList<>();
        // A null or empty list gives an empty file list, but the form is still sent.
        if (services != null && !services.isEmpty()) {
            for (File tempFile : services) {
                PostFileModel item = new PostFileModel();
                item.setFile(tempFile);
                // Every file uses the same key, image_doc, rather than an indexed one, so the
                // server gets repeated parts under one name; no content type is set here, unlike
                // in PostCaller.
                item.setKey("image_doc");
                files.add(item);
            }
        }


        uploadFiles(Apis.sellerRegistrationUrl, params, files);
    }
}
