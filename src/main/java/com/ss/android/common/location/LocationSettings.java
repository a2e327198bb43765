package com.ss.android.common.location;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored state of the location prompts: when the city and the location-setting prompts last
 * showed and how often they may, and the user's chosen city.
 */
public class LocationSettings {
    private static final String SP_NAME = "location_settings";

    /**
     * Told when the user's city or location setting changes.
     */
    public interface LocationChangeListener {
        void onLocationChange(int changeType, String cityName, String changeText);
    }

    public final Context context;
    public final SharedPreferences preferences;
    public long cityShowLastTime;
    public long cityShowInterval;
    public long localeShowLastTime;
    public long localeShowInterval;

    public LocationSettings(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        preferences = this.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        cityShowLastTime = preferences.getLong("use_city_show_last_time", 0L);
        cityShowInterval = preferences.getLong("use_city_show_interval", 86400L);
        localeShowLastTime = preferences.getLong("locale_setting_show_last_time", 0L);
        localeShowInterval = preferences.getLong("locale_setting_show_interval", 86400L);
    }

    public void updateCity(String city) {
        preferences.edit().putString("user_city", city != null ? city : "").apply();
    }

    /**
     * Notes that prompt type was shown at time.
     */
    public void recordShow(int type, long time) {
        preferences.edit().putLong("show_time_" + type, time).apply();
    }

    public void recordLastShow(int type, long time) {
        preferences.edit().putInt("last_show_type", type).putLong("last_show_time", time).apply();
    }
}
