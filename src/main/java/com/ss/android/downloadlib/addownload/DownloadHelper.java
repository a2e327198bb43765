/*
 * Holds one ad download's ad info, configs and deep link, and turns clicks and engine states into
 * logged events and status-callback calls. Engine events reach a Handler through
 * HandlerDownloadListener, which posts each DownloadInfo as message 3. prepareNewDownload logs the
 * start and sets startCallback, which forwards the engine's info to the dispatcher's global
 * listeners. notifyStatus maps each engine status to one method on every DownloadStatusCallback.
 * Most actions need adInfo set first, and without an event tag the events use "embeded_ad".
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.download.api.model.DeepLinkModel;
import com.ss.android.download.api.model.DownloadAdConfig;
import com.ss.android.download.api.model.DownloadAdInfo;
import com.ss.android.download.api.model.DownloadEventConfig;
import com.ss.android.download.api.model.DownloadModel;
import com.ss.android.download.api.model.DownloadStatusCallback;
import com.ss.android.download.api.model.listener.DownloadEventListener;
import com.ss.android.downloadlib.DownloadDispatcher;
import com.ss.android.downloadlib.addownload.exception.OpenAppException;
import com.ss.android.downloadlib.addownload.install.InstallReporter;
import com.ss.android.downloadlib.utils.ActivityUtils;
import com.ss.android.socialbase.downloader.downloader.DownloaderContext;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.listener.DownloadListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.Map;

/**
 * One ad download's settings and the actions on it: opening the app or its deep link, reporting
 * clicks and passing the engine's state to status callbacks.
 */
final class DownloadHelper {

    /**
     * Set by prepareNewDownload; its implementation passes the info to every global
     * DownloadEventListener.
     */
    interface StartCallback {
        void onDownloadStart(DownloadInfo info);
    }

    DownloadAdInfo adInfo;
    DownloadAdConfig adConfig;
    DownloadEventConfig eventConfig;
    DeepLinkModel deepLink;
    int linkMode;
    StartCallback startCallback;
    /**
     * Cleared for each new download in prepareNewDownload.
     */
    boolean fileStatusReported;

    final void setAdConfig(DownloadAdConfig config) {
        adConfig = config;
        // linkMode is cached from the config's type(), or 0 when the config is null.
        linkMode = config != null ? config.type() : 0;
    }

    /**
     * True when the engine holds no finished download for the ad.
     */
    static boolean needsDownload(DownloadInfo info) {
        // A null info counts as needing a download, as does every status other than finished, e.g.
        // paused or failed.
        return info == null || info.getStatus() != DownloadInfo.STATUS_FINISHED;
    }

    /**
     * Constant true, so no check restricts opening.
     */
    static boolean canOpenApp() {
        return true;
    }

    /**
     * Opens the ad's deep link; true when an app took it.
     */
    final boolean tryDeepLink(Context context, int id) {
        if (context == null || deepLink == null || TextUtils.isEmpty(deepLink.openUrl)) {
            return false;
        }
        try {
            // The result comes only through OpenAppException's status: non-zero counts as opened
            // and is logged, while a status of 0 or a return without an exception gives false.
            ActivityUtils.openUrlInApp(context, deepLink.openUrl, adInfo != null ? adInfo.getPackageName() : null);
        } catch (OpenAppException e) {
            if (e.getStatus() != 0) {
                reportEvent(eventTag(), "deeplink_open_success");
                return true;
            }
        }
        return false;
    }

    /**
     * Launches the installed app; true when it started.
     */
    final boolean tryOpenApp(Context context) {
        if (context == null || adInfo == null) {
            return false;
        }
        try {
            // Works like tryDeepLink: a non-zero OpenAppException status means the app launched
            // and logs "click_open".
            ActivityUtils.launchAppByPackage(context, adInfo.getPackageName());
        } catch (OpenAppException e) {
            if (e.getStatus() != 0) {
                reportEvent(eventTag(), "click_open");
                return true;
            }
        }
        return false;
    }

    final void reportClick(long extValue) {
        // Skipped when there is no ad info or event config, when events are disabled, or when the
        // download is not an ad. The extra value comes from the caller, not from adInfo.
        if (adInfo == null || eventConfig == null || !eventConfig.isEventEnabled() || !adInfo.isAd()) {
            return;
        }
        // A config that returns an empty label still logs "click".
        String label = eventConfig.getClickLabel();
        AdEventLogger.logEventWithExtra(DownloaderContext.getAppContext(), eventTag(),
                TextUtils.isEmpty(label) ? "click" : label, adInfo.getId(), extValue, adInfo.getLogExtra(), 2);
    }

    final void reportEvent(String tag, String label) {
        // Unlike reportClick, this does not check isEventEnabled or isAd; only a missing adInfo
        // stops it.
        if (adInfo == null) {
            return;
        }
        AdEventLogger.logEventWithExtra(DownloaderContext.getAppContext(), tag, label, adInfo.getId(),
                adInfo.getExtraValue(), adInfo.getLogExtra(), 2);
    }

