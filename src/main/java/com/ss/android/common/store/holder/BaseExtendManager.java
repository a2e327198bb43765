package com.ss.android.common.store.holder;

import android.content.Context;
import android.content.Intent;

/**
 * The optional third-party parts an app build may carry (ads, statistics, device registration),
 * each started through a hook the app's manager fills.
 */
public abstract class BaseExtendManager {
    /**
     * Whether an outside part holds the app back until it has read the package; without one,
     * nothing does.
     */
    public boolean isReadApkBlocked(Context context) {
        return false;
    }

    /**
     * The screen of the outside part that reads the package; none without one.
     */
    public Intent getReadApkIntent(Context context) {
        return null;
    }

    public abstract void initGoogleAd();

    public abstract void initRegistDevice();

    public abstract void initBaiduStats();

    public abstract void initAppsee();

    /**
     * Starts the parts that run at application start.
     */
    public void init() {
        initBaiduStats();
    }

    /**
     * Whether this build carries an outside part that must read the package before the app goes on.
     */
    public boolean hasExtendAdapter(Context context) {
        return getReadApkIntent(context) != null;
    }
}
