package com.bytedance.ttnet.utils;

import org.json.JSONObject;

/**
 * Where the app hands the network layer a reporter of its events at start-up; the network layer
 * of this build reports none, so the reporter is not kept.
 */
public final class e {

    /** Reports one network event. */
    public interface a {
        void a(String eventId, String label, int duration, JSONObject extra);
    }

    public static void a(a reporter) {
    }
}
