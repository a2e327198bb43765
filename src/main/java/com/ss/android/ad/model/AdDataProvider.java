/*
 * Exposes an ad's id, log extra, and its track and click-track URL lists.
 */
package com.ss.android.ad.model;

import java.util.List;

public interface AdDataProvider {
    long getAdId();

    List<String> getClickTrackUrlList();

    String getLogExtra();

    List<String> getTrackUrlList();
}
