/*
 * Uploads queued report bytes through the network client registered for the gate's appId, and
 * records each reply on the shared ReportGate. Success clears the backoff, while a crash-drop flag
 * or repeated 5xx replies raise it. ReportGate.isBackingOff reads that value, which lets
 * ReporterRegistry.trySend refuse new messages.
 */
package com.bytedance.frameworks.core.monitor;

import android.content.Context;

import com.bytedance.frameworks.baselib.upload.UploadDispatcher;

import java.net.HttpURLConnection;

final class ReportSender extends UploadDispatcher {
    private ReportGate gate;
    private String serviceName;

    ReportSender(ReportGate gate, Context context, UploadDispatcher.Config config,
            UploadDispatcher.SendStrategy sendStrategy, String appId) {
        super(context, config, sendStrategy);
        this.gate = gate;
        this.serviceName = appId;
    }

    @Override
    protected final boolean upload(String url, byte[] bodyByteBuffer) {
        // The client is looked up by appId, so only appId "default" gets the client set by
        // setDefaultClient; with no client the upload returns false.
        if (ReporterRegistry.getClient(serviceName) != null) {

            HttpResponse resp = ReporterRegistry.getClient(serviceName)
                    .post(url, bodyByteBuffer, "application/json; charset=utf-8");

            if (resp.statusCode > 0) {
                gate.lastSendFailed = false;

                if (resp.statusCode == HttpURLConnection.HTTP_OK && resp.body != null) {
                    int isCrashDrop = resp.body.optInt("is_crash", 0);
                    if (isCrashDrop == 1) {
                        gate.backoffMillis = 1800000L;
                        gate.retryCount = 3;
                    } else if ("success".equals(resp.body.opt("message"))) {
                        gate.retryCount = 0;
                        gate.backoffMillis = 0;
                        return true;
                    }
                }

                // Escalation: the first 5xx reply sets 300000 ms and the second 900000. The third
                // and later replies set 1800000, the only value isBackingOff treats as blocking.
                if (500 <= resp.statusCode && resp.statusCode <= 600) {
                    if (gate.retryCount == 0) {
                        gate.backoffMillis = 300000L;
                        gate.retryCount++;
                    } else if (gate.retryCount == 1) {
                        gate.backoffMillis = 900000L;
                        gate.retryCount++;
                    } else {
                        gate.backoffMillis = 1800000L;
                        gate.retryCount++;
                    }
                }

            } else {
                // A status of zero or below means the post itself failed; the backoff and retry
                // count stay unchanged.
                gate.lastSendFailed = true;
            }
        }

        return false;
    }
}
