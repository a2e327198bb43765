/*
 * Lazily created singleton that reads the short-video share-icon timing from app settings and
 * caches it in fields. updateTiming re-parses only when settings return a different JSONObject
 * instance. A key missing from the JSON keeps its last value, which starts at false and 2.
 */
package com.ss.android.ugc.detail.detail.ui;

import com.ss.android.article.base.app.ArticleAppData;

import org.json.JSONObject;

public class DetailConfigManager {
    private static volatile DetailConfigManager instance = null;
    /**
     * This field is public and read directly, so it holds whatever the last updateTiming left;
     * reading it does not refresh it.
     */
    public int afterPlayTimes = 2;
    public ArticleAppData appSettings = ArticleAppData.obtainInstance();
    private boolean afterDigg = false;
    private JSONObject shareIconTiming;

    private DetailConfigManager() {
    }

    /**
     * Uses double-checked locking; the volatile field makes the fully built instance visible to
     * other threads.
     */
    public static DetailConfigManager getInstance() {
        if (null == instance) {
            synchronized (DetailConfigManager.class) {
                if (null == instance) {
                    instance = new DetailConfigManager();
                }
            }
        }
        return instance;
    }

    public final void updateTiming() {
        JSONObject timeJson = this.appSettings.getShortVideoSettings().getShortVideoShareIconAppearTiming();
        // This is a reference comparison: the same object returned again skips parsing. A null
        // return clears the cached object, but both flags keep their old values.
        if (timeJson != this.shareIconTiming) {
            this.shareIconTiming = timeJson;
            if (this.shareIconTiming != null) {
                if (this.shareIconTiming.has("after_digg")) {
                    this.afterDigg = timeJson.optBoolean("after_digg");
                }
                if (this.shareIconTiming.has("after_play_times")) {
                    this.afterPlayTimes = timeJson.optInt("after_play_times");
                }
            }
        }
    }

    public final boolean isShareIconAfterDigg() {
        updateTiming();
        return afterDigg;
    }

    public final boolean isSwipeUpEnabled() {
        // Swipe-up counts as enabled only for option value 1.
        return this.appSettings.getAppSettings().getDetailSwipeUpOption() == 1;
    }
}
