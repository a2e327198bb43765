package com.ss.android.ad.splash;

/**
 * Drawable resource ids for the splash views. The values must match the packaged resources.
 */
public final class R$drawable {
    public static final int splash_ad_arrow = 2130838277;
    public static final int splash_ad_ignore_bg = 2130838278;
    public static final int splash_ad_loading = 2130838279;
    public static final int splash_ad_normal_screen_loading = 2130838280;
    public static final int splash_ad_video_loading_progressbar = 2130838281;
    public static final int splash_ad_viewicon = 2130838282;
}
