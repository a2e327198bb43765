/*
 * Creates the engine download task once the storage-permission step is settled, on behalf of one
 * AdDownloadManager and context. execute first tells each callback the download started, then
 * builds an AppTaskBuilder from the helper's ad info and configs and adds the task. A non-zero
 * task id updates the helper and may store the ad entry. A zero id posts a failed (-1) record to
 * the manager's handler as a what-3 message so handleMsg processes it. It reads and writes the
 * manager's package-private fields directly.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.ss.android.download.api.model.DownloadStatusCallback;
import com.ss.android.downloadad.api.model.DownloadAdEntry;
import com.ss.android.downloadlib.AdEntryManager;
import com.ss.android.downloadlib.config.SimpleCallback;
import com.ss.android.socialbase.appdownloader.AppDownloader;
import com.ss.android.socialbase.appdownloader.AppTaskBuilder;
import com.ss.android.socialbase.downloader.depend.DefaultDownloadDepend;
import com.ss.android.socialbase.downloader.listener.DownloadListener;
import com.ss.android.socialbase.downloader.model.DownloadHeader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PermissionCallback implements SimpleCallback {
    private AdDownloadManager owner;
    private Context context;

    PermissionCallback(AdDownloadManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void execute() {
        for (DownloadStatusCallback listener : owner.listeners.values()) {
            owner.getEventConfig();
            listener.onDownloadStart(owner.adInfo);
        }
        DownloadHelper helper = owner.downloadModel;
        DownloadListener downloadListener = owner.downloadListener;
        int taskId;
        // Without a context no task is added, and the zero taskId takes the failure path below.
        if (context == null) {
            taskId = 0;
        } else {
            Map<String, String> headerMap = helper.adInfo.getHeaders();
            List<DownloadHeader> headers = new ArrayList<>();
            // A null header map or a null entry is skipped rather than failing the task.
            if (headerMap != null) {
                for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                    if (entry != null) {
                        headers.add(new DownloadHeader(entry.getKey(), entry.getValue()));
                    }
                }
            }
            AppTaskBuilder builder = new AppTaskBuilder(context, helper.adInfo.getDownloadUrl());
            builder.name = helper.adInfo.getName();
            builder.extra = android.arch.a.a.c.a(String.valueOf(helper.adInfo.getId()), helper.adInfo.getExtraValue(), helper.adInfo.getLogExtra(), helper.adConfig != null && helper.adConfig.isEnableInstallTracking());
            builder.mimeType = helper.adInfo.getMimeType();
            builder.headers = headers;
            builder.showNotification = helper.adInfo.isShowNotification();
            builder.showToast = helper.adInfo.isShowToast();
            builder.savePath = null;
            builder.listener = downloadListener;
            // Replaces the mime type copied from the ad info above, so every task is created with
            // the APK package type.
            builder.mimeType = "application/vnd.android.package-archive";
            // The ad-specific depend is used only when an ad config exists and opts out of the
            // default one.
            builder.depend = helper.adConfig != null && !helper.adConfig.isUseDefaultDepend() ? new AdDownloadDepend() : new DefaultDownloadDepend();
            // Auto install needs an ad with a positive id, a non-empty name and URL, and an ad
            // config that enables it; any missing piece turns it off.
            boolean autoInstall = helper.adInfo != null && helper.adInfo.isAd() && helper.adInfo.getId() > 0L
                    && !TextUtils.isEmpty(helper.adInfo.getName()) && !TextUtils.isEmpty(helper.adInfo.getDownloadUrl())
                    && helper.adConfig != null && helper.adConfig.enableAutoInstall();
            builder.autoInstall = autoInstall;
            taskId = AppDownloader.getInstance().addDownloadTask(builder);
            if (helper.eventConfig != null && helper.eventConfig.isEventEnabled()) {
                helper.reportClick(helper.adInfo.getExtraValue());
            }
        }
        if (taskId != 0) {
            // prepareNewDownload runs only when the manager had no record before this task.
            if (owner.downloadInfo == null) {
                owner.downloadModel.prepareNewDownload();
            }
            owner.downloadModel.handleDownloadClick(context, owner.downloadInfo);
            if (owner.getDownloadConfig().isStoreAdEntry()) {
                AdEntryManager.getInstance().addAdEntry(new DownloadAdEntry(owner.adInfo));
            }
        } else {
            // The failed record goes through the handler like engine updates; if the manager is
            // still running with callbacks, handleMsg stores it as downloadInfo and announces the
            // failure to global dispatcher listeners on the main thread.
            DownloadInfo info = new DownloadInfo.Builder(owner.adInfo.getDownloadUrl()).build();
            info.setStatus(-1);
            Message message = Message.obtain();
            message.what = 3;
            message.obj = info;
            owner.handler.sendMessage(message);
            DownloadHelper failedHelper = owner.downloadModel;
            if (failedHelper.eventConfig != null && failedHelper.eventConfig.isEventEnabled()) {
                failedHelper.reportEvent("embeded_ad", "download_failed");
            }
        }
        DownloadHelper current = owner.downloadModel;
        // Runs after either outcome: while the manager still has no record and the ad config's
        // mode is 1, the download event path is called as well.
        if (!owner.hasDownloadInfo() && current.adConfig != null && current.adConfig.mode() == 1) {
            android.arch.a.a.c.q().onDownloadEvent(context, owner.adInfo, owner.getEventConfig(), owner.getDownloadConfig());
        }
    }
}
