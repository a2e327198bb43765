/*
 * Status callback that turns each download state into an "app_ad_event" through
 * AdDownloadRegistry.sendEvent, with the stored extra JSON as the "appad" field and a "status"
 * value. Failed, active, paused and finished states also carry total_bytes and current_bytes as
 * decimal strings. Idle and installed carry only the status, and a download start sends nothing.
 */
package com.ss.android.article.base.feature.app.jsbridge.a;

import android.support.annotation.NonNull;

import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.download.api.model.DownloadModel;
import com.ss.android.download.api.model.DownloadStatusCallback;

import org.json.JSONObject;

public final class AdDownloadListener implements DownloadStatusCallback
{
    private AdDownloadRegistry manager;
    /**
     * Sent as the "appad" field of every event from this listener; when it is null, org.json's put
     * leaves that field out.
     */
    private JSONObject extra;

    public AdDownloadListener(AdDownloadRegistry manager, JSONObject extra)
    {
        this.manager = manager;
        this.extra = extra;
    }

    @Override
    public final void onIdle()
    {
        manager.sendEvent(extra, new String[] {"status", "idle"});
    }

    @Override
    public final void onDownloadStart(@NonNull DownloadInfo startInfo) {}

    @Override
    public final void onDownloadFailed(DownloadModel info)
    {
        manager.sendEvent(extra, new String[] {"status", "download_failed", "total_bytes", String.valueOf(info.totalBytes), "current_bytes", String.valueOf(info.currentBytes)});
    }

    @Override
    public final void onDownloadActive(DownloadModel info, int percent)
    {
        // The percent argument is not sent; the page gets raw byte counts instead, e.g. total 2048
        // and current 512 become "2048" and "512".
        manager.sendEvent(extra, new String[] {"status", "download_active", "total_bytes", String.valueOf(info.totalBytes), "current_bytes", String.valueOf(info.currentBytes)});
    }

    @Override
    public final void onInstalled(DownloadModel info)
    {
        manager.sendEvent(extra, new String[] {"status", "installed"});
    }

    @Override
    public final void onDownloadPaused(DownloadModel info, int percent)
    {
        manager.sendEvent(extra, new String[] {"status", "download_paused", "total_bytes", String.valueOf(info.totalBytes), "current_bytes", String.valueOf(info.currentBytes)});
    }

    @Override
    public final void onDownloadFinished(DownloadModel info)
    {
        manager.sendEvent(extra, new String[] {"status", "download_finished", "total_bytes", String.valueOf(info.totalBytes), "current_bytes", String.valueOf(info.currentBytes)});
    }
}
