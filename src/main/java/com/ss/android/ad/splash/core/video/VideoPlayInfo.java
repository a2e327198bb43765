/*
 * Pairs a splash ad model with the video source to play for it; both are public fields that the
 * constructor sets.
 */
package com.ss.android.ad.splash.core.video;

import com.ss.android.ad.splash.core.model.SplashAdModel;
import com.ss.android.ad.splash.core.model.SplashVideoInfo;

public final class VideoPlayInfo {
    public SplashVideoInfo videoSource;
    public SplashAdModel splashAd;

    public VideoPlayInfo(SplashAdModel splashAd, SplashVideoInfo
            videoSource) {
        this.splashAd = splashAd;
        this.videoSource = videoSource;
    }
}
