/*
 * One immutable name and value pair, sent as an HTTP request header.
 */
package com.ss.android.socialbase.downloader.model;

public final class DownloadHeader {

    public final String name;
    public final String value;

    public DownloadHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
