/*
 * Writes the app's versions and name into a JSON header under five fixed keys.
 */
package com.ss.android.deviceregister.info;

import com.ss.android.common.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's own versions, added to the header of device registration and log uploads.
 */
public class DeviceCustomInfo {
    private final AppContext mAppContext;

    public DeviceCustomInfo(AppContext appContext) {
        mAppContext = appContext;
    }

    public void fill(JSONObject header) throws JSONException {
        // With no app context the header is left as it was.
        if (mAppContext == null) {
            return;
        }
        // JSONObject.put overwrites any value already stored under these keys.
        header.put("app_version", mAppContext.getVersion());
        header.put("version_code", mAppContext.getVersionCode());
        header.put("update_version_code", mAppContext.getUpdateVersionCode());
        header.put("manifest_version_code", mAppContext.getManifestVersionCode());
        header.put("app_name", mAppContext.getAppName());
    }
}
