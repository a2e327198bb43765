package com.ss.android.download.api.model;

/**
 * An app download request as callers hand it to the download SDK.
 */
public interface DownloadInfo extends DownloadAdInfo {
}
