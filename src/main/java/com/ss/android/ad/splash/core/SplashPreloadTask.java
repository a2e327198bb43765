/*
 * Requests the ad list through SplashAdLoader with a timestamp and, when set, the common params in
 * the query, then applies the server's timing values and saves the list and fetch time in
 * SplashAdEnv. It then reads the saved list back and downloads each ad's image and one of its
 * video urls to local paths. A failed step before saving leaves the old list and fetch time in
 * place.
 */
package com.ss.android.ad.splash.core;

import android.net.Uri;

import com.ss.android.ad.splash.SplashAdLoader;
import com.ss.android.ad.splash.SplashEvent;
import com.ss.android.ad.splash.SplashStatus;
import com.ss.android.ad.splash.core.model.SplashAdModel;
import com.ss.android.ad.splash.utils.SplashAdUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the ad list from the ad server, stores it and downloads the images and videos it names.
 */
final class SplashPreloadTask implements Runnable {

    static final String SPLASH_PATH = "/api/ad/splash/v14/";

    @Override
    public final void run() {
        if (SplashAdConfig.getContext() == null) {
            return;
        }
        // _rticket carries the current time in ms, so the url varies with each request time.
        StringBuilder path = new StringBuilder(SPLASH_PATH).append("?_rticket=").append(System.currentTimeMillis());
        if (SplashAdConfig.commonParams != null) {
            path.append("&aid=").append(Uri.encode(SplashAdConfig.commonParams.aid))
                    .append("&app_name=").append(Uri.encode(SplashAdConfig.commonParams.appName));
        }
        SplashEvent event = SplashAdLoader.fetchSplashAd(path.toString());
        if (event == null || !event.valid || event.json == null) {
            return;
        }
        JSONObject data = event.json.optJSONObject("data");
        if (data == null) {
            return;
        }
        SplashConfigHolder holder = SplashConfigHolder.getInstance();
        if (data.has("period")) {
            // Server periods are in seconds: period 300 becomes 300000 ms.
            holder.setExpireInterval(SplashAdHelper.toMillis(data.optLong("period")));
        }
        if (data.has("retry_period")) {
            holder.setRetryInterval(SplashAdHelper.toMillis(data.optLong("retry_period")));
        }
        if (data.has("leave_interval")) {
            SplashAdConfig.leaveInterval = SplashAdHelper.toMillis(data.optLong("leave_interval"));
        }
        JSONArray list = data.optJSONArray("splash");
        SplashAdEnv env = SplashAdEnv.getInstance();
        // A missing splash array stores an empty JSON array, clearing stale ads; apply updates
        // memory at once, so the read below sees the new list though the disk write is
        // asynchronous.
        env.setSplashAdData(list != null ? list.toString() : "[]").apply();
        env.setLastFetchTime(System.currentTimeMillis());
        SplashAdLoader loader = SplashAdConfig.loader != null ? SplashAdConfig.loader : new SplashAdLoader();
        for (SplashAdModel ad : SplashAdRepository.getInstance().getStoredAds()) {
            if (ad.imageInfo != null) {
                loader.downloadFile(ad.imageInfo.url, SplashAdUtils.getFilePath(ad.imageInfo.url), new SplashStatus(1));
            }
            // Skipped when getVideoPath finds a usable local copy; otherwise urls are tried in
            // order until one download reports success.
            if (ad.videoInfo != null && SplashAdUtils.getVideoPath(ad.videoInfo) == null) {
                for (String url : ad.videoInfo.urls) {
                    if (loader.downloadFile(url, SplashAdUtils.getFilePath(url), new SplashStatus(2))) {
                        break;
                    }
                }
            }
        }
    }
}
