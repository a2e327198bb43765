/*
 * The contract for the dispatcher: start a download by int id, pause, resume, cancel or query it
 * by string key, bind event and ad configs to a key under a listener hash, and register or remove
 * global DownloadEventListeners.
 */
package com.ss.android.downloadlib;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ss.android.download.api.model.DownloadAdConfig;
import com.ss.android.download.api.model.DownloadEventConfig;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.download.api.model.DownloadStatusCallback;
import com.ss.android.download.api.model.listener.DownloadEventListener;

/**
 * What DownloadSdk asks of the dispatcher that runs one handler per download key.
 */
public interface DownloadDispatcherApi {

    /**
     * Start is the only call that takes an int id and a status callback; the other download calls
     * name the download by a string key.
     */
    void startDownload(@NonNull Context context, int id, DownloadStatusCallback statusCallback, DownloadInfo adInfo);

    void addListener(DownloadEventListener listener);

    void cancelDownload(String key);

    void pauseDownload(String key, int listenerHash);

    void bindDownloadListeners(String key, int listenerHash, DownloadEventConfig downloadEventConfig,
                               DownloadAdConfig downloadEventHandler);

    void removeListener(DownloadEventListener listener);

    void resumeDownload(String key);

    boolean isDownloadActive(String id);
}
