/*
 * Host hook that gets a download event as a tag, label and extra map.
 */
package com.ss.android.download.api.config;

import java.util.Map;

public interface DownloadClient {

    void onEvent(String tag, String label, Map<String, Object> extra);
}
