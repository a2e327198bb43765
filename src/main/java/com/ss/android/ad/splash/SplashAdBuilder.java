package com.ss.android.ad.splash;

import android.support.annotation.NonNull;

/**
 * Setters return the builder for chaining. getAdViewFactory yields a factory whose listener must be set
 * before createView.
 */
public interface SplashAdBuilder {

    SplashAdBuilder setStyle(int resId);

    SplashAdBuilder setEventSender(SplashEventSender eventSender);

    SplashAdBuilder setExtras(SplashExtras extras);


    SplashAdBuilder setDelay(long delay);

    SplashAdBuilder setBannerMode(SplashAdCommonParams bannerMode);

    SplashAdBuilder setLayout(SplashAdLoader layout);

    SplashAdBuilder enableSkip();

    SplashAdBuilder enableMute();

    boolean canShow(long currentTimeMillis);

    boolean isSkippable();

    @NonNull
    SplashAdViewFactory getAdViewFactory();

    void markGroupRead(long groupId);
}
