package com.ss.android.ad.splash;

/**
 * Resource ids for the splash module. The values must match the packaged resources, so they are
 * not edited by hand.
 */
public final class R$bool {
    public static final int splash_fit_xy = 2131165197;
    public static final int splash_full_screen = 2131165198;
}
