package com.bytedance.frameworks.core.monitor;

import android.content.Context;

import com.bytedance.frameworks.baselib.upload.DataUtils;
import com.bytedance.frameworks.baselib.upload.UploadDispatcher;

/**
 * A report gate to control the flow of traffic control.
 */
public final class ReportGate implements ReportPolicy {
    /**
     * Written by ReportSender after each upload. Only 1800000 (30 minutes) blocks sending; 300000
     * and 900000 are recorded but never stop a send.
     */
    public volatile long backoffMillis;

    int retryCount;
    public boolean lastSendFailed;

    private UploadDispatcher store;

    /**
     * Create a new ReportGate object.
     *
     * @param context android context
     * @param appId appId
     * @param channel report channel
     */
    public ReportGate(Context context, String appId, String channel) {
        // The sender gets this gate so that its upload results can update backoffMillis,
        // retryCount and lastSendFailed here.
        ReportSender sender = new ReportSender(
                this,
                context.getApplicationContext(),
                new RequestConfig(appId, channel),
                new UploadDispatcher.SendStrategy(this, appId),
                appId);

        this.store = sender;
    }

    /**
     * Only the longest backoff (30 minutes) blocks sending.
     */
    @Override
    public final boolean isBackingOff() {
        // Exact match, so the 5- and 15-minute steps still let sends through.
        return backoffMillis == 1800000L;
    }

    /**
     * Apply to send the report.
     *
     * @param message report message
     * @return true if success, otherwise false.
     */
    @Override
    public final boolean trySend(String message) {
        UploadDispatcher s = this.store;
        byte[] bytes = DataUtils.toBytes(message);
        // The result comes from the dispatcher's queue, not from an upload.
        return s.queue.enqueue(s.name, bytes);
    }
}
