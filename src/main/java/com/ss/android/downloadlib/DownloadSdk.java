/*
 * A singleton front end that sets up the app downloader once and forwards every download call to
 * the dispatcher singleton. The constructor gives AppDownloader a new download handler and
 * notifier. While the static AppDownloader.initialized flag is false, it also initializes
 * DownloaderContext, adds a notification-settings listener and registers one receiver for
 * connectivity, boot, download-complete, package and media events. Most public methods are thin
 * aliases: bind starts a download, unbind cancels or pauses, and action, handleClick and the
 * String startDownload all reach bindDownloadListeners. The single-argument startDownload takes
 * its context from c.x, so getInstance(context) must run first.
 */
package com.ss.android.downloadlib;

import android.arch.util.c;
import android.content.Context;
import android.content.IntentFilter;
import android.support.annotation.NonNull;

import com.ss.android.download.api.DownloadApi;
import com.ss.android.download.api.model.DownloadAdConfig;
import com.ss.android.download.api.model.DownloadEventConfig;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.download.api.model.DownloadStatusCallback;
import com.ss.android.download.api.model.listener.DownloadEventListener;
import com.ss.android.downloadad.api.AdService;
import com.ss.android.downloadlib.impl.DownloadNotifier;
import com.ss.android.socialbase.appdownloader.AppDownloader;
import com.ss.android.socialbase.appdownloader.DownloadReceiver;
import com.ss.android.socialbase.appdownloader.handler.AppDownloadHandler;
import com.ss.android.socialbase.downloader.downloader.DownloaderContext;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.notification.NotificationSettingsListener;
import com.ss.android.socialbase.downloader.setting.GlobalSetting;

public class DownloadSdk {

    private static volatile DownloadSdk instance;

    public DownloadApi downloadApi;

    public com.ss.android.downloadad.api.AdManager adManager;

    /**
     * Every forwarding method goes through this field, so replacing it redirects all of them at
     * once.
     */
    public DownloadDispatcherApi delegate = DownloadDispatcher.getInstance();
    /**
     * Filled lazily by getAdManager and reused afterwards.
     */
    private AdService adService;

