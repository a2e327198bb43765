/*
 * trySend posts the message as UTF-8 JSON to each "exception" url in turn and stops at the first
 * 200 response. Any other outcome stamps failedAt, and isBackingOff then stays true for 60
 * seconds.
 */
package com.bytedance.article.common.monitor.block;

import com.bytedance.frameworks.core.monitor.HttpResponse;
import com.bytedance.frameworks.core.monitor.ReportNetworkClient;
import com.bytedance.frameworks.core.monitor.ReportPolicy;
import com.bytedance.frameworks.core.monitor.ReporterRegistry;
import com.bytedance.framwork.core.monitor.AppMonitor;

/**
 * Sends block reports to the "exception" urls; after a failure it backs off for a minute.
 */
public class BlockReportListener implements ReportPolicy {
    /**
     * Starts at zero, so there is no back-off before the first failure.
     */
    private volatile long failedAt;

    public BlockReportListener(BlockMonitor monitor) {
    }

    @Override
    public boolean isBackingOff() {
        return System.currentTimeMillis() - failedAt < 60000L;
    }

    @Override
    public boolean trySend(String message) {
        AppMonitor manager = AppMonitor.getInstance();
        ReportNetworkClient client = ReporterRegistry.getClient("default");
        // A missing monitor or client returns false without starting a back-off.
        if (manager == null || client == null) {
            return false;
        }
        try {
            byte[] data = message.getBytes("UTF-8");
            for (String url : manager.getReportUrls("exception")) {
                HttpResponse response = client.post(url, data, "application/json; charset=utf-8");
                // A null or non-200 response moves on to the next url.
                if (response != null && response.statusCode == 200) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        failedAt = System.currentTimeMillis();
        return false;
    }
}
