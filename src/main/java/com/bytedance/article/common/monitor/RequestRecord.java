package com.bytedance.article.common.monitor;

/**
 * When a request was last made.
 */
public class RequestRecord {
    public long lastRequestTime;
}
