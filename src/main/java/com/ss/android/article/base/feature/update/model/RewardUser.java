package com.ss.android.article.base.feature.update.model;

import com.ss.android.account.model.BaseUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A user shown on a status update: its author, a commenter, or one of the users who dug or
 * rewarded it.
 */
public class RewardUser extends BaseUser {
    public final long userId;
    public String userName;
    public String avatarUrl;
    public boolean verified;
    public String verifiedText;
    public String verifiedReason;
    public int verifyStatus;
    public int userType;
    public List<String> badges;

    public RewardUser(long userId) {
        super(userId);
        this.userId = userId;
    }

    /**
     * Returns null for a missing object or a user id that is not positive. withVerifyInfo also
     * reads the verification text and status.
     */
    public static RewardUser parse(JSONObject json, boolean withVerifyInfo) {
        if (json == null) {
            return null;
        }
        long userId = json.optLong("user_id");
        if (userId <= 0) {
            return null;
        }
        RewardUser user = new RewardUser(userId);
        user.userName = json.optString("screen_name", json.optString("name"));
        user.avatarUrl = json.optString("avatar_url");
        user.verified = json.optBoolean("user_verified");
        user.userType = json.optInt("user_type");
        if (withVerifyInfo) {
            user.verifiedText = json.optString("verified_content");
            user.verifyStatus = json.optInt("verify_status");
        }
        JSONArray array = json.optJSONArray("badges");
        if (array != null) {
            user.badges = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                user.badges.add(array.optString(i));
            }
        }
        return user;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("user_id", userId);
        json.put("screen_name", userName);
        json.put("avatar_url", avatarUrl);
        json.put("user_verified", verified);
        json.put("user_type", userType);
        json.put("verified_content", verifiedText);
        json.put("verify_status", verifyStatus);
        if (badges != null) {
            json.put("badges", new JSONArray(badges));
        }
        return json;
    }
}
