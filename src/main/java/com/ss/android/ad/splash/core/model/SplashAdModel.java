package com.ss.android.ad.splash.core.model;

import android.text.TextUtils;

import com.ss.android.ad.splash.utils.SplashAdUtils;

import org.json.JSONObject;

/**
 * One stored splash ad as the ad server describes it.
 */
public final class SplashAdModel {

    public long id;
    public int adType;
    public int clickType;
    public int skipType;
    public int interactionType;
    public int displayType;
    public long displayTime;
    public long displayAfter;
    public long expireTimestamp;
    public String logExtra;
    public String openUrl;
    public String webUrl;
    public String webTitle;
    public String downloadUrl;
    public String openAppText;
    public int orientation;
    public int interceptFlag;
    public int showExpected;
    public int repeat;
    public SplashImageInfo imageInfo;
    public SplashVideoInfo videoInfo;

    public static SplashAdModel fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        SplashAdModel ad = new SplashAdModel();
        ad.id = json.optLong("id");
        ad.adType = json.optInt("splash_type");
        ad.clickType = json.optInt("click_btn");
        ad.skipType = json.optInt("skip_btn", 1);
        ad.interactionType = json.optInt("intercept_type");
        ad.displayType = json.optInt("type");
        ad.displayTime = json.optLong("display_time") * 1000L;
        ad.displayAfter = json.optLong("display_after");
        ad.expireTimestamp = json.optLong("expire_timestamp");
        ad.logExtra = json.optString("log_extra");
        ad.openUrl = json.optString("open_url");
        ad.webUrl = json.optString("web_url");
        ad.webTitle = json.optString("web_title");
        ad.downloadUrl = json.optString("download_url");
        ad.openAppText = json.optString("app_open_text");
        ad.orientation = json.optInt("orientation");
        ad.interceptFlag = json.optInt("intercept_flag");
        ad.showExpected = json.optInt("show_expected");
        ad.repeat = json.optInt("repeat");
        ad.imageInfo = SplashImageInfo.fromJson(json.optJSONObject("image_info"));
        ad.videoInfo = SplashVideoInfo.fromJson(json.optJSONObject("video_info"));
        return ad;
    }

    public final boolean isOpenAppEnabled() {
        return !TextUtils.isEmpty(openUrl);
    }

    /**
     * Valid while its time window holds and the files it shows are stored.
     */
    public final boolean isValid() {
        long now = System.currentTimeMillis() / 1000L;
        if (id <= 0 || (expireTimestamp > 0 && now > expireTimestamp) || now < displayAfter) {
            return false;
        }
        switch (adType) {
            case 0:
            case 4:
                return imageInfo != null && SplashAdUtils.isFileStored(imageInfo.url);
            case 2:
                return videoInfo != null && SplashAdUtils.getVideoPath(videoInfo) != null;
            case 3:
                return imageInfo != null && videoInfo != null && SplashAdUtils.isFileStored(imageInfo.url)
                        && SplashAdUtils.getVideoPath(videoInfo) != null;
            default:
                return false;
        }
    }
}
