/*
 * Looks up per-type user verification settings from the app's user-verify config. The first public
 * call runs initIfNeed, which reads the "type_config" array and the "feed_show_type" list into
 * static fields, and later calls reuse them. getConfigObject scans the array for an object whose
 * "type" equals the argument. getVerifiedWebIconUrl takes that object's avatar_icon PNG URL,
 * submits it to Fresco as an image request and returns it.
 */
package com.ss.android.article.common.helper;

import android.net.Uri;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.image.FrescoUtils;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserAuthInfoHelper {
    private static final String TAG = UserAuthInfoHelper.class.getSimpleName();
    private static boolean sHasInited = false;
    private static final HashSet<String> sEnabledTypeForFeed = new HashSet<>();
    private static JSONArray sVerifiedTypeObjects = null;

    public static JSONObject getConfigObject(String verified_type) {
        initIfNeed();
        // Returns null for an empty type, or when the config had no "type_config" array.
        if (sVerifiedTypeObjects == null || StringUtils.isEmpty(verified_type)) {
            return null;
        }
        // A linear scan; if two entries share a type, the first one wins.
        for (int i = 0; i < sVerifiedTypeObjects.length(); i++) {
            JSONObject iObj = sVerifiedTypeObjects.optJSONObject(i);
            if (verified_type.equals(iObj.optString("type"))) {
                return iObj;
            }
        }
        return null;
    }

    @Keep
    public static String getVerifiedWebIconUrl(String userVerifiedType, int userVerified) {
        JSONObject userTypeConfig = getConfigObject(userVerifiedType);
        if (userTypeConfig != null) {
            JSONObject avatarIcon = userTypeConfig.optJSONObject("avatar_icon");
            if (avatarIcon != null) {
                String strUrl = avatarIcon.optString("icon_png");
                if (!TextUtils.isEmpty(strUrl)) {
                    // The image request is submitted on every call that finds a URL, not only the
                    // first.
                    FrescoUtils.submitImageRequest(Uri.parse(strUrl));
                    return strUrl;
                }
            }
        }
        return null;
    }

    private static void initIfNeed() {
        if (!sHasInited) {
            try {
                JSONObject config = ArticleAppData.obtainInstance().getAppSettings().getUserVerifyInfoConf();
                sVerifiedTypeObjects = config.optJSONArray("type_config");
                sEnabledTypeForFeed.clear();
                if (config.has("feed_show_type")) {
                    JSONArray enableTypeList = config.optJSONArray("feed_show_type");
                    for (int i = 0; i < enableTypeList.length(); i++) {
                        sEnabledTypeForFeed.add(enableTypeList.optString(i, ""));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // sHasInited is set even when reading the config threw, so a failed read is not tried
            // again. Lookups then use whatever was read before the exception.
            sHasInited = true;
        }
    }

    public static boolean isEnabledTypeForFeed(String strType) {
        initIfNeed();
        return sEnabledTypeForFeed.contains(strType);
    }
}
