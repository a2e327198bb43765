package com.bytedance.framwork.core.monitor;

import com.bytedance.frameworks.baselib.log.LogSender;

import org.json.JSONObject;

/**
 * Sends the base libraries' monitor logs as monitor logs of the app.
 */
final class aggrType implements LogSender.Monitor {
    @Override
    public void monitorLog(String logType, JSONObject data) {
        android.arch.util.c.a(logType, data);
    }
}
