/*
 * Keeps the traffic-check state for one context and stores the traffic counters. reportTraffic
 * sends one key and byte count when collection is on, and saveTrafficInfo writes the network type,
 * the mobile and wifi byte counts, the last total and the upload switch to private preferences.
 */
package com.bytedance.framwork.core.monitor;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * The app's network traffic counters, kept in "traffic_monitor_info" between foreground switches.
 */
public class TrafficMonitor {
    public final Context context;
    /**
     * Volatile, so a change made on another thread is seen by the next reportTraffic call without
     * locking.
     */
    public volatile boolean collectTrafficEnabled = true;
    public boolean backgroundReported;
    public long lastTotalTraffic;
    public int uploadSwitch;
    public String netType;
    public long mobileTraffic;
    public long wifiTraffic;

    public TrafficMonitor(Context context) {
        this.context = context;
    }

    /** Reports bytes under key as a "traffic" log, when traffic collection is on. */
    public void reportTraffic(String key, long bytes) {
        if (!collectTrafficEnabled) {
            return;
        }
        // Any exception from building the JSON or from the report call is dropped here, so a
        // failed report never reaches the caller.
        try {
            JSONObject json = new JSONObject();
            json.put(key, bytes);
            android.arch.util.c.a("traffic", json);
        } catch (Exception ignored) {
        }
    }

    /**
     * Static and fed every value as an argument, so it stores what it is given rather than this
     * object's fields.
     */
    public static void saveTrafficInfo(Context context, String netType, long mobileTraffic, long wifiTraffic,
                                       long lastTotalTraffic, int uploadSwitch) {
        SharedPreferences.Editor editor = context.getSharedPreferences("traffic_monitor_info", Context.MODE_PRIVATE).edit();
        editor.putString("net_type", netType);
        editor.putLong("mobile_traffic", mobileTraffic);
        editor.putLong("wifi_traffic", wifiTraffic);
        editor.putLong("last_total_traffic", lastTotalTraffic);
        editor.putInt("traffic_upload_switch", uploadSwitch);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // this returns without waiting for the write.
        editor.apply();
    }
}
