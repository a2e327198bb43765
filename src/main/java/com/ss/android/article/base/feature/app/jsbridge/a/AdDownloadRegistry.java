/*
 * Tracks app-ad downloads by URL and reports their state to an EventSender as "app_ad_event"
 * messages. It adds itself to AdDownloadManager's global listeners when built and reacts only to
 * download URLs present in its maps. unbindAll detaches it from each model in pendingModels using
 * listenerId.
 */
package com.ss.android.article.base.feature.app.jsbridge.a;

import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.download.api.callback.global.GlobalDownloadListener;
import com.ss.android.downloadad.api.settings.AppAdModel;
import com.ss.android.download.api.model.DownloadStatusCallback;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdDownloadRegistry implements GlobalDownloadListener
{
    public EventSender listener;
    public Map<String, AppAdModel> pendingModels;
    public Map<String, DownloadStatusCallback> downloadListeners;
    public Map<String, JSONObject> extras;
    public int listenerId;

    public AdDownloadRegistry(EventSender listener)
    {
        this.listener = listener;
        pendingModels = new HashMap<>();
        downloadListeners = new HashMap<>();
        extras = new HashMap<>();
        // The identity hash serves as the id passed to AdDownloadManager.unbind.
        listenerId = hashCode();
        // This object is handed to the manager before the constructor returns.
        AdDownloadManager.getInstance().addGlobalListener(this);
    }

    public final void unbindAll()
    {
        // Entries stay in the map after unbinding.
        for (AppAdModel model : pendingModels.values())
        {
            if (model != null)
            {
                AdDownloadManager.getInstance().unbind(model.downloadUrl, listenerId);
            }
        }
    }

    @Override
    public final void onDownloadFailed(DownloadInfo downloadInfo)
    {
        String url = downloadInfo.getUrl();

        // Only URLs with stored extras are reported, and this event carries the status alone,
        // without byte counts.
        if (extras.containsKey(url))
        {
            sendEvent(extras.get(url), new String[] {"status", "download_failed"});
        }
    }

    @Override
    public final void onDownloadStart(DownloadInfo downloadInfo, String s) {}

    // Sends an "app_ad_event" carrying the ad data and the given key/value pairs
    final void sendEvent(JSONObject appAd, String... pairs)
    {
        // An odd number of strings sends nothing; e.g. {"status", "idle"} yields {"message":
        // "success", "appad": appAd, "status": "idle"}.
        if (pairs.length % 2 == 0)
            try
            {
                JSONObject event = new JSONObject();
                event.put("message", "success");
                event.put("appad", appAd);

                for (int i = 0; i < pairs.length; i += 2)
                {
                    event.put(pairs[i], pairs[i + 1]);
                }

                listener.sendJsEvent("app_ad_event", event);
                return;
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                return;
            }
    }

    @Override
    public final void onDownloadCanceled(DownloadInfo downloadInfo)
    {
        String url = downloadInfo.getUrl();

        // The URL is looked up in pendingModels, but the ad data is taken from extras and removed
        // there, so a later failure for this URL is no longer reported.
        if (pendingModels.containsKey(url))
        {
            try
            {
                JSONObject event = new JSONObject();
                event.put("message", "success");
                event.put("appad", extras.remove(url));
                event.put("status", "cancel_download");
                listener.sendJsEvent("app_ad_event", event);
                return;
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }
}
