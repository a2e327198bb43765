package com.ss.android.saveu.plugin;

/**
 * Thrown when a download has timed out too often to retry.
 */
public class DownloadRetryException extends Exception {
}
