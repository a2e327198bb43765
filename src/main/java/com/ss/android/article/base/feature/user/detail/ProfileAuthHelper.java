/*
 * Holds a loaded profile and its fragment so other classes can check the user's verification info
 * and whether both are ready to use. WeixinCheckRunnable reads both package-private fields
 * directly.
 */
package com.ss.android.article.base.feature.user.detail;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.user.detail.model.ProfileInfoModel;

import java.util.Arrays;

import org.json.JSONObject;

public final class ProfileAuthHelper {
    @SuppressWarnings("FieldCanBeLocal")
    ProfileInfoModel profileInfo;
    ProfileFragment fragment;
    /**
     * Source names for the follow cold start, red packet and follow card entry points.
     */
    private static final String FOLLOW_COLD_START = "follow_cold_start";
    private static final String RED_PACKET = "red_packet";
    private static final String FOLLOW_CARD = "follow_card";

    static {
        Arrays.asList(FOLLOW_COLD_START, FOLLOW_CARD, RED_PACKET);
    }

    public ProfileAuthHelper(ProfileInfoModel profileInfo, ProfileFragment fragment) {
        this.profileInfo = profileInfo;
        this.fragment = fragment;

    }

    /**
     * Returns true only when getUserAuthInfo is non-empty JSON with a non-empty auth_type. For
     * example, {"auth_type":"1"} gives true, while {} or a malformed string gives false, because
     * optString returns empty and parse errors are caught.
     */
    final boolean hasUserAuth() {
        if (android.text.TextUtils.isEmpty(profileInfo.getUserAuthInfo())) {
            return false;
        }
        try {
            JSONObject object = new JSONObject(profileInfo.getUserAuthInfo());
            String myAuthType = object.optString("auth_type");
            if (StringUtils.isEmpty(myAuthType)) {
                return false;
            }
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * True only when the fragment, the profile and the fragment's activity are all non-null.
     */
    final boolean isReady() {
        return !(fragment == null || profileInfo == null || fragment.getActivity() == null);
    }

}
