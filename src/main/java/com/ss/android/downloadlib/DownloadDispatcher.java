/*
 * Keeps one AdDownloadApi handler per download key, creating or reusing handlers when a download
 * starts and parking them in an idle list when their listener is unregistered. startDownload looks
 * the key up in handlersByKey. A hit re-binds the existing handler. A miss takes the first idle
 * handler from pendingHandlers, or builds a new AdDownloadManager, and stores it under
 * adInfo.getKey(). pauseDownload moves a handler to the idle list when unregisterListener returns
 * true. At most once per two minutes, it drops idle handlers that are not running and were paused
 * over ten minutes ago. bindDownloadListeners, resumeDownload and isDownloadActive act only on
 * handlers in handlersByKey.
 */
package com.ss.android.downloadlib;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ss.android.download.api.model.DownloadAdConfig;
import com.ss.android.download.api.model.DownloadEventConfig;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.download.api.model.DownloadStatusCallback;
import com.ss.android.download.api.model.listener.DownloadEventListener;
import com.ss.android.downloadlib.addownload.AdDownloadApi;
import com.ss.android.downloadlib.addownload.AdDownloadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下载调度器
 */
public class DownloadDispatcher implements DownloadDispatcherApi {
    /**
     * 占用的下载需要回收的时间
     */
    private static final long EXPIRED_DURATION = 10L * 60L * 1000L;
    /**
     * 定时回收空闲的下载
     */
    private static final long RECALL_DURATION = 2L * 60L * 1000L;

    /**
     * 单例实例
     */
    private static volatile DownloadDispatcher instance = null;

    /**
     * 上次回收时间记录
     */
    private long lastCleanupTime;

    /**
     * 空闲下载器队列
     */
    private final List<AdDownloadApi> pendingHandlers = new ArrayList<>();
    /**
     * 正在下载队列
     */
    public final Map<String, AdDownloadApi> handlersByKey = new HashMap<>();

    /**
     * 监听器队列
     */
    public final List<DownloadEventListener> listeners = new ArrayList<>();

    /**
     * Private so that getInstance is the only way to get a dispatcher, which makes the handler map
     * and lists shared by every caller.
     */
    private DownloadDispatcher() {
    }

