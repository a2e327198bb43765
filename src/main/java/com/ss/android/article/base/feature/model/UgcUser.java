package com.ss.android.article.base.feature.model;

import org.json.JSONObject;

/**
 * The user who posted an article, from its user_info.
 */
public class UgcUser {
    public long user_id;
    public String name;
    public String avatar_url;
    public String description;
    public boolean user_verified;
    public String verified_content;
    public boolean follow;

    /**
     * Null for a missing object.
     */
    public static UgcUser extractFromUserInfoJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        UgcUser user = new UgcUser();
        user.user_id = json.optLong("user_id");
        user.name = json.optString("name");
        user.avatar_url = json.optString("avatar_url");
        user.description = json.optString("description");
        user.user_verified = json.optBoolean("user_verified");
        user.verified_content = json.optString("verified_content");
        user.follow = json.optBoolean("follow");
        return user;
    }
}
