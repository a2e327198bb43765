package com.ss.android.ad.splash.core;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * Tracks the splash view on screen and refreshes the stored ads when none could be shown.
 */
public final class SplashAdHelper {

    private static WeakReference<SplashAdView> shownView;

    private SplashAdHelper() {
    }

    static void onShow(SplashAdView view) {
        shownView = new WeakReference<>(view);
        SplashAdEnv.getInstance().setLastShowTime(System.currentTimeMillis());
    }

    /**
     * Refetches the ad list when the stored one is older than its expiry.
     */
    public static void prepare() {
        long age = System.currentTimeMillis() - SplashAdEnv.getInstance().getLastFetchTime();
        if (age >= SplashConfigHolder.getInstance().expireInterval) {
            SplashAdConfig.getNetworkExecutor().submit(new SplashPreloadTask());
        }
    }

    public static void onAdNotShown() {
        new Handler(Looper.getMainLooper()).post(new SplashReportTask("splash_ad", "not_showing", 0L, null));
    }

    /**
     * Dismisses the splash view on screen, if any.
     */
    public static void handleDismiss() {
        SplashAdView view = shownView != null ? shownView.get() : null;
        shownView = null;
        if (view != null) {
            view.dismiss();
        }
    }

    static long toMillis(long seconds) {
        return TimeUnit.SECONDS.toMillis(seconds);
    }
}
