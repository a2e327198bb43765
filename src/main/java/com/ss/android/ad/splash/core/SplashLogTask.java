/*
 * Carries one event and passes it to SplashAdConfig.eventListener when it runs. The listener is
 * read at run time, so an event is dropped if no listener is set at that moment.
 */
package com.ss.android.ad.splash.core;

import org.json.JSONObject;

final class SplashLogTask implements Runnable {
    private String tag;
    private String label;
    private long value;
    private JSONObject extra;

    SplashLogTask(String tag, String label, long value, JSONObject extra) {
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
