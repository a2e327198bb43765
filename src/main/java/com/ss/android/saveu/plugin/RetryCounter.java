/*
 * Mutable count of timed-out requests for one PluginDownloadTask; starts at 0.
 */
package com.ss.android.saveu.plugin;

public final class RetryCounter {
    int attempts;
}
