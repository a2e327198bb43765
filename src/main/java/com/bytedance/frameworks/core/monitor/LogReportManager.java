/*
 * Drains the log store to the report urls on a dedicated handler thread. A poll message runs the
 * store config's periodic check, sends the stored logs and schedules the next poll. Other message
 * codes send on demand, send a range the server asked for, record the app version for batch
 * headers, or drop old logs. Sending takes batches of at most the config's once-max count, posts
 * each one as a JSON body, and stops at the first failure, putting that batch back.
 */
package com.bytedance.frameworks.core.monitor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.bytedance.frameworks.core.monitor.config.ConfigManager;
import com.bytedance.frameworks.core.monitor.model.LogQuery;
import com.bytedance.frameworks.core.monitor.model.VersionInfo;
import com.bytedance.frameworks.core.monitor.store.LogStore;
import com.bytedance.framwork.core.monitor.MonitorConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Sends the stored monitor logs from its own thread: every polling interval, when the app comes to
 * the foreground (12), and the logs of a time range the server asked for (11). Also takes the app
 * version (2), a changed configuration (8) and an expiry time in seconds (16).
 */
public class LogReportManager {
    private static final int MSG_POLL = 1;
    public final Handler handler;
    private final LogStore store;
    private final StoreConfig storeConfig;
    /**
     * Null until a version message arrives; until then, headers carry no version keys.
     */
    private volatile VersionInfo versionInfo;

    public LogReportManager(LogStore store, StoreConfig storeConfig) {
        this.store = store;
        this.storeConfig = storeConfig;
        HandlerThread thread = new HandlerThread("monitor-report");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                onMessage(msg);
            }
        };
        // The first poll fires one interval after construction; each poll then posts the next one.
        handler.sendEmptyMessageDelayed(MSG_POLL, pollingMillis());
    }

    private long pollingMillis() {
        MonitorConfig config = ConfigManager.getConfig();
        // The config interval is in seconds. With no config yet it falls back to 120, giving
        // 120000 ms; an interval of 60 gives 60000.
        return (config == null ? 120 : config.getPollingInterval()) * 1000L;
    }

    void onMessage(Message msg) {
        switch (msg.what) {
            case MSG_POLL:
                storeConfig.periodicCheck();
                sendLogs(null, 0L, Long.MAX_VALUE);
                // Pending polls are removed before posting, so at most one stays queued even if
                // another was posted in the meantime.
                handler.removeMessages(MSG_POLL);
                handler.sendEmptyMessageDelayed(MSG_POLL, pollingMillis());
                break;
            case 2:
                versionInfo = (VersionInfo) msg.obj;
                break;
            case 11:
                LogQuery query = (LogQuery) msg.obj;
                // The query is in seconds and stored entries are in milliseconds, so both ends are
                // scaled by 1000.
                sendLogs(query.types, query.startTime * 1000L, query.endTime * 1000L);
                break;
            case 12:
                sendLogs(null, 0L, Long.MAX_VALUE);
                break;
            case 16:
                // 1000L promotes the seconds to long before multiplying, so large values do not
                // overflow int.
                store.dropBefore(msg.arg1 * 1000L);
                break;
            default:
                break;
        }
    }

    /** Sends the stored logs in batches until none is left or a batch fails. */
    private void sendLogs(List<String> types, long from, long to) {
        MonitorConfig config = ConfigManager.getConfig();
        ReportNetworkClient client = ReporterRegistry.getClient("default");
        // Without a config, the default client or permission to send, nothing is taken, so the
        // logs stay stored.
        if (config == null || client == null || !store.isLogSendEnabled() || config.isReportBlocked()) {
            return;
        }
        while (true) {
            List<LogStore.Entry> batch = store.take(config.getOnceMaxCount(), types, from, to);
            if (batch.isEmpty()) {
                return;
            }
            // A failed batch goes back to the front and the loop ends. This keeps the log order,
            // and no further batch is tried this round.
            if (!send(config, client, batch)) {
                store.putBack(batch);
                return;
            }
        }
    }

    private boolean send(MonitorConfig config, ReportNetworkClient client, List<LogStore.Entry> batch) {
        try {
            // Reparsing the config's text gives a separate header object, so adding version keys
            // leaves the config unchanged.
            JSONObject header = config.getConfig() == null ? new JSONObject() : new JSONObject(config.getConfig().toString());
            if (versionInfo != null) {
                header.put("version_code", versionInfo.versionCode);
                header.put("version_name", versionInfo.versionName);
                header.put("manifest_version_code", versionInfo.manifestVersionCode);
                header.put("update_version_code", versionInfo.updateVersionCode);
            }
            JSONArray data = new JSONArray();
            for (LogStore.Entry entry : batch) {
                // A log that is not JSON object text throws here, and the whole batch then counts
                // as failed.
                data.put(new JSONObject(entry.log));
            }
            JSONObject body = new JSONObject();
            body.put("header", header);
            body.put("data", data);
            byte[] bytes = body.toString().getBytes("UTF-8");
            // Urls are tried in order, and only status 200 counts as sent; a null response or any
            // other code moves on to the next url.
            for (String url : config.getReportUrls("monitor")) {
                HttpResponse response = client.post(url, bytes, "application/json; charset=utf-8");
                if (response != null && response.statusCode == 200) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when every url failed or when building the body threw.
        return false;
    }
}
