/*
 * Holds the data one splash ad needs for display: expiry time, image, video and logo URLs, display
 * type and size. The constructor is private, so instances come from SplashAdInfoBuilder. Callers
 * fill its public fields, then build() copies them into a new SplashAdInfo. Any field left unset
 * keeps its Java default of 0 or null.
 */
package com.ss.android.ad.splash;

/**
 * 展示一条广告所需要的数据
 */
public final class SplashAdInfo {

    public long expireTime;
    public String imageUrl;
    public int displayType;
    public String videoUrl;
    public String logoUrl;
    public int width;
    public int height;

    private SplashAdInfo(long expireTime, String imageUrl, int displayType, String videoUrl, String logoUrl, int width, int height) {
        this.expireTime = expireTime;
        this.imageUrl = imageUrl;
        this.displayType = displayType;
        this.videoUrl = videoUrl;
        this.logoUrl = logoUrl;
        this.width = width;
        this.height = height;
    }

    public final static class SplashAdInfoBuilder {
        public long expireTime;
        public String imageUrl;
        public int displayType;
        public String videoUrl;
        public String logoUrl;
        public int width;
        public int height;

        public SplashAdInfo build() {
            return new SplashAdInfo(expireTime, imageUrl, displayType, videoUrl, logoUrl, width, height);
        }
    }

}
