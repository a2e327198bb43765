package com.ss.android.ad.splash;

/**
 * App parameters added to every splash ad request.
 */
public final class SplashAdCommonParams {

    public String aid;
    public String appName;

    public SplashAdCommonParams(Builder builder) {
        this.aid = builder.aid;
        this.appName = builder.appName;
    }

    public static final class Builder {
        public String aid;
        public String appName;
    }
}
