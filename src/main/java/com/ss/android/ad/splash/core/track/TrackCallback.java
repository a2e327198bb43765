/*
 * Receives URL lists keyed by rit, and a separate finish notification.
 */
package com.ss.android.ad.splash.core.track;

import java.util.List;

public interface TrackCallback {
    void onUrlsReady(String rit, List<String> urls);

    void onFinished();
}
