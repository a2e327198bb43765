package com.ss.android.ad.splash;

/**
 * Layout resource ids. The values must match the packaged resources for the splash module.
 */
public final class R$layout {
    public static final int splash_ad_layout_video = 2130903422;
    public static final int splash_ad_view = 2130903423;
    public static final int splash_ad_abnormity_bar = 2130903421;
}
