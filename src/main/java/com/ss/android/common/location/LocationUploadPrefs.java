package com.ss.android.common.location;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * How often the location dialog may show and the located city be checked, in seconds; kept with
 * the other location settings.
 */
public final class LocationUploadPrefs {
    public final SharedPreferences prefs;
    public int showInterval;
    public int checkInterval;

    public LocationUploadPrefs(Context context) {
        prefs = context.getSharedPreferences("location_settings", Context.MODE_PRIVATE);
        showInterval = prefs.getInt("dialog_show_interval", 600);
        checkInterval = showInterval;
    }
}
