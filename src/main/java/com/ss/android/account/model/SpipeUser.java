/*
 * Turns one JSON object into a SpipeUser, reading id, name and avatar itself and passing the
 * follow, media and block fields to BaseUser.
 */
package com.ss.android.account.model;

import org.json.JSONObject;

/**
 * A user shown in feeds, comments and details: id, name and avatar plus the relations of
 * BaseUser.
 */
public class SpipeUser extends BaseUser {
    public String mScreenName;
    public String mAvatarUrl;

    public SpipeUser(long userId) {
        super(userId);
    }

    public static SpipeUser parseUser(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Prefers user_id and falls back to id. With neither key, optLong yields 0 and the check
        // below returns null. For example, {"id": 42} gives user 42.
        long userId = json.optLong("user_id", json.optLong("id"));
        if (userId <= 0) {
            return null;
        }
        SpipeUser user = new SpipeUser(userId);
        // screen_name wins over name. With both missing the value is the empty string, not null.
        user.mScreenName = json.optString("screen_name", json.optString("name"));
        user.mAvatarUrl = json.optString("avatar_url");
        user.extractIsFollowing(json);
        user.extractIsFollowed(json);
        user.extractMediaId(json);
        // The block flags are set only when their key is present, so an absent key leaves
        // BaseUser's value unchanged.
        if (json.has("is_blocking")) {
            user.setIsBlocking(json.optBoolean("is_blocking"));
        }
        if (json.has("is_blocked")) {
            user.setIsBlocked(json.optBoolean("is_blocked"));
        }
        return user;
    }
}
