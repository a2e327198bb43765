package com.ralvotix.proxyserver.metadata;

/**
 * What is known of a cached resource: its content type and total length.
 */
public final class CacheEntryInfo {
    public final String key;
    public final String mime;
    public final int totalLength;

    public CacheEntryInfo(String key, String mime, int totalLength) {
        this.key = key;
        this.mime = mime;
        this.totalLength = totalLength;
    }
}
