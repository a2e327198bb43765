/*
 * Holds one event and forwards it to SplashAdConfig.eventListener when run. The listener is looked
 * up only at run time, and the event is discarded when it is null.
 */
package com.ss.android.ad.splash.core;

import org.json.JSONObject;

final class SplashReportTask implements Runnable {
    private String tag;
    private String label;
    private long value;
    private JSONObject extra;

    SplashReportTask(String tag, String label, long value, JSONObject extra) {
        this.tag = tag;
        this.label = label;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void run() {
        if (SplashAdConfig.eventListener != null) {
            SplashAdConfig.eventListener.onEvent(tag, label, value, extra);
        }
    }
}
