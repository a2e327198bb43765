package com.ss.android.ad.splash.core;

/**
 * Loads the stored state once the context is known.
 */
final class SplashAdRuntime {

    private SplashAdRuntime() {
    }

    static void init() {
        SplashAdEnv.getInstance();
    }
}
