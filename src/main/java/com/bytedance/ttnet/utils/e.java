package com.bytedance.ttnet.utils;

import org.json.JSONObject;

/**
 * Where the network layer reports its events: the app hands in a reporter at start-up.
 */
public final class e {

    /** Reports one network event. */
    public interface a {
        void a(String eventId, String label, int duration, JSONObject extra);
    }

    private static volatile a sReporter;

    public static void a(a reporter) {
        sReporter = reporter;
    }

    /** Reports an event through the app's reporter, when there is one. */
    public static void a(String eventId, String label, int duration, JSONObject extra) {
        a reporter = sReporter;
        if (reporter != null) {
            reporter.a(eventId, label, duration, extra);
        }
    }
}
