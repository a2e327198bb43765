/*
 * Requests refreshes of the remote network config by posting messages to a TncUpdateHandler built
 * with the looper passed to the constructor.
 */
package com.bytedance.ttnet.update;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

/**
 * Schedules refreshes of the remote network config, at most once per interval unless forced.
 */
public class TncManager {
    public final Context context;
    public long lastUpdateTime;
    /**
     * The refresh interval defaults to 600 seconds.
     */
    private final RemoteUpdateConfig remoteConfig = new RemoteUpdateConfig();
    private final TncUpdateHandler handler;

    public TncManager(Context context, Looper looper) {
        this.context = context;
        this.handler = new TncUpdateHandler(this, looper);
    }

    public RemoteUpdateConfig getRemoteConfig() {
        return remoteConfig;
    }

    public void requestUpdate(boolean force) {
        // Message 10000 carries the force flag in arg1 (1 when forced, 0 when not); requestUpdate
        // returns at once, and the work happens when the handler takes the message.
        Message message = handler.obtainMessage(10000);
        message.arg1 = force ? 1 : 0;
        handler.sendMessage(message);
    }
}
