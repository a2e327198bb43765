/*
 * Persists DownloadAdEntry objects as JSON strings in the private "sp_ad_download_entry"
 * preferences file, one key per ad id written in decimal, and reads them back or patches them.
 * Each method first looks up the preferences through the downloader's app context; when that
 * context is missing, it does nothing or returns null.
 */
package com.ss.android.downloadlib;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.downloadad.api.model.DownloadAdEntry;
import com.ss.android.socialbase.downloader.downloader.DownloaderContext;

import org.json.JSONObject;

/**
 * Keeps the entries of downloaded ads in preferences, by ad id.
 */
public final class AdEntryManager {

    private static final AdEntryManager instance = new AdEntryManager();
    private static final String SP_NAME = "sp_ad_download_entry";

    private AdEntryManager() {
    }

    public static AdEntryManager getInstance() {
        return instance;
    }

    /**
     * Looked up on each call, so the methods start working once the app context is available, even
     * if it was absent earlier.
     */
    private static SharedPreferences prefs() {
        Context context = DownloaderContext.getAppContext();
        return context != null ? context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE) : null;
    }

    public final void addAdEntry(DownloadAdEntry entry) {
        SharedPreferences prefs = prefs();
        if (prefs == null || entry == null) {
            return;
        }
        try {
            // apply writes asynchronously. An entry with the same ad id replaces the earlier one,
            // and a toJson failure is only printed.
            prefs.edit().putString(String.valueOf(entry.adId), entry.toJson().toString()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final DownloadAdEntry getAdEntry(long adId) {
        SharedPreferences prefs = prefs();
        // Missing preferences, a missing key or unparsable JSON all give null.
        String value = prefs != null ? prefs.getString(String.valueOf(adId), null) : null;
        if (value == null) {
            return null;
        }
        try {
            return DownloadAdEntry.fromJson(new JSONObject(value));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes the values into the stored entry's extra.
     */
    public static void updateAdEntry(String adId, ContentValues values) {
        // adId must be the decimal string the entry was stored under; when no entry is stored,
        // nothing is created.
        SharedPreferences prefs = prefs();
        String value = prefs != null ? prefs.getString(adId, null) : null;
        if (value == null || values == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(value);
            JSONObject extra = json.optJSONObject("extra");
            if (extra == null) {
                extra = new JSONObject();
            }
            // Keys already in extra are overwritten and the others are kept, e.g. extra {a:1} with
            // values {a:2,b:3} becomes {a:2,b:3}.
            for (String key : values.keySet()) {
                extra.put(key, values.get(key));
            }
            json.put("extra", extra);
            prefs.edit().putString(adId, json.toString()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
