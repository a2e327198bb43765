/*
 * Sends the settings JSON text as the form field "settings" in a POST on its own ThreadPlus
 * thread, then reports the outcome to the handler as an empty message. Only a reply whose JSON
 * message is "success" yields 10005. A null response, any other message, or an exception such as
 * unparsable JSON yields 10006.
 */
package com.ss.android.newmedia.task;

import android.content.Context;
import android.os.Handler;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.SnssdkUrls;
import com.ss.android.http.legacy.message.NameValuePair;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Posts the changed user settings (a JSON text) and tells the handler 10005 on success, 10006
 * otherwise.
 */
public class UserSettingsUploadTask extends ThreadPlus {
    static final String UPLOAD_URL = SnssdkUrls.buildIbUrl("/service/1/update_user_settings/");

    private final Handler mHandler;
    private final String mSettingJson;

    public UserSettingsUploadTask(Context context, Handler handler, String settingJson) {
        super("UserSettingsUploadTask");
        mHandler = handler;
        mSettingJson = settingJson;
    }

    @Override
    public void run() {
        // Failure is the starting value, so every path that does not pass the success check
        // reports 10006.
        int what = 10006;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new NameValuePair("settings", mSettingJson));
            String response = NetworkUtils.executePost(-1, UPLOAD_URL, params);
            if (response != null && "success".equals(new JSONObject(response).optString("message"))) {
                what = 10005;
            }
        } catch (Throwable t) {
            Logger.w("UserSettingsUploadTask", "send user settings error: " + t);
        }
        // Without a handler the outcome is dropped.
        if (mHandler != null) {
            mHandler.sendEmptyMessage(what);
        }
    }
}
