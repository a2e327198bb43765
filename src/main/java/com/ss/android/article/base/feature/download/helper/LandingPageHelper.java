/*
 * Keeps each started download in a concurrent map under the info's id, which callers use as the ad
 * id. startDownload either asks the user first or starts at once; start records the info, binds
 * the caller's callback and sends the first click. Later bind, unbind and handleClick find the
 * download only through that map, so they do nothing for an ad until start has run for it.
 */
package com.ss.android.article.base.feature.download.helper;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.ad.R;
import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.download.api.config.DownloadUIFactory;
import com.ss.android.download.api.model.DefaultDownloadEventConfig;
import com.ss.android.download.api.model.DownloadAlertDialogInfo;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.download.api.model.DownloadStatusCallback;
import com.ss.android.downloadad.api.settings.AdConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Downloads an ad's landing page starts, kept by ad id so the page's progress bar can bind to
 * them again.
 */
public final class LandingPageHelper {

    /**
     * Never cleared in this class; a second start for the same id replaces the earlier info.
     */
    private final Map<Long, DownloadInfo> downloads = new ConcurrentHashMap<>();

    public final boolean hasDownload(long adId) {
        return downloads.containsKey(adId);
    }

    /**
     * Starts the download after the user confirms, or at once when noDialog is set; returns the
     * dialog shown, else null.
     */
    public final Dialog startDownload(final Context context, String mimeType, boolean noDialog, final DownloadInfo info,
                                      final DownloadStatusCallback listener, final int listenerId) {
        // Nothing is started or shown without a context and an info.
        if (context == null || info == null) {
            return null;
        }
        DownloadUIFactory uiFactory = android.arch.a.a.c.r();
        // Skips the dialog when noDialog is set or no UI factory is obtained, and then returns
        // null.
        if (noDialog || uiFactory == null) {
            start(context, info, listener, listenerId);
            return null;
        }
        DownloadAlertDialogInfo.Builder builder = new DownloadAlertDialogInfo.Builder(context);
        builder.message = context.getString(R.string.adsapp_tip_app, info.getName());
        builder.positiveText = context.getString(R.string.adsapp_button_download);
        builder.negativeText = context.getString(R.string.adsapp_button_cancel);
        builder.listener = new DownloadAlertDialogInfo.DialogStatusListener() {
            @Override
            public void onPositiveBtnClick(DialogInterface dialog) {
                // Start runs before the dialog is dismissed; the negative button only dismisses,
                // and cancelling does nothing.
                start(context, info, listener, listenerId);
                dialog.dismiss();
            }

            @Override
            public void onNegativeBtnClick(DialogInterface dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(DialogInterface dialog) {
            }
        };
        // The caller gets whatever dialog the factory shows, to dismiss or track.
        return uiFactory.showAlertDialog(builder.build());
    }

    private void start(Context context, DownloadInfo info, DownloadStatusCallback listener, int listenerId) {
        // Recorded before binding and clicking, since handleClick looks the info up by id in this
        // map.
        downloads.put(info.getId(), info);
        AdDownloadManager.getInstance().bind(context, listenerId, listener, info);
        handleClick(info.getId());
    }

    /**
     * Binds the listener to the ad's download; false when the ad started none.
     */
    public final boolean bind(Context context, long adId, String logExtra, DownloadStatusCallback listener, int listenerId) {
        // Only ads recorded by start can be bound again, e.g. when the page's progress bar is
        // rebuilt.
        DownloadInfo info = downloads.get(adId);
        if (info == null) {
            return false;
        }
        AdDownloadManager.getInstance().bind(context, listenerId, listener, info);
        return true;
    }

    public final void unbind(long adId, int listenerId) {
        DownloadInfo info = downloads.get(adId);
        if (info != null) {
            // Unbinds by the download key, dropping only the callback registered under listenerId.
            AdDownloadManager.getInstance().unbind(info.getKey(), listenerId);
        }
    }

    /**
     * A click on the ad's download: starts, pauses or resumes it, or installs the app.
     */
    public final void handleClick(long adId) {
        DownloadInfo info = downloads.get(adId);
        if (info != null) {
            // Sends the action with click id 2 and a landing_ad click event; an unknown ad id is
            // ignored.
            AdDownloadManager.getInstance().action(info.getKey(), 2,
                    new DefaultDownloadEventConfig("landing_ad", "click"), new AdConfig());
        }
    }
}
