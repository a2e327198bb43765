package com.ss.android.article.platform.lib.service.inter.app_data;

import org.json.JSONObject;

/**
 * Asked to add its values to the app data sent to the server, and told when the log config
 * changes.
 */
public interface ISettingsListener {
    void onGetAppData(JSONObject appData);

    void onLogConfigUpdate();
}
