/*
 * Accepts download events and discards them; tag, label and extras are never read.
 */
package com.ss.android.downloadlib.config;

import com.ss.android.download.api.config.DownloadClient;

import java.util.Map;

public final class NoopEventListener implements DownloadClient {

    @Override
    public final void onEvent(String tag, String label, Map<String, Object> extraObject) {

    }
}
