package com.ss.android.ad.splash;

/**
 * Colour resource ids. Each value must match the packaged resources for this module.
 */
public final class R$color {
    public static final int splash_ad_app_background = 2131231284;
    public static final int splash_ad_black = 2131231285;
    public static final int splash_ad_open_third_app_layout_color = 2131231286;
    public static final int splash_ad_ssxinmian16 = 2131231287;
    public static final int splash_ad_ssxinzi7 = 2131231288;
    public static final int splash_ad_white = 2131231289;
}
