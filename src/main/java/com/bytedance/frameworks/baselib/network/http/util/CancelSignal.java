package com.bytedance.frameworks.baselib.network.http.util;

/**
 * Set canceled to stop the work that was handed this signal.
 */
public class CancelSignal {
    public volatile boolean canceled;
}
