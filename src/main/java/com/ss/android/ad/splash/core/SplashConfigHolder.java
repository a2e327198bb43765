package com.ss.android.ad.splash.core;

import android.support.annotation.WorkerThread;

import com.ss.android.ad.splash.core.model.SplashAdModel;
import com.ss.android.ad.splash.utils.SplashIntervalUtils;

import java.util.List;

/**
 * Singleton that holds the cached ad list and two intervals in milliseconds. Each setter stores
 * whatever the matching SplashIntervalUtils check returns, not the raw argument.
 */
final class SplashConfigHolder {
    private static volatile SplashConfigHolder instance;
    volatile List<SplashAdModel> ads;
    long expireInterval;
    long retryInterval;

    private SplashConfigHolder() {
        ads = null;
        // 30*60*1000 = 1,800,000 ms (30 minutes); the retry default below is 300*1000 = 300,000 ms
        // (5 minutes).
        expireInterval = 30 * 60 * 1000L;
        retryInterval = 300 * 1000L;
    }

    public static SplashConfigHolder getInstance() {
        if (instance == null) {
            synchronized (SplashConfigHolder.class) {
                if (instance == null) {
                    instance = new SplashConfigHolder();
                }
            }
        }
        return instance;
    }

    @WorkerThread
    final void setExpireInterval(long interval) {
        this.expireInterval = SplashIntervalUtils.checkExpireInterval(interval);
    }

    @WorkerThread
    final void setRetryInterval(long interval) {
        this.retryInterval = SplashIntervalUtils.checkRetryInterval(interval);
    }
}
