// Stand-in for the vendor video engine's player holder (com.ss.ttvideoengine), an outside SDK no
// registry serves: what the play event logger reads of the engine that plays.
package com.ss.ttvideoengine;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Base64;

import com.ss.ttm.player.MediaPlayer;

public abstract class PlayerHandle {
    /** The app's context. */
    public Context j;
    protected int playerType;
    protected MediaPlayer mediaPlayer;

    public static int getPlayerType(PlayerHandle handle) {
        return handle.playerType;
    }

    public static MediaPlayer getMediaPlayer(PlayerHandle handle) {
        return handle.mediaPlayer;
    }

    public static Context getContext(PlayerHandle handle) {
        return handle.j;
    }

    /** The BSSID of the Wi-Fi the device is on, or null. */
    public static String getWifiIdentify(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = manager == null ? null : manager.getConnectionInfo();
            return info == null ? null : info.getBSSID();
        } catch (Exception e) {
            return null;
        }
    }

    public static String encodeWifiIdentify(String identify) {
        return Base64.encodeToString(identify.getBytes(), Base64.NO_WRAP);
    }
}
