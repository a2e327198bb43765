/*
 * Adapts AppLog to the AppLogDepend interface by passing each call straight through to AppLog's
 * static methods, adding no logic of its own.
 */
package com.ss.android.newmedia;

import android.content.Context;

import com.ss.android.AppLogDepend;
import com.ss.android.common.applog.AppLog;

import org.json.JSONObject;

/**
 * AppLogDepend backed by the app's AppLog.
 */
final class AppLogDependImpl implements AppLogDepend {
    @Override
    public void onEvent(Context context, String category, String tag, String label, long value, long extValue, JSONObject extJson) {
        // All seven arguments pass unchanged.
        AppLog.onEvent(context, category, tag, label, value, extValue, extJson);
    }

    @Override
    public String getServerDeviceId() {
        return AppLog.getServerDeviceId();
    }
}
