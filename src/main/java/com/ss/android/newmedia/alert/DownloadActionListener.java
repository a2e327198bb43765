/*
 * Reacts to download status callbacks for one download, keyed by the ad tag and URL. Idle and
 * failed downloads both restart through c.b with every stored value, including the params object.
 * Active and paused downloads pass the download's id and status to
 * AppDownloaderHelper.handleStatusClick. Finished and installed downloads go to c.c with the
 * download id, except when there is no valid id, in which case the installed app is opened by
 * package name.
 */
package com.ss.android.newmedia.alert;

import android.content.Context;

import com.ss.android.article.base.feature.download.common.DownloadPackageCache;
import com.ss.android.article.base.feature.download.common.DownloadStatusListener;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.newmedia.R;
import com.ss.android.socialbase.appdownloader.AppDownloaderHelper;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONObject;

public final class DownloadActionListener implements DownloadStatusListener {
    private String adTag;
    private DownloadParams config;
    private Context context;
    private JSONObject extras;
    private boolean openAfterDownload;
    private String eventTag;
    private String url;

    public DownloadActionListener(Context context, String tag, String logTag, String downloadUrl, JSONObject eventExtras, boolean doRewardEvent, DownloadParams downloadParams) {
        this.context = context;
        this.adTag = tag;
        this.eventTag = logTag;
        this.url = downloadUrl;
        this.extras = eventExtras;
        this.openAfterDownload = doRewardEvent;
        this.config = downloadParams;
    }

    @Override
    public final void onIdle() {
        // Idle and failed share this exact call, so a failed download is handled the same way as
        // one that has not started.
        android.arch.a.a.c.b(this.context, this.adTag, this.eventTag, this.url, this.extras, this.openAfterDownload, this.config);
    }

    @Override
    public final void onDownloadActive(DownloadInfo info) {
        AppDownloaderHelper.getInstance();
        // Active and paused share this call; the current status decides what handleStatusClick
        // does with the id.
        AppDownloaderHelper.handleStatusClick(this.context, info.getId(), info.getStatus());
    }

    @Override
    public final void onDownloadPaused(DownloadInfo info) {
        AppDownloaderHelper.getInstance();
        AppDownloaderHelper.handleStatusClick(this.context, info.getId(), info.getStatus());
    }

    @Override
    public final void onDownloadFailed(DownloadInfo info) {
        android.arch.a.a.c.b(this.context, this.adTag, this.eventTag, this.url, this.extras, this.openAfterDownload, this.config);
    }

    @Override
    public final void onInstalled(DownloadInfo info) {
        // With no info or a non-positive id there is no download record, so the package name
        // cached under adTag in DownloadPackageCache is used to open the app instead.
        if ((info == null) || (info.getId() <= 0L)) {
            IntentUtils.openInstalledApp(this.context, DownloadPackageCache.getInstance().packageNames.get(this.adTag));
            return;
        }
        android.arch.a.a.c.c(this.context, info.getId());
    }

    @Override
    public final void onDownloadFinished(DownloadInfo info) {
        // The toast lasts 1000 ms and is shown before c.c receives the finished download's id.
        ToastUtils.showToastWithDuration(this.context, this.context.getResources().getString(R.string.toast_download_complete), 1000);
        android.arch.a.a.c.c(this.context, info.getId());
    }
}
