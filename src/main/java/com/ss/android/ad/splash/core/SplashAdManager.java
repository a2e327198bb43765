/*
 * One lazily created instance records the host's builder and style choices in SplashAdConfig's
 * static fields and answers whether a stored ad may show. canShow checks the stored list's age
 * against the delay and asks SplashAdRepository for a valid ad; hasSplashAdNow adds hot-start
 * rules using the time recorded by onAppBackground and the flag toggled by show, hide and release.
 * onAppForeground triggers a refetch once the list has expired.
 */
package com.ss.android.ad.splash.core;

import com.ss.android.ad.splash.SplashAdBuilder;
import com.ss.android.ad.splash.SplashAdCommonParams;
import com.ss.android.ad.splash.SplashAdControl;
import com.ss.android.ad.splash.SplashAdLoader;
import com.ss.android.ad.splash.SplashAdViewFactory;
import com.ss.android.ad.splash.SplashEventSender;
import com.ss.android.ad.splash.SplashExtras;
import com.ss.android.ad.splash.SplashStyleBuilder;

/**
 * The one object behind SplashAds' builder, control and style: it keeps the host's settings and
 * tells when a stored ad can show.
 */
public final class SplashAdManager implements SplashAdBuilder, SplashAdControl, SplashStyleBuilder {

    private static volatile SplashAdManager instance;

    private SplashExtras extras;
    private long backgroundTime;
    /**
     * Set by show and cleared by hide and release; while true, hasSplashAdNow answers false.
     */
    private boolean showing;

    private SplashAdManager() {
    }

    public static SplashAdManager getInstance() {
        if (instance == null) {
            synchronized (SplashAdManager.class) {
                if (instance == null) {
                    instance = new SplashAdManager();
                }
            }
        }
        return instance;
    }

    @Override
    public final SplashAdBuilder setStyle(int resId) {
        SplashAdConfig.style = resId;
        return this;
    }

    @Override
    public final SplashAdBuilder setEventSender(final SplashEventSender eventSender) {
        // A null sender clears the listener, so later events have none to reach.
        SplashAdConfig.eventListener = eventSender == null ? null : new SplashAdConfig.EventListener() {
            @Override
            public void onEvent(String tag, String label, long value, org.json.JSONObject extra) {
                eventSender.sendAdEvent(tag, label, value, extra);
            }
        };
        return this;
    }

    @Override
    public final SplashAdBuilder setExtras(SplashExtras extras) {
        this.extras = extras;
        return this;
    }

    @Override
    public final SplashAdBuilder setDelay(long delay) {
        SplashAdConfig.delay = delay;
        return this;
    }

    @Override
    public final SplashAdBuilder setBannerMode(SplashAdCommonParams params) {
        // These params add aid and app_name to the preload request's query.
        SplashAdConfig.commonParams = params;
        return this;
    }

    @Override
    public final SplashAdBuilder setLayout(SplashAdLoader loader) {
        // The preload task downloads with this loader, or with a new default one when none was
        // set.
        SplashAdConfig.loader = loader;
        return this;
    }

    @Override
    public final SplashAdBuilder enableSkip() {
        SplashAdConfig.skipEnabled = true;
        return this;
    }

    @Override
    public final SplashAdBuilder enableMute() {
        SplashAdConfig.muteEnabled = true;
        return this;
    }

    /**
     * True while the stored list is younger than the delay and holds an ad that can show now.
     */
    @Override
    public final boolean canShow(long currentTimeMillis) {
        // Example: with delay 3600000 and a list fetched 1000 ms ago, age is 1000, so the time
        // test passes and the result depends on finding a valid ad.
        long age = currentTimeMillis - SplashAdEnv.getInstance().getLastFetchTime();
        // The repository lookup also records the chosen ad and its load time in SplashAdState, and
        // runs only when the age test passes.
        return (SplashAdConfig.delay <= 0 || age < SplashAdConfig.delay)
                && SplashAdRepository.getInstance().getSplashAd() != null;
    }

    @Override
    public final boolean isSkippable() {
        return SplashAdConfig.skipEnabled;
    }

    @Override
    public final SplashAdViewFactory getAdViewFactory() {
        // A new factory on every call.
        return new SplashAdViewFactory();
    }

    @Override
    public final void markGroupRead(long groupId) {
        SplashCallbackMarker.markCallbackById(groupId);
    }

    @Override
    public final void show() {
        showing = true;
    }

    @Override
    public final void hide() {
        showing = false;
    }

    @Override
    public final void release() {
        showing = false;
        // Also dismisses the splash view shown last, if it is still alive.
        SplashAdHelper.handleDismiss();
    }

    @Override
    public final SplashStyleBuilder setTheme(int resId) {
        SplashAdConfig.setThemeResId(resId);
        return this;
    }

    @Override
    public final SplashStyleBuilder setLogoDrawable(int resId) {
        SplashAdConfig.setLogoResId(resId);
        return this;
    }

    public final void onAppBackground() {
        backgroundTime = System.currentTimeMillis();
    }

    /**
     * Refreshes the stored ads when they have expired.
     */
    public final void onAppForeground() {
        SplashAdHelper.prepare();
    }

    /**
     * For a hot start: true when the app stayed in background at least the leave interval and
     * a stored ad can show.
     */
    public final boolean hasSplashAdNow() {
        // With the default leave interval of 600000 ms, a return 300000 ms after onAppBackground
        // answers false; a backgroundTime of 0 means the app never went to background.
        if (showing || backgroundTime <= 0
                || System.currentTimeMillis() - backgroundTime < SplashAdConfig.leaveInterval) {
            return false;
        }
        return canShow(System.currentTimeMillis());
    }
}
