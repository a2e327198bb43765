package com.ss.android.ad.splash;

/**
 * Dimension resource ids. The values must match the packaged resources, so they are not
 * hand-edited.
 */
public final class R$dimen {
    public static final int splash_ad_ignore = 2131362013;
    public static final int splash_ad_video_container_maxheight = 2131362014;
    public static final int splash_ad_video_container_minheight = 2131362015;
}
