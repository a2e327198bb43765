/*
 * Drives one ad's app download for a set of registered callbacks. Setters fill a DownloadHelper
 * with the ad info and configs. startDownload runs DownloadInfoLoader in the background to fetch
 * the engine record for the download URL, and its result decides the first status pushed to
 * callbacks. Status messages posted to the main-looper handler are turned by handleMsg into
 * active, paused, failed, finished, installed or idle calls. performAction handles clicks by
 * trying a deep link or app launch first, then the download event path or processDownload, which
 * starts a task behind the storage-permission step or reuses an existing one.
 */
package com.ss.android.downloadlib.addownload;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ss.android.ad.splash.utils.WeakHandler;
import com.ss.android.download.api.model.DeepLinkModel;
import com.ss.android.download.api.model.DownloadModel;
import com.ss.android.download.api.model.DefaultDownloadEventConfig;
import com.ss.android.download.api.model.DownloadAdConfig;
import com.ss.android.download.api.model.DownloadEventConfig;
import com.ss.android.download.api.model.DownloadStatusCallback;
import com.ss.android.download.api.model.listener.DownloadEventListener;
import com.ss.android.downloadad.api.settings.AdConfig;
import com.ss.android.downloadad.api.settings.AppAdModel;
import com.ss.android.downloadlib.DownloadDispatcher;
import com.ss.android.downloadlib.AdEntryManager;
import com.ss.android.downloadlib.R;
import com.ss.android.downloadlib.addownload.install.InstallReporter;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.socialbase.downloader.downloader.DownloaderContext;
import com.ss.android.downloadlib.utils.ActivityUtils;
import com.ss.android.downloadlib.utils.WeakCallbackHandler;
import com.ss.android.downloadlib.utils.async.AsyncTaskExecutor;
import com.ss.android.socialbase.appdownloader.AppDownloaderHelper;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.DownloadStatusUtils;
import com.ss.android.socialbase.downloader.downloader.DownloadEngine;
import com.ss.android.socialbase.downloader.downloader.DownloadManager;
import com.ss.android.socialbase.downloader.listener.DownloadListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdDownloadManager implements WeakHandler.MessageHandler, AdDownloadApi {

    private static final String TAG = AdDownloadManager.class.getSimpleName();

    /**
     * Held weakly so the manager does not keep a Context alive; getContext returns null once it is
     * collected, and each caller has to cope with that.
     */
    private WeakReference<Context> contextRef;
    /**
     * The latest background lookup; startDownload and unregisterListener cancel it while it is
     * unfinished, so a stale result is not applied.
     */
    private DownloadInfoLoader infoLoadTask;

    /**
     * Ad-side description (URL, package, ids, deep link) set by setAdInfo; startDownload
     * dereferences it, so setAdInfo must be called first.
     */
    com.ss.android.download.api.model.DownloadInfo adInfo;

    /**
     * Engine record for this ad's download, or null when none is known; written by
     * DownloadInfoLoader and by every what-3 message, and read by performAction and
     * processDownload to choose between starting a task and handling an existing one.
     */
    DownloadInfo downloadInfo;
    private boolean running;
    /**
     * True only when the download config's intercept flag is 0, and false until setDownloadConfig
     * runs; in performAction, true skips the app-launch shortcut and sends installed packages to
     * the download event path.
     */
    private boolean notifyEnabled;
    /**
     * Wall-clock millis of the last time the callback map became empty; 0 until that happens.
     */
    private long pauseTime;

    private DownloadEventConfig downloadConfig;
    private DownloadAdConfig eventConfig;
    /**
     * Per-ad state shared with PermissionCallback and the loader; the constructor creates it
     * through getDownloadModel, so the rest of the class reads the field directly without a null
     * check.
     */
    DownloadHelper downloadModel;
    /**
     * Callbacks keyed by caller id; a ConcurrentHashMap, so iterating it during dispatch does not
     * throw if the map changes. An empty map makes handleMsg drop every message.
     */
    Map<Integer, DownloadStatusCallback> listeners;
    /**
     * One status snapshot reused for all engine-driven updates; each what-3 message updates it in
     * place before it is handed to callbacks.
     */
    private DownloadModel eventModel;

    /**
     * Engine listener bound to handler and the helper; attached to a task id in processDownload
     * and onPostExecute, and given to new tasks by PermissionCallback.
     */
    DownloadListener downloadListener;
    final WeakCallbackHandler handler;

    public AdDownloadManager() {
        handler = new WeakCallbackHandler(Looper.getMainLooper(), this);
        listeners = new ConcurrentHashMap<>();
        // Must follow the handler assignment because the listener is built from it; this call also
        // creates downloadModel.
        downloadListener = new DownloadHelper.HandlerDownloadListener(handler, getDownloadModel());
        adInfo = null;
        downloadConfig = null;
        eventConfig = null;
    }

    private DownloadHelper getDownloadModel() {
        if (downloadModel == null) {
            downloadModel = new DownloadHelper();
        }
        return downloadModel;
    }

    private Context getContext() {
        if (contextRef != null) {
            Context context = contextRef.get();
            if (context != null) {
                return context;
            }
        }
        return null;
    }

    @NonNull
    final DownloadEventConfig getDownloadConfig() {
        // With no config set this returns a fresh default on every call, never null but never
        // cached, so changes made to the returned object are lost.
        return downloadConfig == null ? new DefaultDownloadEventConfig() : downloadConfig;
    }

    @NonNull
    final DownloadAdConfig getEventConfig() {
        // Same fallback as getDownloadConfig, with a new AdConfig on each call.
        return eventConfig == null ? new AdConfig() : eventConfig;
    }

    private DownloadModel getEventModel() {
        if (eventModel == null) {
            eventModel = new DownloadModel();
        }
        return eventModel;
    }

    @Override
    public final AdDownloadApi registerListener(int id, DownloadStatusCallback listener) {
        // A null listener is ignored; registering an id that is already present replaces its
        // callback.
        if (listener != null) {
            listeners.put(id, listener);
        }
        return this;
    }

    @Override
    public final AdDownloadApi setContext(Context context) {
        this.contextRef = new WeakReference<>(context);
        return this;
    }

    @Override
    public final AdDownloadApi setEventConfig(DownloadAdConfig config) {
        this.eventConfig = config;
        // Passes the non-null form, so the helper receives a default AdConfig when config is null.
        getDownloadModel().setAdConfig(getEventConfig());
        return this;
    }

    @Override
    public final AdDownloadApi setDownloadConfig(DownloadEventConfig config) {
        this.downloadConfig = config;
        // Evaluated on the non-null form, so with a null config the default's intercept flag
        // decides.
        this.notifyEnabled = getDownloadConfig().getInterceptFlag() == 0;
        getDownloadModel().eventConfig = getDownloadConfig();
        return this;
    }

    @Override
    public final AdDownloadApi setAdInfo(com.ss.android.download.api.model.DownloadInfo info) {
        // A null info is ignored and the previous ad info stays in place.
        if (info != null) {
            adInfo = info;
            if (android.arch.a.a.c.a(adInfo)) {
                ((AppAdModel) adInfo).adType = 3L;
            }
            DownloadHelper helper = getDownloadModel();
            // Copies the ad info into the helper and caches its deep link there for performAction.
            helper.deepLink = (helper.adInfo = adInfo).getDeepLink();
        }
        return this;
    }

    @Override
    public final void startDownload() {
        // Set before the lookup starts, since handleMsg ignores every message while running is
        // false.
        running = true;
        // Cancels an unfinished earlier lookup so only the newest one applies its result.
        if (infoLoadTask != null && infoLoadTask.getStatus() != AsyncTask.Status.FINISHED) {
            infoLoadTask.cancel(true);
        }
        infoLoadTask = new DownloadInfoLoader();
        // The loader reads only params[0], the URL; the package name is passed but not used there.
        AsyncTaskExecutor.execute(infoLoadTask, new String[]{adInfo.getDownloadUrl(), adInfo.getPackageName()});
    }

    /**
     * Dispatches one status message to every callback. Messages with what 1 or 2 carry a
     * DownloadModel in obj, the status in arg1 and the percent in arg2; what 3 carries an engine
     * DownloadInfo, whose status is converted and whose percent is derived from byte counts.
     * Nothing happens while the manager is not running or has no callbacks.
     */
    @Override
    public final void handleMsg(Message msg) {
        if (msg != null && running && !listeners.isEmpty()) {
            // Every what-3 message replaces downloadInfo; a failed record (status -1) is also
            // announced once to each global DownloadDispatcher listener before the per-callback
            // dispatch.
            if (msg.what == 3) {
                downloadInfo = (DownloadInfo) msg.obj;
                if (downloadInfo != null && downloadInfo.getStatus() == -1) {
                    for (DownloadEventListener listener : DownloadDispatcher.getInstance().listeners) {
                        listener.onDownloadFailed(downloadInfo);
                    }
                }
            }
            DownloadHelper downloadModel = this.downloadModel;
            Context context = getContext();
            DownloadModel eventModel = getEventModel();
            Map<Integer, DownloadStatusCallback> listeners = this.listeners;
            if (msg != null && listeners != null && !listeners.isEmpty()) {
                int percent = 0;
                int downloadStatus = 0;
                DownloadInfo info = null;
                DownloadModel model = null;
                if (msg.what == 3) {
                    info = (DownloadInfo) msg.obj;
                    eventModel.update(info);
                    // The converted status picks the branch in the what-3 case below: 1 active, 2
                    // paused, 3 terminal states.
                    downloadStatus = DownloadStatusUtils.convertStatus(info.getStatus());
                    if (info.totalBytes > 0) {
                        // Multiplies in long before dividing: 30 of 120 bytes gives 30 * 100 / 120
                        // = 25; a totalBytes of 0 keeps percent at 0 and avoids division by zero.
                        percent = (int) (info.getCurBytes() * 100L / info.totalBytes);
                    }
                } else if (msg.what == 1 || msg.what == 2) {
                    model = (DownloadModel) msg.obj;
                    downloadStatus = msg.arg1;
                    percent = msg.arg2;
                }
                // The same decoded message goes to each callback in turn; the outer switch picks
                // the message kind and the inner switch picks the status.
                for (DownloadStatusCallback listener : listeners.values()) {
                    switch (msg.what) {
                        case 1:
                            switch (downloadStatus) {
                                case 1:
                                    listener.onDownloadActive(model, percent);
                                    break;
                                case 2:
                                    listener.onDownloadPaused(model, percent);
                                    break;
                                case 3:
                                    if (model == null) {
                                        // A null model returns from handleMsg itself, so the
                                        // callbacks after this one receive nothing either.
                                        return;
                                    }
                                    // Model status 16 maps to failed, 32 to installed and 8 to a
                                    // finished download; any other value produces no call.
                                    if (model.status == 16) {
                                        listener.onDownloadFailed(model);
                                    } else if (model.status == 32) {
                                        listener.onInstalled(model);
                                    } else if (model.status == 8) {
                                        // Install tracking uses the helper's ad info and the
                                        // model's file path, and because it sits inside the loop
                                        // it runs once for each callback.
                                        if (downloadModel.adConfig != null && downloadModel.adConfig.isEnableInstallTracking()) {
                                            InstallReporter.getInstance().trackInstall(model.id, downloadModel.adInfo.getId(), downloadModel.adInfo.getExtraValue(), downloadModel.adInfo.getPackageName(), downloadModel.adInfo.getName(), downloadModel.adInfo.getLogExtra(), model.filePath);
                                        }
                                        // A finished file whose package is already on the device
                                        // is reported as installed rather than finished.
                                        if (ActivityUtils.isPackageInstalled(context, downloadModel.adInfo.getPackageName())) {
                                            listener.onInstalled(model);
                                        } else {
                                            listener.onDownloadFinished(model);
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 2:
                            // Message kind 2 maps the codes differently: -1 is active at 0
                            // percent, 1 paused, 2 active, and 3 produces a call only for a failed
                            // model (status 16).
                            switch (downloadStatus) {
                                case -1:
                                    listener.onDownloadActive(model, 0);
                                    break;
                                case 1:
                                    listener.onDownloadPaused(model, percent);
                                    break;
                                case 2:
                                    listener.onDownloadActive(model, percent);
                                    break;
                                case 3:
                                    if (model != null && model.status == 16) {
                                        listener.onDownloadFailed(model);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (downloadStatus) {
                                case 1:
                                    // The helper's one-shot start callback fires on the first
                                    // active update with a known size and is then cleared;
                                    // unregisterListener completes it with null if it never fired.
                                    if (downloadModel.startCallback != null && info != null && info.totalBytes > 0) {
                                        downloadModel.startCallback.onDownloadStart(info);
                                        downloadModel.startCallback = null;
                                    }
                                    listener.onDownloadActive(eventModel, percent);
                                    break;
                                case 2:
                                    listener.onDownloadPaused(eventModel, percent);
                                    break;
                                case 3:
                                    if (info == null) {
                                        return;
                                    }
                                    // Engine status -4 is idle, -1 is failed and -3 is finished. A
                                    // finished file whose package is already installed reports
                                    // installed; its install is tracked where the engine reports it.
                                    if (info.getStatus() == -4) {
                                        listener.onIdle();
                                    } else if (info.getStatus() == -1) {
                                        listener.onDownloadFailed(eventModel);
                                    } else if (info.getStatus() == -3) {
                                        if (ActivityUtils.isPackageInstalled(context, downloadModel.adInfo.getPackageName())) {
                                            listener.onInstalled(eventModel);
                                        } else {
                                            listener.onDownloadFinished(eventModel);
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the callback map ends up empty; the manager then stops running and
     * releases its engine listener, the pending lookup, the start callback and any queued
     * messages.
     */
    @Override
    public final boolean unregisterListener(int id) {
        // Id 0 clears every callback; any other id removes only that entry, and an unknown id
        // changes nothing.
        if (id == 0) {
            listeners.clear();
        } else {
            listeners.remove(id);
        }
        boolean released = false;
        if (listeners.isEmpty()) {
            running = false;
            // Recorded for getPauseTime.
            pauseTime = System.currentTimeMillis();
            Context context = getContext();
            if (context != null && downloadInfo != null) {
                // Detaches from the engine task so no further progress is posted while the manager
                // is idle.
                DownloadManager.getInstance(context).removeListener(downloadInfo.getId());
            }
            if (infoLoadTask != null && infoLoadTask.getStatus() != AsyncTask.Status.FINISHED) {
                infoLoadTask.cancel(true);
            }
            DownloadHelper downloadModel = this.downloadModel;
            // Resetting the flag lets the next completed lookup log file_status again.
            downloadModel.fileStatusReported = false;
            if (downloadModel.startCallback != null) {
                // A start callback that is still pending is completed with null so it does not
                // stay open after release.
                downloadModel.startCallback.onDownloadStart(null);
                downloadModel.startCallback = null;
            }
            // Clears queued messages so stale updates are not dispatched after a later
            // startDownload sets running again.
            handler.removeCallbacksAndMessages(null);
            released = true;
        }
        return released;
    }

    /**
     * Sends DownloadHandlerService an intent that deletes the task by id, then tells each global
     * dispatcher listener the download was canceled. It does nothing without a context or a known
     * record, and it leaves downloadInfo set.
     */
    @Override
    public final void deleteDownload() {
        Context context = getContext();
        if (context != null && downloadInfo != null) {
            Intent clean = new Intent(context, DownloadHandlerService.class);
            clean.setAction("android.ss.intent.action.DOWNLOAD_DELETE");
            clean.putExtra("extra_click_download_ids", downloadInfo.getId());
            context.startService(clean);
            for (DownloadEventListener listener : DownloadDispatcher.getInstance().listeners) {
                listener.onDownloadCanceled(downloadInfo);
            }
        }
    }

    /**
     * Handles a click of kind id. A deep link is tried first, then an app launch; if either
     * succeeds the click is done. Otherwise kind 1 or 2 chooses between downloading and the
     * download event path, and any other kind does nothing more.
     */
    @Override
    public final void performAction(int id) {
        DownloadHelper downloadModel = this.downloadModel;
        Context context = getContext();
        boolean confirmDownload = notifyEnabled;
        boolean deniedInterceptDeeplink = true;

        // Short-circuiting matters here: tryDeepLink runs only when c.h(linkMode) is true, and
        // tryOpenApp only when notifyEnabled is false, linkMode is 2 and canOpenApp allows it.
        if (!(android.arch.a.a.c.h(downloadModel.linkMode) && downloadModel.tryDeepLink(context, id))) {
            if (confirmDownload || downloadModel.linkMode != 2 || !DownloadHelper.canOpenApp() || !downloadModel.tryOpenApp(context)) {
                deniedInterceptDeeplink = false;
            }

            // deniedInterceptDeeplink stays true only when the app was launched, and in that case
            // the click needs no further handling.
            if (!deniedInterceptDeeplink) {
                switch (id) {
                    case 1:
                        downloadModel.reportClick(1L);
                        Context context1 = getContext();
                        if (context1 != null) {
                            DownloadHelper model = downloadModel;
                            DownloadInfo info = downloadInfo;
                            // Downloads when a download is still needed and either the package is
                            // absent or c.h(linkMode) holds; in every other case the click goes to
                            // the download event path.
                            if ((DownloadHelper.needsDownload(info) && model.adInfo != null && !ActivityUtils.isPackageInstalled(android.arch.util.c.x, model.adInfo.getPackageName()))
                                    || (DownloadHelper.needsDownload(info) && android.arch.a.a.c.h(model.linkMode))) {
                                processDownload(context1);
                            } else {
                                android.arch.a.a.c.q().onDownloadEvent(context1, adInfo, getEventConfig(), getDownloadConfig());
                            }
                        }
                        break;
                    case 2:
                        // id is reused as the sub-action: 0 starts the download, 1 shows the
                        // denied toast, 2 goes to the download event path.
                        id = 0;
                        Context context2 = getContext();
                        if (context2 != null) {
                            DownloadHelper model = downloadModel;
                            boolean notifyEnabled = this.notifyEnabled;
                            // An installed package with c.h(linkMode) false picks 2 when
                            // notifyEnabled is true, or 1 when it is false and canOpenApp refuses;
                            // for example installed, notifyEnabled false and canOpenApp false
                            // gives 1 and the toast.
                            if (ActivityUtils.isPackageInstalled(android.arch.util.c.x, model.adInfo.getPackageName())
                                    && !android.arch.a.a.c.h(model.linkMode) && (notifyEnabled || !DownloadHelper.canOpenApp())) {
                                id = !notifyEnabled ? 1 : 2;
                            }
                            switch (id) {
                                case 1:
                                    android.arch.a.a.c.r()
                                            .showToastWithDuration(getContext(), context2.getResources().getString(R.string.ad_download_open_third_app_denied), null, 1000);
                                    break;
                                case 2:
                                    downloadModel.reportClick(1L);
                                    android.arch.a.a.c.q().onDownloadEvent(getContext(), adInfo, getEventConfig(), getDownloadConfig());
                                    break;
                                default:
                                    processDownload(context2);
                                    // After the download starts, when c.i(linkMode) holds and a
                                    // deep link exists, the open URL is stored in DeepLinkStore
                                    // keyed by package, an empty URL removes the package's entry,
                                    // and a deeplink_url_true event is logged.
                                    if (android.arch.a.a.c.i(model.linkMode) && model.deepLink != null) {
                                        DeepLinkModel linkModel = new DeepLinkModel();
                                        linkModel.adId = model.adInfo.getId();
                                        linkModel.extraValue = model.adInfo.getExtraValue();
                                        linkModel.openUrl = model.deepLink.openUrl;
                                        linkModel.logExtra = model.adInfo.getLogExtra();
                                        DeepLinkStore linkStore = DeepLinkStore.getInstance();
                                        String packageName = model.adInfo.getPackageName();
                                        if (!TextUtils.isEmpty(linkModel.openUrl)) {
                                            linkStore.deepLinks.put(packageName, linkModel);
                                        } else {
                                            linkStore.deepLinks.remove(packageName);
                                        }
                                        // Logging errors are printed and swallowed so they cannot
                                        // abort the click.
                                        try {
                                            if (model.adInfo != null && model.eventConfig != null) {
                                                AdEventLogger.logEventWithExtra(DownloaderContext.getAppContext(), model.eventConfig.getEventTag(), "deeplink_url_true", model.adInfo.getId(), model.adInfo.getExtraValue(), model.adInfo.getLogExtra(), 1);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

        }
    }

    @Override
    public final boolean isRunning() {
        return running;
    }

    @Override
    public final boolean hasDownloadInfo() {
        return downloadInfo != null;
    }

    @Override
    public final long getPauseTime() {
        return pauseTime;
    }

    /**
     * Starts a new task when no record is known, or when the record is unfinished and the engine
     * no longer holds its task. Otherwise it passes the existing record to the helper and to
     * AppDownloaderHelper's status-click handling, then reattaches the engine listener.
     */
    private void processDownload(@NonNull Context context) {
        // An unfinished download counts as running only while the engine still holds its task.
        boolean downloading = false;
        if (downloadInfo != null && downloadInfo.getStatus() != -3) {
            DownloadManager manager = DownloadManager.getInstance(context);
            int downloadId = downloadInfo.getId();
            if (manager.serviceProxy != null && manager.serviceProxy.engine != null) {
                DownloadEngine engine = manager.serviceProxy.engine;
                // Id 0 never counts as held; otherwise the id is looked up in both the engine's
                // active and pending task maps.
                downloading = downloadId != 0
                        && (engine.activeTasks.get(downloadId) != null || engine.pendingTasks.get(downloadId) != null);
            }
        }
        // For example, a finished record (-3) always takes the else branch, while an unfinished
        // record whose task the engine dropped starts over here.
        if (downloadInfo == null || (downloadInfo.getStatus() != -3 && !downloading)) {
            if (downloadInfo == null) {
                // reportClick(2) is sent only when no record exists at all, not when an unfinished
                // task is restarted.
                downloadModel.reportClick(2L);
            }
            DownloadHelper downloadModel = this.downloadModel;
            // PermissionCallback adds the engine task; it is wrapped by DownloadPermissionHandler,
            // whose onGranted runs directly or is passed to the permission request through
            // ListenerDelegate.
            PermissionCallback permissionCallback = new PermissionCallback(this, context);
            com.ss.android.download.api.config.PermissionCallback permissionHandler = new DownloadPermissionHandler(downloadModel, context, permissionCallback);
            // Below API 23 storage permission is granted at install time, so the handler runs at
            // once; otherwise the URL and configs are placed in the shared AdDownloadCache request
            // before permission is asked for.
            if (android.arch.a.a.c.s().hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                permissionHandler.onGranted();
            } else {
                AdDownloadCache.PermissionRequest permissionFilter = AdDownloadCache.getInstance().getPermissionRequest();
                String tag = downloadModel.adInfo.getDownloadUrl();
                DownloadEventConfig eventConfig = downloadModel.eventConfig;
                DownloadAdConfig eventInfo = downloadModel.adConfig;
                permissionFilter.url = tag;
                permissionFilter.eventConfig = eventConfig;
                permissionFilter.adConfig = eventInfo;
                android.arch.a.a.c.s().requestPermissions(context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new ListenerDelegate(downloadModel, permissionHandler));
            }
        } else {
            downloadModel.handleDownloadClick(context, downloadInfo);
            AppDownloaderHelper.getInstance();
            AppDownloaderHelper.handleStatusClick(context, downloadInfo.getId(), downloadInfo.getStatus());
            // Reattaches the listener so the existing task's progress flows back through handler;
            // id 0 is skipped.
            if (downloadInfo.getId() != 0 && downloadListener != null) {
                DownloadManager.getInstance(context).setListener(downloadInfo.getId(), downloadListener);
            }
            // For a finished file of an ad that c.a accepts and whose package is not yet
            // installed, the package is mapped to the ad id in the pending-install map.
            if (downloadInfo.getStatus() == -3) {
                DownloadHelper model = downloadModel;
                if (!android.arch.a.a.c.a(model.adInfo) || ActivityUtils.isPackageInstalled(android.arch.util.c.x, model.adInfo.getPackageName())) {
                    return;
                }
                AdDownloadCache cache = AdDownloadCache.getInstance();
                String pkgName = model.adInfo.getPackageName();
                long downloadId = model.adInfo.getId();
                if (!TextUtils.isEmpty(pkgName)) {
                    cache.getPendingInstallMap().put(pkgName, String.valueOf(downloadId));
                } else {
                    cache.getPendingInstallMap().remove(pkgName);
                }
            }
        }
    }

    /**
     * Fetches the engine record for the URL in the background, then on the main thread reconciles
     * it with the owner's state and pushes the first status to the callbacks.
     */
    final class DownloadInfoLoader extends AsyncTask<String, Void, DownloadInfo> {
        private AdDownloadManager owner;

        private DownloadInfoLoader() {
            this.owner = AdDownloadManager.this;
        }

        @Override
        protected final DownloadInfo doInBackground(String... params) {
            DownloadInfo info = null;
            // Yields null for a null params array, an empty URL or a lost context.
            if (params != null && (params.length <= 0 || !TextUtils.isEmpty(params[0]))
                    && owner.getContext() != null) {
                String url = params[0];
                AppDownloaderHelper.getInstance();
                info = AppDownloaderHelper.getDownloadInfo(owner.getContext(), url);
            }
            return info;
        }

        /**
         * Does nothing once cancelled or when the ad info or context is missing, so a lookup
         * replaced by startDownload or dropped by unregisterListener changes no state.
         */
        @Override
        protected final void onPostExecute(DownloadInfo result) {
            super.onPostExecute(result);
            Context context = owner.getContext();
            if (!isCancelled() && owner.adInfo != null && context != null) {
                try {
                    boolean installed = ActivityUtils.isPackageInstalled(owner.getContext(), owner.adInfo.getPackageName());
                    // The record counts as missing when it is absent, has id 0, or its file was
                    // deleted while the package is not installed.
                    if (result == null || result.getId() == 0 || (!installed && DownloadManager.getInstance(context).isDownloadFileDeleted(result))) {
                        if (owner.downloadInfo != null) {
                            // The old record's engine listener is detached before that record is
                            // replaced or dropped.
                            DownloadManager.getInstance(context).removeListener(owner.downloadInfo.getId());
                        }
                        // An installed package with no record gets a finished (-3) record built
                        // from the URL, so callbacks see it as done; without the package,
                        // callbacks are told idle and the record is dropped.
                        if (installed) {
                            if (owner.downloadInfo == null) {
                                owner.downloadInfo = new DownloadInfo.Builder(owner.adInfo.getDownloadUrl()).build();
                                owner.downloadInfo.setStatus(-3);
                            }
                            owner.downloadModel.notifyStatus(context, owner.downloadInfo, owner.getEventModel(), owner.listeners);
                        } else {
                            if (!owner.listeners.isEmpty()) {
                                for (DownloadStatusCallback listener : owner.listeners.values()) {
                                    listener.onIdle();
                                }
                            }
                            owner.downloadInfo = null;
                        }
                    } else {
                        // Removed first so that it is added again only when the new record is
                        // kept.
                        DownloadManager.getInstance(context).removeListener(result.getId());
                        // If the current record is idle (-4) or failed (-1), the manager drops its
                        // record instead of adopting the result, but the result is still reported
                        // below.
                        if (owner.downloadInfo == null || (owner.downloadInfo.getStatus() != -4 && owner.downloadInfo.getStatus() != -1)) {
                            owner.downloadInfo = result;
                            DownloadManager.getInstance(context).setListener(owner.downloadInfo.getId(), owner.downloadListener);
                        } else {
                            owner.downloadInfo = null;
                        }
                        owner.downloadModel.notifyStatus(context, result, owner.getEventModel(), owner.listeners);
                    }
                    DownloadHelper downloadModel = owner.downloadModel;
                    DownloadModel eventModel = owner.getEventModel();
                    // For ad infos that are ads and that c.a accepts, file_status is logged once
                    // (1 if the file exists, 2 if not) until unregisterListener resets the flag,
                    // and the stored ad entry is refreshed with force_update.
                    if (downloadModel.adInfo.isAd() && android.arch.a.a.c.a(downloadModel.adInfo)) {
                        if (!downloadModel.fileStatusReported) {
                            AdEventLogger.logEventWithExtra(DownloaderContext.getAppContext(), android.arch.a.a.c.u(), "file_status", downloadModel.adInfo.getId(), eventModel != null && ActivityUtils.isFileExists(eventModel.filePath) ? 1L : 2L, downloadModel.adInfo.getLogExtra(), 2);
                            downloadModel.fileStatusReported = true;
                        }
                        ContentValues cv = new ContentValues();
                        cv.put("ext_value", Long.valueOf(downloadModel.adInfo.getExtraValue()));
                        cv.put("force_update", 1);
                        AdEntryManager.getInstance();
                        AdEntryManager.updateAdEntry(String.valueOf(downloadModel.adInfo.getId()), cv);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
