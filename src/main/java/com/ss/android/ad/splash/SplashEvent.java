/*
 * Copies the JSON payload and validity flag from a SplashEventBuilder, whose public fields callers
 * set directly, into an event.
 */
package com.ss.android.ad.splash;

import org.json.JSONObject;

public final class SplashEvent {

    public JSONObject json;
    public boolean valid;

    public SplashEvent(SplashEventBuilder builder) {
        this.json = builder.json;
        this.valid = builder.valid;
    }

    public static final class SplashEventBuilder {
        public JSONObject json;
        public boolean valid;
    }
}
