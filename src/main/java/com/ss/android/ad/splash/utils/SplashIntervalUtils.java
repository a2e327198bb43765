package com.ss.android.ad.splash.utils;

/**
 * Keeps intervals from the ad server within sane bounds.
 */
public final class SplashIntervalUtils {

    private SplashIntervalUtils() {
    }

    public static long checkExpireInterval(long interval) {
        return interval < 60 * 1000L ? 30 * 60 * 1000L : interval;
    }

    public static long checkRetryInterval(long interval) {
        return interval < 10 * 1000L ? 300 * 1000L : interval;
    }
}
