/*
 * Host side of the download SDK's event sending, with a regular entry and a realtime entry for the
 * same model.
 */
package com.ss.android.download.api.config;

import com.ss.android.download.api.model.DownloadEventModel;

/**
 * Sends the download SDK's events.
 */
public interface DownloadEventLogger {

    void onEvent(DownloadEventModel model);

    void onRealtimeEvent(DownloadEventModel model);
}
