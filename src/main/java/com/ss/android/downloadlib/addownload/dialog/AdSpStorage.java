package com.ss.android.downloadlib.addownload.dialog;

import android.content.Context;

import com.ss.android.downloadlib.addownload.model.AdInfoModel;
import com.ss.android.socialbase.downloader.downloader.DownloaderContext;

import org.json.JSONArray;

import java.util.Map;

/**
 * Stores lists of downloaded ad apps in preferences.
 */
public final class AdSpStorage {

    private AdSpStorage() {
    }

    public static void save(String spName, String key, Map<?, AdInfoModel> models) {
        Context context = DownloaderContext.getAppContext();
        if (context == null) {
            return;
        }
        JSONArray array = new JSONArray();
        try {
            for (AdInfoModel model : models.values()) {
                array.put(model.toJson());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putString(key, array.toString()).apply();
    }
}
