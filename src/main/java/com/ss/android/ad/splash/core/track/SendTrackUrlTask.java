/*
 * Runs on the main thread after LoadTrackUrlTask has queried the stored URLs. It starts one
 * SendUrlTask per URL on the shared SplashAdConfig executor, and each task carries the same device
 * id string.
 */
package com.ss.android.ad.splash.core.track;

import android.arch.lifecycle.AppLogUtils;

import com.ss.android.ad.splash.core.SplashAdConfig;
import com.ss.android.ad.splash.core.SplashAdEnv;

import java.util.List;

final class SendTrackUrlTask implements Runnable {
    private LoadTrackUrlTask loadTask;
    private List urls;

    SendTrackUrlTask(LoadTrackUrlTask loadTask, List urls) {
        this.loadTask = loadTask;
        this.urls = urls;
    }

    @Override
    public final void run() {
        TrackUrlManager manager = loadTask.manager;
        // Read once per run; an empty string is passed when the preference is absent.
        String did = SplashAdEnv.getInstance().preferences.getString("splash_ad_did", "");
        List<TrackUrl> urls = this.urls;
        if (AppLogUtils.isNotEmpty(urls)) {
            for (TrackUrl url : urls) {
                manager.new SendUrlTask(url, did).executeOnExecutor(SplashAdConfig.getExecutor());
            }
        }
    }
}
