package com.bytedance.ies.weboffline;

/**
 * Decides whether a URL may be answered from the offline cache.
 */
public interface OfflineUrlChecker {
    boolean isOfflineUrl(String url);
}
