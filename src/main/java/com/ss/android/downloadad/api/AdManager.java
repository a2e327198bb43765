package com.ss.android.downloadad.api;

/**
 * The ad side of the download SDK.
 */
public interface AdManager {
}
