/*
 * Declares the contract for a controller of one ad's app download. Setters return the same object
 * so calls can be chained, callbacks are registered and removed by integer id, and the remaining
 * methods start, delete or act on the download or report its state.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;

import com.ss.android.download.api.model.DownloadAdConfig;
import com.ss.android.download.api.model.DownloadEventConfig;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.download.api.model.DownloadStatusCallback;

public interface AdDownloadApi {
    AdDownloadApi registerListener(int id, DownloadStatusCallback listener);
    boolean unregisterListener(int id);
    AdDownloadApi setContext(Context context);
    AdDownloadApi setEventConfig(DownloadAdConfig config);
    AdDownloadApi setDownloadConfig(DownloadEventConfig config);
    AdDownloadApi setAdInfo(DownloadInfo info);
    void startDownload();
    void deleteDownload();
    void performAction(int id);
    boolean isRunning();
    boolean hasDownloadInfo();
    long getPauseTime();
}
