/*
 * Tracks the device's network type by registering a connectivity broadcast receiver on
 * construction and caching the type read from NetworkUtils. register and unregister check the
 * registered flag, so repeated calls do not register twice, and register reads the type again even
 * when already registered. The image-mode checks combine the cached Wi-Fi state with the app's
 * load-image preference.
 */
package com.ss.android.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.bytedance.common.utility.NetworkUtils.NetworkType;
import com.ss.android.article.base.app.ArticleAppData;

public final class NetworkMonitor {
  public final Context context;
  public BroadcastReceiver receiver;
  public boolean registered = false;
  /**
   * Starts as MOBILE and is replaced by the real type when the constructor calls register.
   */
  public NetworkType networkType = NetworkType.MOBILE;

  public NetworkMonitor(Context context) {
    this.context = context;
    register();
  }

  public final void unregister() {
    if (registered) {
      registered = false;
      context.unregisterReceiver(receiver);
      receiver = null;
    }
  }

  public final void register() {
    if (!registered) {
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
      receiver = new NetworkChangeReceiver(this);
      // registered is set before the call and stays true even if registerReceiver throws.
      registered = true;
      try {
        context.registerReceiver(receiver, intentFilter);
      } catch (Throwable ex) {

      }
    }
    NetworkType type = NetworkUtils.getNetworkType(context);
    this.networkType = type;
  }

  /**
   * Reads the current network type again.
   */
  public final void reset() {
    this.networkType = NetworkUtils.getNetworkType(context);
  }

  public final boolean isWifi() {
    return NetworkType.WIFI == networkType;
  }

  public final boolean isConnected() {
    return NetworkType.NONE != networkType;
  }

  /**
   * Rows show their image except off Wi-Fi with the image setting at 2 (no images).
   */
  public final boolean isLeftImageMode() {
    return isWifi() || ArticleAppData.obtainInstance().loadImagePref != 2;
  }

  /**
   * Uses the same rule as isLeftImageMode.
   */
  public final boolean isRightImageMode() {
    return isWifi() || ArticleAppData.obtainInstance().loadImagePref != 2;
  }
}
