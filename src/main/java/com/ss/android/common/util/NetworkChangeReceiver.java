package com.ss.android.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.events.CallbackKeys;

/**
 * Refreshes the monitor's network type on each connectivity change and tells the
 * NETWORK_STATE_CHANGED callbacks whether the device is connected.
 */
final class NetworkChangeReceiver extends BroadcastReceiver {
    private final NetworkMonitor monitor;

    NetworkChangeReceiver(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        monitor.networkType = NetworkUtils.getNetworkType(context);
        CallbackCenter.notifyCallback(CallbackKeys.NETWORK_STATE_CHANGED, monitor.isConnected());
    }
}
