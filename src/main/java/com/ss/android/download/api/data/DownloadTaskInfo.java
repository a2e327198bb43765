package com.ss.android.download.api.data;

/**
 * A download as the SDK's status listeners are told of it.
 */
public final class DownloadTaskInfo {
}
