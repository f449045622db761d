/*
 * Wraps one response holding posts together with the users and comments they refer to, and links
 * them by id. formatData resolves each post's author and liking users, and attachCommentsToPost
 * resolves each post's comments and their authors. Both build string-keyed maps from the lists and
 * expect posts and users to be non-null.
 */
package com.dravaria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dravaria.callers.Model.CommentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PostListData {

    @SerializedName("posts")
    @Expose
    private List<Post> posts = null;
    @SerializedName("users")
    @Expose
    private List<UserData> users = null;
    @SerializedName("comments")
    @Expose
    private List<CommentModel> comments = null;

    public List<Post> getPosts() {
        // formatData runs on every call, so each read rebuilds the user links from the current
        // users list.
        formatData();
        return posts;
    }

    public void attachCommentsToPost(){
        HashMap<String,CommentModel> comments1=new HashMap<>();
        // A later comment or user with the same id replaces an earlier one in the map.
        for (CommentModel comment:comments){
            comments1.put(String.valueOf(comment.getId()),comment);
        }
        HashMap<String,UserData> users1=new HashMap<>();
        for (UserData user:users){
            users1.put(String.valueOf(user.getId()),user);
        }
        for (Post post:posts){
            List<CommentModel>commentList=new ArrayList<>();
            for (String commentId:post.getCommentIds()){
                if (comments1.containsKey(commentId) && comments1.get(commentId)!=null){
                    CommentModel comment=comments1.get(commentId);
                    // Comments whose id is unknown or whose author is not in users are left out;
                    // kept ones follow the order of the post's commentIds, and the shared comment
                    // object gets its user set in place.
                    if (comment!=null && users1.containsKey(comment.getUserId()+"") && users1.get(comment.getUserId()+"")!=null){
                        comment.setUserInfo(users1.get(comment.getUserId()+""));
                        commentList.add(comment);
                    }

                }
            }
            post.setPostComments(commentList);
        }


    }
    public void formatData(){
        HashMap<String,UserData> users1=new HashMap<>();
        for (UserData user:users){
            users1.put(String.valueOf(user.getId()),user);
        }
        for (Post post:posts){
            List<UserData>followingUsers=new ArrayList<>();
            for (String likeByFollowering:post.getLikeByFollowering()){
                // An id with no matching user adds null: ids ["7","9"] with only user 7 present
                // give [user7, null].
                followingUsers.add(users1.get(likeByFollowering));
            }

            post.setLikeByFolloweringUsers(followingUsers);
            post.setUserData(users1.get(post.getUserId().toString()));
        }
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }

    public List<UserData> getUsers() {
        return users;
    }

    public void setUsers(List<UserData> users) {
        this.users = users;
    }

    public List<CommentModel> getComments() {
        return comments;
    }

    public void setComments(List<CommentModel> comments) {
        this.comments = comments;
    }
}
