/*
 * Gives a lazily created singleton that reads two log-version switches from the app's log settings
 * JSON, plus static helpers that normalize click event tags. Settings are loaded in the
 * constructor. If no settings object was found or the read threw, each switch query tries again
 * until a load succeeds, and until then the queries return the defaults true and false.
 */
package com.ss.android.article.common.helper;

import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.ArticleAppData;

import org.json.JSONObject;

public final class LogSettingsHelper {

    private static LogSettingsHelper sInstance;

    private boolean isSendV3;
    private boolean isOnlySendV3;

    private boolean settingsLoaded;

    private LogSettingsHelper() {
        loadSettings();
    }

    public static final synchronized LogSettingsHelper getInstance() {
        if (sInstance == null) {
            sInstance = new LogSettingsHelper();
        }

        return sInstance;
    }

    // Drops the six-character prefix, e.g. "click_"
    public static String normalizeEventTag(String str) {
        if (StringUtils.isEmpty(str) || str.equals("unknown")) {
            return "unknown";
        } else if (StringUtils.equal(str, "click_headline")) {
            return "__all__";
        } else {
            // Any other tag longer than six characters loses its first six, so "click_video"
            // becomes "video". "click_" itself is not longer than six, so it yields "unknown".
            return (str.length() > 6) ? str.substring(6) : "unknown";
        }
    }

    /**
     * Empty input or "unknown" gives "unknown", and "click_apn" maps to "click_news_notify".
     * Related and search tags pass through. In headline mode any tag other than "click_headline"
     * becomes "click_category". Otherwise only "click_ugc_story" is rewritten, to
     * "click_category", and all other tags are returned unchanged.
     */
    public static String mapClickTag(String enterFrom, boolean isHeadline) {
        if (StringUtils.isEmpty(enterFrom) || enterFrom.equals("unknown")) {
            enterFrom = "unknown";
        } else if (StringUtils.equal(enterFrom, "click_apn") || StringUtils.equal(enterFrom,
                "click_news_notify")) {
            enterFrom = "click_news_notify";
        } else if (StringUtils.equal(enterFrom, "click_news_alert")) {
            enterFrom = "click_news_alert";
        } else if (TextUtils.equals(enterFrom, "click_related") || TextUtils.equals(enterFrom,
                "click_search")) {
            // kept as is
        } else {
            if (isHeadline) {
                enterFrom = StringUtils.equal(enterFrom, "click_headline") ? "click_headline"
                        : "click_category";
            } else {
                enterFrom = StringUtils.equal(enterFrom,
                        "click_ugc_story") ? "click_category" : enterFrom;
            }
        }
        return enterFrom;
    }

    private void loadSettings() {
        try {
            JSONObject logV1V3Settings = ArticleAppData.obtainInstance().getLogSettings()
                    .getLogV1V3Settings();
            if (logV1V3Settings != null) {
                isSendV3 = logV1V3Settings.optBoolean("is_send_v3", true);
                isOnlySendV3 = logV1V3Settings.optBoolean("is_only_send_v3", false);
                // settingsLoaded is set only when the settings object exists, so a null result
                // makes the getters try loading again on later calls.
                settingsLoaded = true;
            }
        } catch (Exception e) {
            android.arch.a.a.c.a(e);
        }
    }

    public final boolean isSendV3Enabled() {
        if (!settingsLoaded) {
            loadSettings();
        }
        return settingsLoaded ? isSendV3 : true;
    }

    public final boolean isOnlySendV3Enabled() {
        if (!settingsLoaded) {
            loadSettings();
        }
        return settingsLoaded ? isOnlySendV3 : false;
    }
}
