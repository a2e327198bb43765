/*
 * Implements the event reporter interface by forwarding each callback to static methods of c. The
 * domain-stat callback fixes the key to "get_domain_stat" and passes an empty label and two zero
 * longs.
 */
package com.ss.android.newmedia;

import android.arch.util.c;
import android.content.Context;

import org.json.JSONObject;

final class AdsStatsReporter implements com.ss.android.EventReporter {
    @Override
    public final void onEvent(Context context, String key, String label) {
        c.c(context, key, label);
    }

    @Override
    public final void onEventWithLabel(Context context, String key, String label, String event, JSONObject extra) {
        c.a(context, key, label, event, 0L, 0L, extra);
    }

    @Override
    public final void onDomainStat(Context context, JSONObject extraJson) {
        c.a(context, "get_domain_stat", "", 0L, 0L, extraJson);
    }
}
