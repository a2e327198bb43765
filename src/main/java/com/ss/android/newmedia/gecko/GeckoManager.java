package com.ss.android.newmedia.gecko;

import com.bytedance.ies.geckoclient.GeckoClient;

/**
 * Holds the app's offline-package client once the main activity has built it.
 */
public final class GeckoManager {
    private static final GeckoManager sInstance = new GeckoManager();

    public GeckoClient geckoClient;

    private GeckoManager() {
    }

    public static GeckoManager getInstance() {
        return sInstance;
    }
}
