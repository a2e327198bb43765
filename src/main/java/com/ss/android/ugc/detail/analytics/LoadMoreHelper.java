package com.ss.android.ugc.detail.analytics;

/**
 * Told when a load-more request of the detail pager has ended.
 */
public interface LoadMoreHelper {
    void onRequestFinished(boolean success);
}
