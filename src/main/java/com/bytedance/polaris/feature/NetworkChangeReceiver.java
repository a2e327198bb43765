/*
 * Receives the connectivity-change broadcasts that UserSignStateManager registers it for, and asks
 * that manager for the sign state again whenever the network is available.
 */
package com.bytedance.polaris.feature;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bytedance.common.utility.NetworkUtils;

final class NetworkChangeReceiver extends BroadcastReceiver {
    private UserSignStateManager manager;
    /**
     * Wall-clock time of the last broadcast that triggered a request; it starts at 0, so the first
     * broadcast with the network available always passes the 1000 ms check.
     */
    private long lastReceiveTime;

    NetworkChangeReceiver(final UserSignStateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(final Context context,
                                final Intent intent) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        // 网络可用时请求签到状态，两次间隔至少1秒
        final long currentTime = System.currentTimeMillis();
        if (currentTime - lastReceiveTime >= 1000) {
            lastReceiveTime = currentTime;
            manager.requestSignState();
        }
    }
}
