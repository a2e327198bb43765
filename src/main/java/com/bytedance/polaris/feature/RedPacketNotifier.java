/*
 * Main-thread runnable that RedPacketManager.notifyListeners posts to report one code for one
 * request type to every registered listener.
 */
package com.bytedance.polaris.feature;

import com.bytedance.polaris.depend.PolarisLoginListener;

import org.json.JSONObject;

/**
 * Every notifyListeners outcome arrives as onRedPacketResult(requestType, errCode), including 10007 when a
 * packet is already cached.
 */
final class RedPacketNotifier implements Runnable {
    private RedPacketManager manager;
    private int requestType;
    private int errCode;
    private JSONObject response;

    RedPacketNotifier(RedPacketManager manager, int requestType, int errCode, JSONObject response) {
        this.manager = manager;
        this.requestType = requestType;
        this.errCode = errCode;
        this.response = response;
    }

    @Override
    public final void run() {
        for (PolarisLoginListener listener : manager.listeners) {
            // Listeners receive only requestType and errCode; the response JSON goes no further
            // than this c.a call, which runs once for each listener.
            android.arch.a.a.c.a(errCode, response);
            listener.onRedPacketResult(requestType, errCode);
        }
    }
}
