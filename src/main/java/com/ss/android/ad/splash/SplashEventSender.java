/*
 * Forwards splash ad events to AdEventLogger with the context given at construction, always
 * passing 0L and 3 as fixed arguments; marked for main-thread calls.
 */
package com.ss.android.ad.splash;

import android.content.Context;
import android.support.annotation.MainThread;

import com.ss.android.common.ad.AdEventLogger;

import org.json.JSONObject;

public final class SplashEventSender {

    private Context context;

    public SplashEventSender(Context context) {
        this.context = context;
    }

    @MainThread
    public void sendAdEvent(String tag, String label, long adId, JSONObject extra) {
        AdEventLogger
                .logEventWithObject(context, tag, label, adId, 0L, extra, 3);
    }
}
