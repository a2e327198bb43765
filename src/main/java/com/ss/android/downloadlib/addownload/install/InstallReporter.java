package com.ss.android.downloadlib.addownload.install;

import android.text.TextUtils;

import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.downloadlib.addownload.dialog.AdInstallBackDialogManager;
import com.ss.android.downloadlib.addownload.model.AdInfoModel;
import com.ss.android.socialbase.downloader.downloader.DownloaderContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the finished ad downloads waiting to be installed and reports their install.
 */
public final class InstallReporter {

    private static final InstallReporter instance = new InstallReporter();

    private final Map<String, Pending> pending = new ConcurrentHashMap<>();

    public static InstallReporter getInstance() {
        return instance;
    }

    public final void trackInstall(long downloadId, long adId, long extValue, String packageName, String name,
                                   String logExtra, String filePath) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        pending.put(packageName, new Pending(adId, extValue, logExtra));
        AdInfoModel model = new AdInfoModel();
        model.adId = adId;
        model.extValue = extValue;
        model.logExtra = logExtra;
        model.packageName = packageName;
        model.appName = name;
        model.filePath = filePath;
        AdInstallBackDialogManager.getInstance().addUninstalledApp(model);
    }

    /**
     * Reports install_finish for an app that was waiting to be installed.
     */
    public final void onPackageAdded(String packageName) {
        if (packageName == null) {
            return;
        }
        AdInstallBackDialogManager.getInstance().removeUninstalledApp(packageName);
        Pending item = pending.remove(packageName);
        if (item != null) {
            AdEventLogger.logEventWithExtra(DownloaderContext.getAppContext(), "embeded_ad", "install_finish",
                    item.adId, item.extValue, item.logExtra, 2);
        }
    }

    private static final class Pending {
        final long adId;
        final long extValue;
        final String logExtra;

        Pending(long adId, long extValue, String logExtra) {
            this.adId = adId;
            this.extValue = extValue;
            this.logExtra = logExtra;
        }
    }
}
