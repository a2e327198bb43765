/*
 * Holds a user filled in one of two ways: Gson sets the fields from the server's JSON keys, or
 * parseDongtaiRetweetUserModel reads them by hand from a JSONObject. Either way, toUser copies
 * every field into the app's User model, and CommentEntity.toComment uses it for a comment's
 * author.
 */
package com.ss.android.article.common.entity;

import com.google.gson.annotations.SerializedName;
import com.ss.android.article.common.model.User;

import org.json.JSONObject;

/**
 * A user as the server sends it in posts, comments and messages.
 */
public class UserEntity {
    @SerializedName("user_id")
    public long user_id;
    @SerializedName("screen_name")
    public String screen_name;
    @SerializedName("name")
    public String name;
    @SerializedName("avatar_url")
    public String avatar_url;
    @SerializedName("description")
    public String description;
    @SerializedName("verified_content")
    public String verified_content;
    @SerializedName("user_verified")
    public boolean user_verified;
    @SerializedName("is_following")
    public boolean is_following;
    @SerializedName("is_followed")
    public boolean is_followed;

    /**
     * Reads the user object of a status update; null for a missing object.
     */
    public static UserEntity parseDongtaiRetweetUserModel(JSONObject json) {
        if (json == null) {
            return null;
        }
        UserEntity entity = new UserEntity();
        // The id comes from user_id and falls back to id when that key is absent; with neither key
        // it is 0.
        entity.user_id = json.optLong("user_id", json.optLong("id"));
        // A missing key gives an empty string from optString and false from optBoolean rather than
        // an exception.
        entity.screen_name = json.optString("screen_name");
        entity.name = json.optString("name");
        entity.avatar_url = json.optString("avatar_url");
        entity.description = json.optString("description");
        entity.verified_content = json.optString("verified_content");
        entity.user_verified = json.optBoolean("user_verified");
        entity.is_following = json.optBoolean("is_following");
        entity.is_followed = json.optBoolean("is_followed");
        return entity;
    }

    /**
     * Copies field by field; the three boolean flags map to User's isVerified, isFollowing and
     * isFollowed.
     */
    public User toUser() {
        User user = new User();
        user.mId = user_id;
        user.mScreenName = screen_name;
        user.mName = name;
        user.mAvatarUrl = avatar_url;
        user.mDesc = description;
        user.mVerifiedContent = verified_content;
        user.isVerified = user_verified;
        user.isFollowing = is_following;
        user.isFollowed = is_followed;
        return user;
    }
}
