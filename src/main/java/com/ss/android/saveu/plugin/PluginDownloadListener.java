/*
 * Tracks the download of one plugin version, reports its progress, and checks and places the file
 * when it completes. onCompleted compares a.a of the downloaded file with expectedMd5. On a
 * mismatch it reports a failure and stops; otherwise it reports success and the byte count, moves
 * the file into PluginDirectory under a timestamped jar name, and loads it when installNow is 0.
 * The other callbacks only pass state and event codes to the settings' eventReporter. Every report
 * is guarded by a null check on that reporter.
 */
package com.ss.android.saveu.plugin;

import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.ss.android.saveu.EventConstants;
import com.ss.android.saveu.PluginDirectory;
import com.ss.android.saveu.PluginSettings;
import com.ss.android.socialbase.downloader.exception.BaseException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class PluginDownloadListener extends com.ss.android.socialbase.downloader.c.BasePluginDownloadListener {
    /**
     * Compared with equals, so it must match the a.a result exactly; a null here makes every check
     * fail.
     */
    private String expectedMd5;
    private SaveuPluginManager manager;
    private String pluginName;
    private int pluginVersion;
    /**
     * Only 0 loads the jar right after the move; any other value leaves it in the plugin directory
     * unloaded.
     */
    private int installNow;

    public PluginDownloadListener(SaveuPluginManager manager, String pluginName, int pluginVersion, String expectedMd5, int installNow) {
        this.manager = manager;
        this.pluginName = pluginName;
        this.pluginVersion = pluginVersion;
        this.expectedMd5 = expectedMd5;
        this.installNow = installNow;
    }

    @Override
    public final void onCompleted(com.ss.android.socialbase.downloader.f.PluginDownloadInfo info) {
        // A null info produces no event and no file handling.
        if (info != null) {
            Logger.d(com.ss.android.socialbase.downloader.g.DownloaderLog.tagFor("PluginDownloadManager"), String.format("download sucess : %s", new Object[]{info.fileName}));
            // Manager-level event keyed by file name, separate from the eventReporter calls below.
            SaveuPluginManager.reportEvent(this.manager, info.fileName, "download_success");

            File downloadedFile = new File(info.saveFolder, info.fileName);
            String downloadedMd5 = com.bytedance.common.utility.a.a(downloadedFile);

            // An empty a.a result or a mismatch ends here after a failure report, leaving the
            // downloaded file where it was saved.
            if (TextUtils.isEmpty(downloadedMd5) || !downloadedMd5.equals(this.expectedMd5)) {

                if (PluginSettings.getSettings(this.manager.context).eventReporter != null) {
                    PluginSettings.getSettings(this.manager.context).eventReporter.report(this.pluginName, this.pluginVersion, EventConstants.STATE_FAILED, EventConstants.EVENT_DOWNLOAD_FAILED, "check md5 failed");
                }
                return;
            }

            if (PluginSettings.getSettings(this.manager.context).eventReporter != null) {
                PluginSettings.getSettings(this.manager.context).eventReporter.report(this.pluginName, this.pluginVersion, EventConstants.STATE_SUCCESS, EventConstants.EVENT_DOWNLOAD_SUCCESS, "下载成功");
                // The detail event carries fetchedBytes as text, e.g. "1048576" for a 1 MiB file.
                PluginSettings.getSettings(this.manager.context).eventReporter.report(this.pluginName, this.pluginVersion, EventConstants.STATE_SUCCESS, EventConstants.EVENT_DOWNLOAD_DETAIL, String.valueOf(info.fetchedBytes));
            }
            // The name is the plugin name plus a timestamp in yyyyMMddHHmm form, so two downloads
            // of the same plugin within one minute produce the same name.
            String pluginPath = String.format("%s_%s.jar", this.pluginName, new SimpleDateFormat("yyyyMMddHHmm").format(new Date(System.currentTimeMillis())));
            File newPluginFile = new File(PluginDirectory.getPath(), pluginPath);
            downloadedFile.renameTo(newPluginFile);

            if (this.installNow == 0)
                PluginDirectory.load(newPluginFile.getPath());
        }
    }

    @Override
    public final void onFailed(com.ss.android.socialbase.downloader.f.PluginDownloadInfo info, BaseException exception) {
        if (PluginSettings.getSettings(this.manager.context).eventReporter != null)
            PluginSettings.getSettings(this.manager.context).eventReporter.report(this.pluginName, this.pluginVersion, EventConstants.STATE_FAILED, EventConstants.EVENT_DOWNLOAD_FAILED, exception.getMessage());
    }

    @Override
    public final void onQueued(com.ss.android.socialbase.downloader.f.PluginDownloadInfo info) {
        if (PluginSettings.getSettings(this.manager.context).eventReporter != null) {
            // Queueing is reported with STATE_START and event code 0, not EVENT_DOWNLOAD_START, so
            // a queued download can be told apart from one that has actually started.
            PluginSettings.getSettings(this.manager.context).eventReporter.report(this.pluginName, this.pluginVersion, EventConstants.STATE_START, 0, "开始下载");
        }
    }

    @Override
    public final void onStart(com.ss.android.socialbase.downloader.f.PluginDownloadInfo info) {
        // Reads info.fileName directly, so info must be non-null here, unlike in onCompleted.
        SaveuPluginManager.reportEvent(this.manager, info.fileName, "download_start");
        if (PluginSettings.getSettings(this.manager.context).eventReporter != null) {
            PluginSettings.getSettings(this.manager.context).eventReporter.report(this.pluginName, this.pluginVersion, EventConstants.STATE_START, EventConstants.EVENT_DOWNLOAD_START, "开始下载");
        }
    }
}
