/*
 * Turns the data object of an account reply into a LoginResult made of plain user fields, an
 * optional media block and a map of bound platforms keyed by platform name. Missing fields take
 * the optX defaults. Parsing throws only when a connects entry is not an object or lacks platform.
 */
package com.ss.android.account.app;

import com.ss.android.account.model.PlatformItem;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the account server's user data into a LoginResult.
 */
public final class AccountApi {

    public static LoginResult parseLoginResult(JSONObject data) throws Exception {
        LoginResult result = new LoginResult();
        result.userId = data.optLong("user_id");
        result.sessionKey = data.optString("session_key");
        result.userName = data.optString("name");
        // screen_name falls back to name, so a reply without it shows the user name.
        result.screenName = data.optString("screen_name", result.userName);
        result.mobile = data.optString("mobile");
        result.gender = data.optInt("gender");
        result.description = data.optString("description");
        result.avatarUrl = data.optString("avatar_url");
        result.userVerified = data.optBoolean("user_verified");
        result.mediaId = data.optLong("media_id");
        // Only a positive value counts; 0, a missing key or a negative number gives false.
        result.recommendAllowed = data.optInt("is_recommend_allowed") > 0;
        result.recommendHint = data.optString("recommend_hint_message");
        result.showProfileSettings = data.optBoolean("new_user");
        JSONObject media = data.optJSONObject("media");
        if (media != null) {
            result.pgcMediaId = media.optLong("id");
            result.pgcName = media.optString("name");
            result.pgcAvatarUrl = media.optString("avatar_url");
        }
        JSONArray connects = data.optJSONArray("connects");
        if (connects != null) {
            // Read once, so every platform's expiry is measured from the same moment.
            long now = System.currentTimeMillis();
            for (int i = 0; i < connects.length(); i++) {
                JSONObject item = connects.getJSONObject(i);
                String name = item.getString("platform");
                PlatformItem platform = PlatformItem.getByName(name);
                // An unknown platform name still gets an entry, with verbose 0.
                PlatformItem copy = new PlatformItem(name, platform != null ? platform.mVerbose : 0);
                copy.mNickname = item.optString("platform_screen_name");
                copy.mAvatar = item.optString("profile_image_url");
                copy.mPlatformUid = item.optString("platform_uid");
                copy.mExpireIn = item.optLong("expires_in");
                // expires_in is multiplied by 1000 and added to now. For example, 3600 at now =
                // 1,000,000 gives 4,600,000, while 0 or a negative value stores 0.
                copy.mExpire = copy.mExpireIn > 0 ? now + copy.mExpireIn * 1000 : 0;
                // A repeated platform name replaces the earlier entry.
                result.platformMap.put(name, copy);
            }
        }
        return result;
    }

    /**
     * The signed-in user's data and bound platforms, as AccountSession applies them.
     */
    public static final class LoginResult {
        public long userId;
        public String sessionKey;
        public String userName;
        public String screenName;
        public String mobile;
        public int gender;
        public String description;
        public String avatarUrl;
        public boolean userVerified;
        public long mediaId;
        public long pgcMediaId;
        public String pgcName;
        public String pgcAvatarUrl;
        public boolean recommendAllowed;
        public String recommendHint;
        public boolean showProfileSettings;
        /**
         * Empty, not null, when the reply has no connects array.
         */
        public final Map<String, PlatformItem> platformMap = new HashMap<String, PlatformItem>();
    }
}
