/*
 * Fetches one demand's event list off the main thread, querying by demand id, demand name and app
 * id, and builds a VerifyRequest from the JSON response. Success posts an EventResultRunnable,
 * which caches the result before notifying. Errors post an EventErrorRunnable, and both runnables
 * go to the manager's main-thread handler.
 */
package com.ss.android.module.verify_applog;

import android.net.Uri;

import com.bytedance.common.utility.NetworkClient;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.module.verify_applog.AppLogVerifier.EventFetchCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

final class EventListFetchThread extends ThreadPlus {
    private EventFetchCallback callback;
    private VerifyDemand demand;
    private AppLogVerifier manager;

    EventListFetchThread(AppLogVerifier manager, VerifyDemand demand, EventFetchCallback callback) {
        this.manager = manager;
        this.demand = demand;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            Uri.Builder uriBuilder = Uri.parse("http://applog-verify.example/GetClientEventListTest").buildUpon();
            uriBuilder.appendQueryParameter("demandID", this.demand.key);
            uriBuilder.appendQueryParameter("demandName", this.demand.name);
            uriBuilder.appendQueryParameter("appID", AppLogVerifier.appId);
            JSONObject jsonObject = new JSONObject(NetworkClient.getDefault().get(uriBuilder.toString()));
            VerifyRequest resultData = new VerifyRequest();
            List<VerifyEvent> events = new ArrayList();
            Iterator<String> iter = jsonObject.keys();
            // Every top-level key except "1.0_event" becomes one VerifyEvent, including
            // "demandFilterSwitch"; "1.0_event" supplies the parameter names instead. Example:
            // keys "a", "1.0_event" and "demandFilterSwitch":0 give events [a,
            // demandFilterSwitch], params from the array, and enabled false.
            while (iter.hasNext()) {
                String next = iter.next();
                if ("1.0_event".equals(next)) {
                    resultData.params = AppLogVerifier.parseEventNames(jsonObject);
                } else {
                    jsonObject.optString(next);
                    events.add(new VerifyEvent(next));
                }
                if ("demandFilterSwitch".equals(next)) {
                    // A value that cannot be read as an int falls back to 1 and counts as enabled;
                    // when the key is absent, enabled keeps whatever VerifyRequest starts with.
                    resultData.enabled = jsonObject.optInt("demandFilterSwitch", 1) == 1;
                }
            }
            resultData.events = events;
            // loadDemand uses the same rule for cached results: a result whose isValid() is false
            // gets delivered.
            if (!resultData.isValid()) {
                this.manager.handler.post(new EventResultRunnable(this.manager, this.demand, resultData, this.callback));
            } else {
                this.manager.handler.post(new EventErrorRunnable(this.callback, this.demand));
            }
        } catch (Exception exception) {
            // Network, URL-building and JSON errors all end here and are reported to the callback
            // as an event error.
            exception.getMessage();
            this.manager.handler.post(new EventErrorRunnable(this.callback, this.demand));
        }
    }
}
