package com.ss.android.ad;

/**
 * Links an ad's app opens to come back to the app, for a feed ad and for a detail page ad.
 */
public final class AdConstants {

    public static final String backUrlBase = "sslocal://openurlfeed";
    public static final String BACK_URL = "sslocal://openurldetail";

    private AdConstants() {
    }
}
