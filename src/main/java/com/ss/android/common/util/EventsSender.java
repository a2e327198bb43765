/*
 * Posts each logged JSON event to a configurable host while sending is enabled. putEvent checks
 * the switch and host on the caller's thread and queues the POST on one background thread.
 */
package com.ss.android.common.util;

import android.text.TextUtils;

import com.bytedance.common.utility.Logger;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Copies each logged event to the event-check host while checking is turned on (the app's event
 * log check tool sets the host).
 */
public final class EventsSender {
    private static final EventsSender sInstance = new EventsSender();
    /**
     * A single thread sends events one at a time in the order they were queued.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Volatile so switches and host changes made on one thread are seen by callers on others.
     */
    private volatile boolean mEnabled;
    private volatile String mHost;

    private EventsSender() {
    }

    public static EventsSender inst() {
        return sInstance;
    }

    public boolean isSenderEnable() {
        return mEnabled;
    }

    public void setSenderEnable(boolean enabled) {
        mEnabled = enabled;
    }

    public void setHost(String host) {
        mHost = host;
    }

    public void putEvent(final JSONObject event) {
        // Read once so the check and the send use the same host even if setHost runs in between.
        final String host = mHost;
        if (!mEnabled || event == null || TextUtils.isEmpty(host)) {
            return;
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A host given without a scheme gets plain http prepended.
                    String url = host.startsWith("http") ? host : "http://" + host;
                    NetworkUtils.executePost(-1, url, event.toString().getBytes("UTF-8"), null,
                            "application/json; charset=utf-8");
                } catch (Exception e) {
                    // Failures are only logged; the event is not retried.
                    Logger.w("EventsSender", "send event failed: " + e);
                }
            }
        });
    }
}
