package com.ss.android.ad.splash.core;

import com.ss.android.ad.splash.core.track.TrackUrlManager;

import java.util.concurrent.Future;

/**
 * Waits for the preload, then resends the track urls that failed before.
 */
final class SplashWaitTask implements Runnable {

    private Future future;

    SplashWaitTask(Future future) {
        this.future = future;
    }

    @Override
    public final void run() {
        try {
            future.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        TrackUrlManager.getInstance(SplashAdConfig.getContext()).resendStoredUrls();
    }
}
