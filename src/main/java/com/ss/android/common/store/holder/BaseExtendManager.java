package com.ss.android.common.store.holder;

import android.content.Context;
import android.content.Intent;

/**
 * The optional third-party parts an app build may carry (ads, statistics, device registration),
 * each started through a hook the app's manager fills.
 */
public abstract class BaseExtendManager {
    public abstract boolean isReadApkBlocked(Context context);

    public abstract Intent getReadApkIntent(Context context);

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
