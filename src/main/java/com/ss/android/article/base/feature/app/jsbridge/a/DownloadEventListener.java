/*
 * Reports the state of the download at url as "download_event" messages through the holder's
 * EventSender. Each status callback names its state, and failed, active, paused and finished also
 * add total_bytes and current_bytes. All events are written into one shared JSONObject.
 */
package com.ss.android.article.base.feature.app.jsbridge.a;

import com.ss.android.article.base.feature.download.common.DownloadStatusListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class DownloadEventListener implements DownloadStatusListener
{
    private AdDownloadHolder holder;
    /**
     * Reused for every event, so keys from an earlier event, such as total_bytes, are still
     * present in later ones like "installed".
     */
    private JSONObject data;
    private String url;

    public DownloadEventListener(AdDownloadHolder holder, String url)
    {
        this.holder = holder;
        this.url = url;
        this.data = new JSONObject();
    }

    private void sendDownloadEvent(String... pairs)
    {
        // An odd number of strings sends nothing, since each key needs a value.
        if (pairs.length % 2 == 0)
            try
            {
                data.put("message", "success");
                data.put("url", url);

                for (int i = 0; i < pairs.length; i += 2)
                {
                    data.put(pairs[i], pairs[i + 1]);
                }

                // With no host the fields are still written into data, but nothing is sent.
                if (holder.host != null)
                {
                    holder.host.sendJsEvent("download_event", data);
                }

                return;
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                return;
            }
    }

    @Override
    public final void onIdle()
    {
        sendDownloadEvent("status", "idle");
    }

    @Override
    public final void onDownloadActive(DownloadInfo downloadInfo)
    {
        // Byte counts are sent as decimal strings, e.g. 1048576 becomes "1048576".
        sendDownloadEvent("status", "download_active", "total_bytes", String.valueOf(downloadInfo.totalBytes), "current_bytes", String.valueOf(downloadInfo.getCurBytes()));
    }

    @Override
    public final void onDownloadPaused(DownloadInfo downloadInfo)
    {
        sendDownloadEvent("status", "download_paused", "total_bytes", String.valueOf(downloadInfo.totalBytes), "current_bytes", String.valueOf(downloadInfo.getCurBytes()));
    }

    @Override
    public final void onDownloadFailed(DownloadInfo downloadInfo)
    {
        sendDownloadEvent("status", "download_failed", "total_bytes", String.valueOf(downloadInfo.totalBytes), "current_bytes", String.valueOf(downloadInfo.getCurBytes()));
    }

    @Override
    public final void onInstalled(DownloadInfo downloadInfo)
    {
        sendDownloadEvent("status", "installed");
    }

    @Override
    public final void onDownloadFinished(DownloadInfo downloadInfo)
    {
        sendDownloadEvent("status", "download_finished", "total_bytes", String.valueOf(downloadInfo.totalBytes), "current_bytes", String.valueOf(downloadInfo.getCurBytes()));
    }
}
