package com.ss.android.downloadlib.addownload.dialog;

import android.content.Context;

import com.ss.android.article.base.feature.main.MainExitHandler;
import com.ss.android.downloadlib.addownload.model.AdInfoModel;
import com.ss.android.socialbase.downloader.downloader.DownloaderContext;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Ad apps downloaded but not installed, offered for install once when the user leaves the app.
 */
public final class AdInstallBackDialogManager {

    static final String SP_NAME = "sp_ad_install_back_dialog";
    static final String KEY_LIST = "key_uninstalled_list";

    private static AdInstallBackDialogManager instance;

    public final Settings settings = new Settings();
    public final Map<Long, AdInfoModel> uninstalledApps = new LinkedHashMap<>();
    public boolean hasShown;
    public String lastShownPackage;

    private AdInstallBackDialogManager() {
        Context context = DownloaderContext.getAppContext();
        if (context == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray(context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(KEY_LIST, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                if (json != null) {
                    AdInfoModel model = AdInfoModel.fromJson(json);
                    uninstalledApps.put(model.adId, model);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized AdInstallBackDialogManager getInstance() {
        if (instance == null) {
            instance = new AdInstallBackDialogManager();
        }
        return instance;
    }

    public final synchronized void addUninstalledApp(AdInfoModel model) {
        uninstalledApps.remove(model.adId);
        uninstalledApps.put(model.adId, model);
        AdSpStorage.save(SP_NAME, KEY_LIST, uninstalledApps);
    }

    public final synchronized void removeUninstalledApp(String packageName) {
        for (Map.Entry<Long, AdInfoModel> entry : uninstalledApps.entrySet()) {
            if (packageName != null && packageName.equals(entry.getValue().packageName)) {
                uninstalledApps.remove(entry.getKey());
                AdSpStorage.save(SP_NAME, KEY_LIST, uninstalledApps);
                return;
            }
        }
    }

    public static final class Settings {
        public boolean enabled = true;
    }

    /**
     * Leaves the app when the user picks exit instead of install, unless on the video tab.
     */
    public static final class ExitListener {
        private final MainExitHandler exitHandler;
        private final boolean isTabVideo;

        public ExitListener(MainExitHandler exitHandler, boolean isTabVideo) {
            this.exitHandler = exitHandler;
            this.isTabVideo = isTabVideo;
        }

        public final void onExit() {
            if (!isTabVideo && exitHandler != null) {
                exitHandler.exitApp();
            }
        }
    }
}