    /**
     * 返回单例实例
     *
     * @return 单例实例
     */
    public static DownloadDispatcher getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from building two dispatchers, and the
        // volatile field publishes the finished object.
        if (instance == null) {
            synchronized (DownloadDispatcher.class) {
                if (instance == null) {
                    instance = new DownloadDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * 绑定新下载器
     *
     * @param context        域
     * @param id             下载任务id
     * @param statusCallback 下载状态回调
     * @param adInfo         downloadInfo
     */
    private void bindNewHandler(@NonNull final Context context, int id,
                                final DownloadStatusCallback statusCallback, final DownloadInfo
                                        adInfo) {
        // A null adInfo builds nothing and leaves handlersByKey unchanged.
        if (adInfo == null) {
            return;
        }
        final AdDownloadApi handler = new AdDownloadManager();

        // The handler is configured and started before it is stored, so an exception thrown here
        // leaves nothing mapped under the key.
        handler.setContext(context)
                .registerListener(id, statusCallback)
                .setAdInfo(adInfo)
                .startDownload();

        // HashMap.put replaces any handler already mapped to this key.
        handlersByKey.put(adInfo.getKey(), handler);
    }

    /**
     * 开始或继续下载
     *
     * @param context        context，不给就顶大雷
     * @param id             下载id
     * @param statusCallback 状态回调
     * @param adInfo         downloadInfo
     */
    @Override
    public final void startDownload(@NonNull final Context context, int id,
                                    final DownloadStatusCallback statusCallback, final DownloadInfo
                                            adInfo) {
        // TextUtils.isEmpty treats both null and "" as empty, so no handler is made for a download
        // that could never be looked up again by key.
        if (adInfo == null || TextUtils.isEmpty(adInfo.getKey())) {
            return;
        }
        AdDownloadApi handler = handlersByKey.get(adInfo.getKey());
        // 下载中
        if (handler != null) {
            // An active handler is re-bound with the new context, listener id and info and started
            // again; no second handler is created for the key.
            handler.setContext(context)
                    .registerListener(id, statusCallback)
                    .setAdInfo(adInfo)
                    .startDownload();
        }
        // 没下载过or下载中断
        else {
            if (!pendingHandlers.isEmpty()) {
                if (pendingHandlers.isEmpty()) {
                    bindNewHandler(context, id, statusCallback, adInfo);
                } else {
                    // 复用空闲下载器
                    handler = pendingHandlers.get(0);
                    pendingHandlers.remove(0);
                    handler.setContext(context)
                            .registerListener(id, statusCallback)
                            .setAdInfo(adInfo)
                            .startDownload();
                    handlersByKey.put(adInfo.getKey(), handler);
                }
            }
            // 第一次下载
            else {
                // With no idle handler available, a new AdDownloadManager is built and stored.
                bindNewHandler(context, id, statusCallback, adInfo);
            }
        }
    }

    /**
     * 添加全局事件回调
     *
     * @param listener 事件监听器
     */
    @Override
    public final void addListener(final DownloadEventListener listener) {
        // ArrayList.add appends even a listener that is already present, so one listener can be
        // held more than once.
        listeners.add(listener);
    }

    /**
     * 取消下载
     *
     * @param key 下载key
     */
    @Override
    public final void cancelDownload(final String key) {
        // Cancelling is a pause with listener hash 0; whether the handler then moves to the idle
        // list depends on what unregisterListener(0) returns.
        pauseDownload(key, 0);
    }

    /**
     * 暂停下载
     *
     * @param key          下载key
     * @param listenerHash 状态监听器hash
     */
    @Override
    public final void pauseDownload(final String key, int listenerHash) {
        // An unknown key does nothing at all, not even a cleanup pass.
        final AdDownloadApi handler = handlersByKey.get(key);
        if (handler != null) {
            // 解绑当前列表，从下载中列表中移除
            if (handler.unregisterListener(listenerHash)) {
                pendingHandlers.add(handler);
                handlersByKey.remove(key);
            }

            // 定时回收暂停下载器
            long now = System.currentTimeMillis();
            // lastCleanupTime starts at 0, so the first pause always runs a pass. Example: after a
            // pass at t=0 ms, a pause at 90,000 ms skips cleanup, and one at 120,000 ms runs it.
            if (now - lastCleanupTime >= RECALL_DURATION) {
                lastCleanupTime = now;
                // 有空闲下载器
                if (!pendingHandlers.isEmpty()) {
                    long currentTime = System.currentTimeMillis();
                    final List<AdDownloadApi> expiredHandlers = new ArrayList<>();
                    // Expired handlers are gathered in a separate list because removing from
                    // pendingHandlers inside this for-each would throw
                    // ConcurrentModificationException.
                    for (final AdDownloadApi expiredHandler : pendingHandlers) {

                        // The comparison is strictly greater. A handler paused at 0 ms and checked
                        // at 600,000 ms is kept, and at 600,001 ms it is dropped, provided it is
                        // not running.
                        if (!expiredHandler.isRunning() && currentTime - expiredHandler
                                .getPauseTime() > EXPIRED_DURATION) {
                            expiredHandlers.add(expiredHandler);
                        }
                    }
                    // 回收
                    if (!expiredHandlers.isEmpty()) {
                        // Expired handlers are only taken out of the list; no method is called on
                        // them.
                        pendingHandlers.removeAll(expiredHandlers);
                    }
                }
            }
        }
    }

    /**
     * 绑定下载事件配置并执行操作
     *
     * @param key                  下载key
     * @param listenerHash         状态监听器hash
     * @param downloadEventConfig  下载事件参数
     * @param downloadEventHandler 下载事件控制条件
     */
    @Override
    public final void bindDownloadListeners(final String key, int listenerHash,
                                            final DownloadEventConfig
                                                    downloadEventConfig, final DownloadAdConfig
                                                    downloadEventHandler) {
        // An idle or unknown key is skipped without error. performAction runs after both configs
        // are set, so it sees them.
        final AdDownloadApi handler = handlersByKey.get(key);
        if (handler != null) {
            handler.setDownloadConfig(downloadEventConfig)
                    .setEventConfig(downloadEventHandler)
                    .performAction(listenerHash);
        }
    }

    /**
     * 移除全局事件回调
     *
     * @param listener 事件监听器
     */
    @Override
    public final void removeListener(final DownloadEventListener listener) {
        // Removes the first equal occurrence only; a listener that was never added is a no-op.
        listeners.remove(listener);
    }

    /**
     * Restarts the active handler as it is, without new context or info. A handler already moved
     * to pendingHandlers is not found here, so it needs startDownload again.
     */
    @Override
    public final void resumeDownload(final String key) {
        final AdDownloadApi handler = handlersByKey.get(key);
        if (handler != null) {
            handler.startDownload();
        }
    }

    /**
     * The id is looked up as a download key. The result is true only when an active handler is
     * mapped and reports that it holds download info.
     */
    @Override
    public final boolean isDownloadActive(String id) {
        final AdDownloadApi handler = handlersByKey.get(id);
        return handler != null && handler.hasDownloadInfo();
    }

}
