package com.bytedance.common.plugin.interfaces.videocache;

/**
 * Receives the video cache's reports.
 */
public interface IReportCallback {
}
