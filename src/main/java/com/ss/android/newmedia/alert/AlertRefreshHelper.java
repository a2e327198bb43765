package com.ss.android.newmedia.alert;

import android.content.Intent;
import android.net.Uri;

import com.ss.android.common.util.NetworkUtils;
import com.ss.android.newmedia.task.MarketCheckThread;

/**
 * Fetches the app's alerts again when the last fetch is older than 15 minutes.
 */
public final class AlertRefreshHelper {
    private static final long REFRESH_INTERVAL = 900000L;

    private final AlertManager manager;

    AlertRefreshHelper(AlertManager manager) {
        this.manager = manager;
    }

    public void tryRefresh() {
        long now = System.currentTimeMillis();
        if (now - manager.lastAlertTime <= REFRESH_INTERVAL || !NetworkUtils.isNetworkAvailable(manager.context)) {
            return;
        }
        manager.lastAlertTime = now;
        boolean hasMarket;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + manager.context.getPackageName()));
            hasMarket = !manager.context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
        } catch (Exception e) {
            hasMarket = false;
        }
        new MarketCheckThread(manager.context, manager.handler, hasMarket).start();
    }
}
