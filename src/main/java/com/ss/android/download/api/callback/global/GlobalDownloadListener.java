package com.ss.android.download.api.callback.global;

import com.ss.android.download.api.model.listener.DownloadEventListener;

/**
 * A DownloadEventListener registered through DownloadSdk.addGlobalListener.
 */
public interface GlobalDownloadListener extends DownloadEventListener {
}
