package com.ss.android;

import android.content.SharedPreferences;

/**
 * Gives the preferences that hold the app's settings.
 */
public interface AppSettingProvider {
    SharedPreferences getAppSettingSp();
}
