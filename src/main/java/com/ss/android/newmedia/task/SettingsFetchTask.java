/*
 * Downloads the settings on its own ThreadPlus thread and posts the result to the caller's
 * handler. The request always sends app=1, and adds default=1 when requestDefault is set. A reply
 * whose message is "success" becomes a SettingsData holding the settings and app_settings parts of
 * its data object. Any other reply, a null response or an exception leaves the message at 10009.
 */
package com.ss.android.newmedia.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.SnssdkUrls;

import org.json.JSONObject;

/**
 * Fetches the user and app settings and posts 10008 with a SettingsData, or 10009 on failure.
 */
public class SettingsFetchTask extends ThreadPlus {
    static final String SETTINGS_URL = SnssdkUrls.buildIbUrl("/service/settings/v2/");

    private final Handler mHandler;
    private final boolean mRequestDefault;

    public SettingsFetchTask(Context context, Handler handler, boolean requestDefault) {
        super("SettingsFetchTask");
        mHandler = handler;
        mRequestDefault = requestDefault;
    }

    @Override
    public void run() {
        Message msg = Message.obtain(mHandler, 10009);
        try {
            StringBuilder url = new StringBuilder(SETTINGS_URL).append("?app=1");
            if (mRequestDefault) {
                url.append("&default=1");
            }
            String response = NetworkUtils.executeGet(-1, url.toString());
            JSONObject json = response != null ? new JSONObject(response) : null;
            if (json != null && "success".equals(json.optString("message"))) {
                JSONObject data = json.optJSONObject("data");
                SettingsData settings = new SettingsData();
                settings.isDefault = mRequestDefault;
                // A success reply without a data object still posts 10008, with both settings
                // objects null. isDefault echoes whether default=1 was sent.
                if (data != null) {
                    settings.userSettings = data.optJSONObject("settings");
                    settings.appSettings = data.optJSONObject("app_settings");
                }
                msg.what = 10008;
                msg.obj = settings;
            }
        } catch (Throwable t) {
            Logger.w("SettingsFetchTask", "get settings error: " + t);
        }
        if (mHandler != null) {
            mHandler.sendMessage(msg);
        }
    }

    /**
     * The result carried in msg.obj. Either JSON object may be null when the reply lacked it.
     */
    public static class SettingsData {
        public JSONObject userSettings;
        public JSONObject appSettings;
        public boolean isDefault;
    }
}
