/*
 * Holds the ad fields that later events need and converts them to and from a JSON object with
 * fixed snake_case keys; AdEntryManager stores that JSON as a string in preferences.
 */
package com.ss.android.downloadad.api.model;

import com.ss.android.download.api.model.DownloadAdInfo;

import org.json.JSONObject;

/**
 * What is kept of an ad whose app was downloaded, for events sent after the download.
 */
public final class DownloadAdEntry {

    public long adId;
    public long extValue;
    public String logExtra;
    public String packageName;
    public String appName;
    public String downloadUrl;
    public JSONObject extraJson;

    public DownloadAdEntry() {
    }

    /**
     * Copies the ad's ids and strings from the info; extraJson stays null until a caller sets it.
     */
    public DownloadAdEntry(DownloadAdInfo info) {
        adId = info.getId();
        extValue = info.getExtraValue();
        logExtra = info.getLogExtra();
        packageName = info.getPackageName();
        appName = info.getName();
        downloadUrl = info.getDownloadUrl();
    }

    public final JSONObject toJson() throws Exception {
        JSONObject json = new JSONObject();
        // With org.json, putting a null string removes the key, so null fields are left out of the
        // JSON rather than written as null.
        json.put("ad_id", adId);
        json.put("ext_value", extValue);
        json.put("log_extra", logExtra);
        json.put("package_name", packageName);
        json.put("app_name", appName);
        json.put("download_url", downloadUrl);
        // putOpt skips a null extraJson, so the "extra" key appears only when there is extra data.
        json.putOpt("extra", extraJson);
        return json;
    }

    /**
     * Missing keys read as 0 for the longs and "" for the strings, so a stored null comes back as
     * an empty string; a missing or non-object "extra" gives null.
     */
    public static DownloadAdEntry fromJson(JSONObject json) {
        DownloadAdEntry entry = new DownloadAdEntry();
        entry.adId = json.optLong("ad_id");
        entry.extValue = json.optLong("ext_value");
        entry.logExtra = json.optString("log_extra");
        entry.packageName = json.optString("package_name");
        entry.appName = json.optString("app_name");
        entry.downloadUrl = json.optString("download_url");
        entry.extraJson = json.optJSONObject("extra");
        return entry;
    }
}
