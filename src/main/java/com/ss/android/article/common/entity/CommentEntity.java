/*
 * Holds one comment as Gson fills it from the server's JSON keys, and turns it into the app's
 * Comment model through toComment, which calls UserEntity.toUser for the author.
 */
package com.ss.android.article.common.entity;

import com.google.gson.annotations.SerializedName;
import com.ss.android.article.common.model.Comment;

/**
 * A comment on a post, as the server sends it.
 */
public class CommentEntity {
    @SerializedName("comment_id")
    public long comment_id;
    @SerializedName("user")
    public UserEntity user;
    @SerializedName("content")
    public String content;
    @SerializedName("create_time")
    public long create_time;
    @SerializedName("digg_count")
    public int digg_count;
    @SerializedName("user_digg")
    public boolean user_digg;

    public Comment toComment() {
        Comment comment = new Comment();
        comment.mId = comment_id;
        // A comment without a user object gets a null author instead of failing.
        comment.mUser = user != null ? user.toUser() : null;
        comment.mContent = content;
        comment.mCreateTime = create_time;
        comment.mDiggCount = digg_count;
        comment.mUserDigg = user_digg;
        return comment;
    }
}
