package com.ss.android.ad.splash.core;

import com.ss.android.ad.splash.SplashAdCallback;
import com.ss.android.ad.splash.SplashAdInfo;
import com.ss.android.ad.splash.core.model.SplashAdModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Passes clicks and the end of the splash to the host's callback, each at most once.
 */
public final class SplashTouchListener {

    private SplashAdCallback callback;
    private boolean finished;

    public SplashTouchListener(SplashAdCallback callback) {
        this.callback = callback;
    }

    /**
     * Reports the click and hands the host what it needs to open the ad: the url to open, the ad
     * type, log extra, ad id, title, orientation and intercept flag.
     */
    public final void onAdClick(SplashAdModel ad, int area, int x, int y) {
        if (finished || ad == null) {
            return;
        }
        finished = true;
        Map<String, Object> map = new HashMap<>();
        map.put("click_area", area);
        map.put("click_x", x);
        map.put("click_y", y);
        SplashAdConfig.sendEvent(ad.id, "splash_ad", "click", ad.logExtra, map);
        SplashAdInfo.SplashAdInfoBuilder builder = new SplashAdInfo.SplashAdInfoBuilder();
        builder.displayType = ad.displayType;
        builder.videoUrl = ad.displayType == 1 ? ad.downloadUrl : ad.webUrl;
        builder.imageUrl = ad.logExtra;
        builder.expireTime = ad.id;
        builder.logoUrl = ad.webTitle;
        builder.width = ad.orientation;
        builder.height = ad.interceptFlag;
        callback.onAdReady(builder.build());
    }

    public final void dismiss() {
        if (finished) {
            return;
        }
        finished = true;
        callback.onDismiss();
    }
}
