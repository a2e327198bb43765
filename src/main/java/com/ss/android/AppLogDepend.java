package com.ss.android;

import android.content.Context;

import org.json.JSONObject;

/**
 * The event log as a service for modules that do not link the app's log directly.
 */
public interface AppLogDepend {
    void onEvent(Context context, String category, String tag, String label, long value, long extValue, JSONObject extJson);

    String getServerDeviceId();
}
