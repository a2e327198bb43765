package com.ss.android.download.api.model.listener;

import com.ss.android.download.api.model.DownloadModel;

/**
 * Told of every download's progress, whichever ad started it.
 */
public interface DownloadEventListener {

    void onDownloadEvent(DownloadModel model, int percent);
}
