package com.ss.android.downloadlib.addownload.model;

import org.json.JSONObject;

/**
 * A downloaded ad app that is not installed yet, offered again when the user leaves.
 */
public final class AdInfoModel {

    public long adId;
    public long extValue;
    public String logExtra;
    public String packageName;
    public String appName;
    public String filePath;

    public final JSONObject toJson() throws Exception {
        JSONObject json = new JSONObject();
        json.put("ad_id", adId);
        json.put("ext_value", extValue);
        json.put("log_extra", logExtra);
        json.put("package_name", packageName);
        json.put("app_name", appName);
        json.put("file_path", filePath);
        return json;
    }

    public static AdInfoModel fromJson(JSONObject json) {
        AdInfoModel model = new AdInfoModel();
        model.adId = json.optLong("ad_id");
        model.extValue = json.optLong("ext_value");
        model.logExtra = json.optString("log_extra");
        model.packageName = json.optString("package_name");
        model.appName = json.optString("app_name");
        model.filePath = json.optString("file_path");
        return model;
    }
}
