/*
 * Runs one-time splash setup behind double-checked locking on a volatile flag. It stores the
 * application context, creates separate single-thread executors for network, resource and report
 * work, and initializes the runtime. If no preload has been marked yet, it submits a
 * SplashPreloadTask and then a SplashWaitTask that holds the preload's Future. The flag is set
 * last, so concurrent callers block on the lock until setup finishes.
 */
package com.ss.android.ad.splash.core;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class SplashAdInitializer {
    private static volatile boolean initialized = false;

    private SplashAdInitializer() {
    }

    public static void initialize(@NonNull Context context) {
        if (!initialized) {
            synchronized (SplashAdInitializer.class) {
                if (!initialized) {
                    // Storing the application context instead of the caller's keeps an Activity
                    // from being held.
                    SplashAdConfig.setContext(context.getApplicationContext());

                    SplashAdConfig.setNetworkExecutor(Executors.newSingleThreadExecutor());
                    SplashAdConfig.setResourceExecutor(Executors.newSingleThreadExecutor());
                    SplashAdConfig.setReportExecutor(Executors.newSingleThreadExecutor());

                    SplashAdRuntime.init();

                    if (!SplashAdConfig.hasPreloaded()) {
                        // The preloaded mark is set before the tasks are submitted.
                        SplashAdConfig.setPreloaded();
                        SplashPreloadTask task = new SplashPreloadTask();
                        Future future = SplashAdConfig.getInitExecutor().submit(task);
                        SplashAdConfig.getInitExecutor().submit(new SplashWaitTask(future));
                    }
                    initialized = true;
                }
            }
        }
    }
}
