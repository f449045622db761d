/*
 * Wraps the post endpoints for reading, listing, searching, liking, deleting, creating and
 * updating posts. Simple actions copy ids and paging values into a HashMap for BaseCaller.post.
 * createPost and updatePost also turn a post's image and video paths into PostFileModel entries
 * with indexed multipart keys, and send fields and files together through uploadFiles. Listing
 * methods send a maxId and a limit, the limit as decimal text, and every method returns void once
 * the request has been handed off.
 */
package com.dravaria.callers;

import android.content.Context;
import android.text.TextUtils;

import com.dravaria.BaseApiListener;
import com.dravaria.models.ImageModel;
import com.dravaria.models.Post;
import com.dravaria.models.PostFileModel;
import com.dravaria.models.VideoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PostCaller extends BaseCaller {
    private String tag = "PostCaller";

    public PostCaller(Context context, Class className, BaseApiListener listener) {
        super(context, className.getName(), listener);
    }

    public void getPost(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        post(Apis.postViewUrl, params);
    }

    /**
     * Sends only commentId to addCommentLikeUrl, unlike CommentsCaller.likeComment.
     */
    public void likeComment(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("commentId", id);
        post(Apis.addCommentLikeUrl, params);
    }

    public void deletePost(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        post(Apis.postRemoveUrl, params);
    }

    public void getPosts(String postId, int numLines) {
        // This map is a raw HashMap, here and in getUserPosts and getPostsByTag, so the compiler
        // does not check value types. Both values are strings anyway; for example, numLines 20 is
        // sent as "20".
        HashMap params = new HashMap<>();
        params.put("maxId", postId);
        params.put("limit", "" + numLines);
        post(Apis.postListUrl, params);
    }
    /**
     * Uses the same postListUrl endpoint as getPosts, with "userId" added.
     */
    public void getUserPosts(String userId,String postId, int numLines) {
        HashMap params = new HashMap<>();
        params.put("userId", userId);
        params.put("maxId", postId);
        params.put("limit", "" + numLines);
        post(Apis.postListUrl, params);
    }

    /**
     * status is a boxed Long and status == 1L unboxes it, so a null status throws
     * NullPointerException before any request is sent.
     */
    public void updatePostLike(String id, Long status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("postId", id);
        // 1 likes the post, any other value removes the like
        if (status == 1L)
            post(Apis.likeAddPostUrl, params);
        else
            post(Apis.likeRemovePostUrl, params);
    }

    public void getPostLikes(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        post(Apis.postLikersUrl, params);
    }

    public void createPost(Post meetPost, boolean disableLikes, String comments) {
        HashMap<String, String> params = new HashMap<>();
        params.put("content", meetPost.getContent());
        // The boolean is encoded as the text "1" or "0".
        if (disableLikes) {
            params.put("disableCommentLike", "1");
        } else {
            params.put("disableCommentLike", "0");
        }
        params.put("address", meetPost.getLocation());
        // When the post has no text background, the key is left out entirely rather than sent
        // empty.
        if (meetPost.getTextBackground() != null) {
            params.put("text_background", meetPost.getTextBackground());
        }

        // Images are collected first and videos after them, all in one list that becomes one
        // multipart upload.
        ArrayList<PostFileModel> extraFiles = new ArrayList<>();
        if (meetPost.getImages() != null && !meetPost.getImages().isEmpty()) {
            for (int i = 0; i < meetPost.getImages().size(); i++) {

                // Null entries are skipped but the index still advances, so keys can have gaps:
                // images [a, null, b] give files[image][0] and files[image][2].
                if (meetPost.getImages().get(i) != null) {
                    PostFileModel img = new PostFileModel();
                    img.setKey("files[image][" + i + "]");
                    // getUrl() is treated as a local file path, and the content type is fixed at
                    // image/jpg whatever the file holds.
                    img.setFile(new File(meetPost.getImages().get(i).getUrl()));
                    img.setContentType("image/jpg");
                    extraFiles.add(img);
                }
            }
        }

        if (meetPost.getVideo() != null && !meetPost.getVideo().isEmpty()) {
            for (int i = 0; i < meetPost.getVideo().size(); i++) {

                if (meetPost.getVideo().get(i) != null) {
                    PostFileModel img = new PostFileModel();
                    // Videos have their own index space, so the first video is files[video][0]
                    // even when images were added before it.
                    img.setKey("files[video][" + i + "]");
                    img.setFile(new File(meetPost.getVideo().get(i).getUrl()));
                    img.setContentType("video/mp4");
                    extraFiles.add(img);
                }
            }
        }

        // An empty file list is still passed when the post has no media, so the fields go out in
        // the same multipart request.
        uploadFiles(Apis.postAddUrl, params, extraFiles);
    }

    public void getPostsByTag(String tagName, String postId, int numLines) {
        HashMap params = new HashMap<>();
        params.put("tag", tagName);
        params.put("maxId", postId);
        params.put("limit", "" + numLines);
        post(Apis.postSearchUrl, params);
    }

    /**
     * deletedIds are joined with commas, so [4, 9] gives "4,9" and an empty list gives an empty
     * string.
     */
    public void updatePost(Post meetPost, ArrayList<String> deletedIds) {
        HashMap<String, String> params = new HashMap<>();
        // getId() and getDisableCommentLike() are dereferenced with toString, so both must be
        // non-null.
        params.put("id", meetPost.getId().toString());
        params.put("content", meetPost.getContent());
        params.put("address", meetPost.getLocation());
        params.put("disableCommentLike", meetPost.getDisableCommentLike().toString());
        params.put("deleted_media", TextUtils.join(",", deletedIds));
        if (meetPost.getTextBackground() != null) {
            params.put("text_background", meetPost.getTextBackground());
        }
        // Only local files are uploaded; media given by an http(s) URL is skipped
        ArrayList<PostFileModel> extraFiles = new ArrayList<>();
        if (meetPost.getImages() != null && !meetPost.getImages().isEmpty()) {
            // Unlike createPost, the key counter advances only for files actually added, so keys
            // stay contiguous: for [remote URL, local path] only the local file is sent, as
            // files[image][0].
            int tempKey = 0;
            for (int i = 0; i < meetPost.getImages().size(); i++) {

                if (meetPost.getImages().get(i) != null && !meetPost.getImages().get(i).getUrl().toLowerCase().startsWith("http://") && !meetPost.getImages().get(i).getUrl().toLowerCase().startsWith("https://")) {
                    PostFileModel img = new PostFileModel();
                    img.setKey("files[image][" + tempKey + "]");
                    img.setFile(new File(meetPost.getImages().get(i).getUrl()));
                    img.setContentType("image/jpg");
                    extraFiles.add(img);
                    tempKey++;
                }
            }

        }
        if (meetPost.getVideo() != null && !meetPost.getVideo().isEmpty()) {
            // Videos keep their own counter, so the first local video is files[video][0] whatever
            // number of images came before it.
            int tempKey = 0;
            for (int i = 0; i < meetPost.getVideo().size(); i++) {

                if (meetPost.getVideo().get(i) != null && !meetPost.getVideo().get(i).getUrl().toLowerCase().startsWith("http://") && !meetPost.getVideo().get(i).getUrl().toLowerCase().startsWith("https://")) {
                    PostFileModel img = new PostFileModel();
                    img.setKey("files[video][" + tempKey + "]");
                    img.setFile(new File(meetPost.getVideo().get(i).getUrl()));
                    img.setContentType("video/mp4");
                    extraFiles.add(img);
                    tempKey++;
                }
            }
        }

        // This is the same endpoint that updatePostCommentSetting uses without files.
        uploadFiles(Apis.postUpdateUrl, params, extraFiles);
    }

    /**
     * Posts to postUpdateUrl with only an id and the setting, and no files.
     */
    public void updatePostCommentSetting(String postId, Long status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", postId);
        // status.toString() throws on a null Long, so no request is sent in that case.
        params.put("disableCommentLike", status.toString());
        post(Apis.postUpdateUrl, params);
    }
}
