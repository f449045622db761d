/*
 * Builds form parameters for comment actions and hands each request to the inherited post method,
 * which sends it to a fixed endpoint taken from Apis. Every method returns void right after
 * handing off its request, so any reply must arrive through whatever BaseCaller does with the
 * listener given to the constructor.
 */
package com.dravaria.callers;

import android.content.Context;

import com.dravaria.BaseApiListener;

import java.util.HashMap;

public class CommentsCaller extends BaseCaller {
    private String tag = "CommentsCaller";

    /**
     * The class's fully qualified name, not the Class object, is what reaches BaseCaller.
     */
    public CommentsCaller(Context context, Class className, BaseApiListener listener) {
        super(context, className.getName(), listener);
    }

    public void loadComment(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        post(Apis.commentRemoveUrl, params);
    }
    public void loadComments(String postId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("postId", postId);
        post(Apis.commentListUrl, params);
    }

    /**
     * likeComment and unlikeComment send the same two keys, commentId and userId, and differ only
     * in the endpoint they post to.
     */
    public void likeComment(String commentId, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("commentId", commentId);
        params.put("userId", userId);
        post(Apis.addCommentLikeUrl, params);
    }

    public void addComment(String postId, String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("postId", postId);
        params.put("content", content);
        post(Apis.commentAddUrl, params);
    }
    public void unlikeComment(String commentId, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("commentId", commentId);
        params.put("userId", userId);
        post(Apis.removeCommentLikeUrl, params);
    }

    /**
     * Both ids are sent together, so the request names the comment and the post it belongs to.
     */
    public void fetchCommentLikes(String commentId, String postId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("commentId", commentId);
        params.put("postId", postId);
        post(Apis.commentAllLikeUrl, params);
    }
}