    /**
     * Reports what a click on an existing download does to it.
     */
    final void handleDownloadClick(Context context, DownloadInfo info) {
        if (info == null) {
            return;
        }
        // Maps the state before the click to the action it triggers, e.g. a running download logs
        // "click_pause" and a failed one "click_continue"; other statuses log nothing.
        switch (info.getStatus()) {
            case DownloadInfo.STATUS_PENDING:
            case DownloadInfo.STATUS_RUNNING:
                reportEvent(eventTag(), "click_pause");
                break;
            case DownloadInfo.STATUS_PAUSED:
            case DownloadInfo.STATUS_FAILED:
                reportEvent(eventTag(), "click_continue");
                break;
            case DownloadInfo.STATUS_FINISHED:
                reportEvent(eventTag(), "click_install");
                break;
            default:
                break;
        }
    }

    /**
     * The global listeners are told of the new download once it is active with a known size, or
     * with null info when the ad is released before that.
     */
    final void prepareNewDownload() {
        fileStatusReported = false;
        reportEvent(eventTag(), "click_start");
        // The url is captured now, so the callback reports it even if adInfo changes later; adInfo
        // must not be null here.
        final String url = adInfo.getDownloadUrl();
        startCallback = info -> {
            // The dispatcher's listeners are read when the callback runs, not when it is created.
            for (DownloadEventListener listener : DownloadDispatcher.getInstance().listeners) {
                listener.onDownloadStart(info, url);
            }
        };
    }

    /**
     * The permission request is answered, so the request kept for it is cleared.
     */
    final void onPermissionResult() {
        // The request is a single process-wide object, so clearing it drops whichever ad's request
        // is pending.
        AdDownloadCache.PermissionRequest request = AdDownloadCache.getInstance().getPermissionRequest();
        request.url = null;
        request.eventConfig = null;
        request.adConfig = null;
    }

    /**
     * Tells every callback the engine's state of the download.
     */
    final void notifyStatus(Context context, DownloadInfo info, DownloadModel model,
                            Map<Integer, DownloadStatusCallback> listeners) {
        if (info == null || listeners == null) {
            return;
        }
        // The model is updated once before the loop so that every callback sees the same state;
        // model must not be null.
        model.update(info);
        // Multiplying by 100L keeps the product in long, e.g. 2,500,000 of 10,000,000 bytes gives
        // 25; an unknown total of 0 gives 0.
        int percent = info.totalBytes > 0 ? (int) (info.getCurBytes() * 100L / info.totalBytes) : 0;
        for (DownloadStatusCallback listener : listeners.values()) {
            switch (info.getStatus()) {
                case DownloadInfo.STATUS_PENDING:
                case DownloadInfo.STATUS_RUNNING:
                    listener.onDownloadActive(model, percent);
                    break;
                case DownloadInfo.STATUS_PAUSED:
                    listener.onDownloadPaused(model, percent);
                    break;
                case DownloadInfo.STATUS_FAILED:
                    listener.onDownloadFailed(model);
                    break;
                case DownloadInfo.STATUS_FINISHED:
                    // Checked for each callback, so a package installed meanwhile switches later
                    // callbacks to onInstalled.
                    if (adInfo != null && ActivityUtils.isPackageInstalled(context, adInfo.getPackageName())) {
                        // The status is set to 32 before onInstalled so the callback reads the
                        // installed state from the model.
                        model.status = 32;
                        listener.onInstalled(model);
                    } else {
                        listener.onDownloadFinished(model);
                    }
                    break;
                default:
                    // Canceled and any other status reach onIdle.
                    listener.onIdle();
                    break;
            }
        }
    }

    private String eventTag() {
        // Falls back to "embeded_ad" when there is no config or its tag is empty.
        return eventConfig != null && !TextUtils.isEmpty(eventConfig.getEventTag()) ? eventConfig.getEventTag() : "embeded_ad";
    }

    /**
     * Posts every engine event of the download to the handler as message 3.
     */
    static final class HandlerDownloadListener implements DownloadListener {
        private final Handler handler;
        private final DownloadHelper helper;

        HandlerDownloadListener(Handler handler, DownloadHelper helper) {
            this.handler = handler;
            this.helper = helper;
        }

        private void post(DownloadInfo info) {
            // Message.obtain reuses pooled messages, and the handler gets them on its own looper
            // thread in the order they were sent.
            Message message = Message.obtain();
            message.what = 3;
            message.obj = info;
            handler.sendMessage(message);
        }

        @Override
        public void onStart(DownloadInfo info) {
            post(info);
        }

        @Override
        public void onProgress(DownloadInfo info) {
            post(info);
        }

        @Override
        public void onPause(DownloadInfo info) {
            post(info);
        }

        /**
         * A finished download waits for its install from here, where the engine reports it, so no
         * unbinding of its row can drop the tracking with the queued message. A package that is
         * already installed is not tracked.
         */
        @Override
        public void onCompleted(DownloadInfo info) {
            // Requires helper.adInfo to be set; a null adConfig or disabled install tracking skips
            // the tracking.
            if (helper.adConfig != null && helper.adConfig.isEnableInstallTracking()
                    && !ActivityUtils.isPackageInstalled(DownloaderContext.getAppContext(), helper.adInfo.getPackageName())) {
                InstallReporter.getInstance().trackInstall(info.getId(), helper.adInfo.getId(), helper.adInfo.getExtraValue(), helper.adInfo.getPackageName(), helper.adInfo.getName(), helper.adInfo.getLogExtra(), info.getTargetFilePath());
            }
            // Posted after trackInstall, so the install is already tracked when the handler sees
            // the finished state.
            post(info);
        }

        @Override
        public void onFailed(DownloadInfo info, BaseException e) {
            post(info);
        }

        @Override
        public void onCanceled(DownloadInfo info) {
            post(info);
        }
    }
}
