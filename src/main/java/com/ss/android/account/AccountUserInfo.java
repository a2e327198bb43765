/*
 * Extends the SDK user model so that, after the base parse, the response JSON becomes a map of
 * linked accounts keyed by platform name. Email and mobile entries are added only when the JSON
 * gives a non-empty value, and each named element of the connects array becomes a new
 * SocialPlatform. getPlatformAccounts returns that same mutable map, which is created once per
 * object and never cleared, so parsing again adds or overwrites keys but keeps old ones.
 */
package com.ss.android.account;

import android.text.TextUtils;

import com.bytedance.sdk.account.user.UserInfo;
import com.ss.android.account.platform.SocialPlatform;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountUserInfo extends UserInfo {

    private final Map<String, SocialPlatform> platformAccounts = new HashMap<String, SocialPlatform>();

    public AccountUserInfo(JSONObject data) {
        super(data);
    }

    @Override
    public void parseUserInfo() throws Exception {
        super.parseUserInfo();
        JSONObject userJson = this.data;

        userJson.optString("name");
        userJson.optString("avatar_url");
        userJson.optString("description");
        String snssdkMobile = userJson.optString("mobile");
        String snssdkEmail = userJson.optString("email");

        // EMAIL and MOBILE are shared static objects, so these assignments change the value every
        // other holder of them sees, even when the string is empty.
        SocialPlatform.EMAIL.avatarUrl = snssdkEmail;
        if (!TextUtils.isEmpty(snssdkEmail)) {
            platformAccounts.put(SocialPlatform.EMAIL.name, SocialPlatform.EMAIL);
        }
        SocialPlatform.MOBILE.avatarUrl = snssdkMobile;
        if (!TextUtils.isEmpty(snssdkMobile)) {
            platformAccounts.put(SocialPlatform.MOBILE.name, SocialPlatform.MOBILE);
        }

        // 第三方登录账户信息
        JSONArray array = userJson.optJSONArray("connects");
        if (array != null) {
            int length = array.length();
            JSONObject item;
            long currentTime = System.currentTimeMillis();
            for (int i = 0; i < length; i++) {
                // getJSONObject and getString throw if the element or key is missing, which aborts
                // the whole parse through the declared exception.
                item = array.getJSONObject(i);
                String platformName = item.getString("platform");
                if (platformName != null && platformName.length() != 0) {
                    String imageUrl;
                    String platformScreenName;
                    String openId;

                    SocialPlatform platform = new SocialPlatform(platformName);

                    imageUrl = item.optString("platform_screen_name");
                    platform.avatarUrl = imageUrl;

                    platformScreenName = item.optString("profile_image_url");
                    platform.token = platformScreenName;

                    openId = item.optString("platform_uid");
                    platform.userId = openId;

                    long expireTime = item.optLong("expires_in");

                    // For expires_in 3600, startTime becomes now plus 3,600,000 ms; zero or
                    // missing leaves startTime unset, while endTime below gets the raw seconds.
                    if (expireTime > 0) {
                        platform.startTime = currentTime + expireTime * 1000;
                    }

                    platform.endTime = expireTime;

                    platformAccounts.put(platformName, platform);
                }
            }

        }
    }

    @Override
    public final Map<String, SocialPlatform> getPlatformAccounts() {
        return platformAccounts;
    }

}
