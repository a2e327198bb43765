/*
 * Sends one fixed event through the app's event hook, with the flag encoded as 1 or 0.
 */
package com.bytedance.polaris.event;

import com.bytedance.polaris.depend.Polaris;

import org.json.JSONObject;

/**
 * Rewards event logs.
 */
public final class PolarisEventLogger {

    public static void logTaskAgreement(String type, boolean agreed) {
        // Any exception is swallowed, so logging never fails the caller.
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            params.put("agreed", agreed ? 1 : 0);
            Polaris.getEventDepend().onEvent("task_agreement", params);
        } catch (Exception e) {
        }
    }
}
