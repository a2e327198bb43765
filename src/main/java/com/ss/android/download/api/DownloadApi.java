package com.ss.android.download.api;

/**
 * The download SDK's public face, held by DownloadSdk.
 */
public final class DownloadApi {
}