    private DownloadSdk(final Context context) {
        downloadApi = new DownloadApi();

        // The value stored here is the context the single-argument startDownload later passes on.
        c.x = context.getApplicationContext();

        if (context != null) {
            context.getApplicationContext();
        }
        // These handler and notifier objects are set on the shared AppDownloader each time this
        // constructor runs, and extraHandler is cleared.
        AppDownloader appDownloader = AppDownloader.getInstance();
        AppDownloadHandler appDownloadHandler = new AppDownloadHandler();
        DownloadNotifier downloadNotifier = new DownloadNotifier(context);
        appDownloader.appDownloadHandler = appDownloadHandler;
        appDownloader.downloadNotifier = downloadNotifier;
        appDownloader.extraHandler = null;
        GlobalSetting.obtain("misc_config");
        // The block sets AppDownloader.initialized at its end, so any later construction skips it,
        // even when receiver registration below failed.
        if (context != null && !AppDownloader.initialized) {
            DownloaderContext.init(context);
            DownloadNotificationManager notificationManager = DownloadNotificationManager.getInstance();
            // A failure to add the settings listener is swallowed, so the receiver setup still
            // runs.
            try {
                GlobalSetting.addListener(new NotificationSettingsListener(notificationManager));
            } catch (Exception e) {
                // 注册失败时忽略
            }
            // receiverRegistered stops the same receiver from being registered twice. A receiver
            // object is created only if none was set.
            if (!AppDownloader.receiverRegistered) {
                if (appDownloader.downloadReceiver == null) {
                    appDownloader.downloadReceiver = new DownloadReceiver();
                }
                try {
                    // One receiver uses three filters. Broadcasts that carry a data URI match only
                    // filters declaring its scheme, so package events need "package" and
                    // media-mounted needs "file".
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    filter.addAction("android.intent.action.BOOT_COMPLETED");
                    filter.addAction("android.ss.intent.action.DOWNLOAD_COMPLETE");
                    IntentFilter packageFilter = new IntentFilter();
                    packageFilter.addAction("android.intent.action.PACKAGE_ADDED");
                    packageFilter.addAction("android.intent.action.PACKAGE_REPLACED");
                    packageFilter.addDataScheme("package");
                    IntentFilter mediaFilter = new IntentFilter();
                    mediaFilter.addAction("android.intent.action.MEDIA_MOUNTED");
                    mediaFilter.addDataScheme("file");
                    DownloaderContext.getAppContext().registerReceiver(appDownloader.downloadReceiver, filter);
                    DownloaderContext.getAppContext().registerReceiver(appDownloader.downloadReceiver, packageFilter);
                    DownloaderContext.getAppContext().registerReceiver(appDownloader.downloadReceiver, mediaFilter);
                    // Set only after all three registrations succeed; on an exception the trace is
                    // printed and the flag stays false.
                    AppDownloader.receiverRegistered = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            AppDownloader.initialized = true;
        }
    }

    /**
     * 返回单例实例
     *
     * @return 单例实例
     */
    public static DownloadSdk getInstance(Context context) {
        // The context is used only by the call that creates the instance; the arguments of later
        // calls are ignored.
        if (instance == null) {
            synchronized (DownloadSdk.class) {
                if (instance == null) {
                    instance = new DownloadSdk(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns the same process-wide AppDownloader that the constructor configured.
     */
    public final AppDownloader getDownloader() {
        return AppDownloader.getInstance();
    }

    public final AdService getAdManager() {
        // Created on first call and cached in adService for later calls.
        if (adService == null) {
            adService = AdService.getInstance();
        }
        return adService;
    }

    public final void startDownload(@NonNull Context context, int id, DownloadStatusCallback
            statusCallback, DownloadInfo adInfo) {
        delegate.startDownload(context, id, statusCallback, adInfo);
    }

    /**
     * Binds the info under its key and clicks its download, as a download button does.
     */
    public final void startDownload(DownloadInfo info) {
        // Uses the context held in c.x, listener id 0 and no status callback. A null-keyed or
        // empty-keyed info makes the dispatcher do nothing.
        startDownload(c.x, 0, null, info);
        // Listener hash 2 with null configs reaches performAction only if the call above left a
        // handler mapped under the key.
        action(info.getKey(), 2, null, null);
    }

    public final void addListener(DownloadEventListener listener) {
        delegate.addListener(listener);
    }

    public final void cancelDownload(String key) {
        delegate.cancelDownload(key);
    }

    public final void pauseDownload(String key, int listenerHash) {
        delegate.pauseDownload(key, listenerHash);
    }

    public final void bindDownloadListeners(String key, int listenerHash,
                                            DownloadEventConfig downloadEventConfig,
                                            DownloadAdConfig downloadEventHandler) {
        delegate.bindDownloadListeners(key, listenerHash, downloadEventConfig, downloadEventHandler);
    }

    public final void removeListener(DownloadEventListener listener) {
        delegate.removeListener(listener);
    }

    /**
     * Binding is the same as starting: an existing handler for the key is re-bound, and otherwise
     * one is reused or created.
     */
    public final void bind(@NonNull Context context, int id, DownloadStatusCallback statusCallback, DownloadInfo adInfo) {
        startDownload(context, id, statusCallback, adInfo);
    }

    /**
     * Unbinding by key alone cancels, which the dispatcher treats as a pause with listener hash 0.
     */
    public final void unbind(String key) {
        cancelDownload(key);
    }

    public final void unbind(String key, int listenerHash) {
        pauseDownload(key, listenerHash);
    }

    /**
     * action, the String startDownload overload and handleClick all forward the same arguments to
     * bindDownloadListeners.
     */
    public final void action(String key, int listenerHash, DownloadEventConfig downloadEventConfig,
                             DownloadAdConfig downloadAdConfig) {
        bindDownloadListeners(key, listenerHash, downloadEventConfig, downloadAdConfig);
    }

    /**
     * This overload creates no handler, so a key with no active handler does nothing.
     */
    public final void startDownload(String key, int listenerHash, DownloadEventConfig downloadEventConfig,
                                    DownloadAdConfig downloadAdConfig) {
        bindDownloadListeners(key, listenerHash, downloadEventConfig, downloadAdConfig);
    }

    public final void handleClick(String key, int listenerHash, DownloadEventConfig downloadEventConfig,
                                  DownloadAdConfig downloadAdConfig) {
        bindDownloadListeners(key, listenerHash, downloadEventConfig, downloadAdConfig);
    }

    public final void addGlobalListener(DownloadEventListener listener) {
        addListener(listener);
    }
}
