/*
 * Static entry point to the splash ad service. Every accessor first calls
 * SplashAdInitializer.initialize with the given context, then returns the SplashAdManager
 * singleton. It is returned either directly or through the builder, control or style interface.
 * Those three fields hold the same object, read at class load before any initialize call.
 */
package com.ss.android.ad.splash;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ss.android.ad.splash.core.SplashAdInitializer;
import com.ss.android.ad.splash.core.SplashAdManager;

/**
 * 开屏广告服务.
 */
public final class SplashAds {

    public static void init(@NonNull Context context) {
        SplashAdInitializer.initialize(context);

    }

    @NonNull
    public static SplashAdBuilder getSplashAdBuilder(@NonNull Context context) {
        SplashAdInitializer.initialize(context);
        return splashAdBuilder;
    }

    private static SplashAdBuilder splashAdBuilder = SplashAdManager.getInstance();

    @NonNull
    public static SplashAdControl getSplashAdControl(@NonNull Context context) {
        SplashAdInitializer.initialize(context);
        return splashAdControl;
    }

    /**
     * Static initialisers run in textual order, so this must stay below splashAdBuilder and
     * splashAdStyle below this; moved above, the cast would read null.
     */
    private static SplashAdControl splashAdControl = (SplashAdControl) splashAdBuilder;

    public static SplashStyleBuilder getSplashAdStyle(@NonNull Context context) {
        SplashAdInitializer.initialize(context);
        return splashAdStyle;
    }

    private static SplashStyleBuilder splashAdStyle = (SplashStyleBuilder) splashAdControl;

    public static SplashAdManager getManager(@NonNull Context context) {
        SplashAdInitializer.initialize(context);
        return SplashAdManager.getInstance();
    }

    public static SplashAdManager getNative(@NonNull Context context) {
        SplashAdInitializer.initialize(context);
        return SplashAdManager.getInstance();
    }
}
