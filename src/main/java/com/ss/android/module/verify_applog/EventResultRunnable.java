/*
 * Runs on the main thread after a successful fetch. It stores the result in resultCache under the
 * demand key before notifying the callback. That lets loadDemand return it later without a new
 * request and lets isDemandEvent see its events.
 */
package com.ss.android.module.verify_applog;

import com.ss.android.module.verify_applog.AppLogVerifier.EventFetchCallback;

final class EventResultRunnable implements Runnable {
    private EventFetchCallback callback;
    private VerifyRequest data;
    private VerifyDemand demand;
    private AppLogVerifier manager;

    EventResultRunnable(AppLogVerifier manager, VerifyDemand demand, VerifyRequest data, EventFetchCallback callback) {
        this.manager = manager;
        this.demand = demand;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.manager.resultCache.put(this.demand.key, this.data);
        if (this.callback != null) {
            this.callback.onEventLoaded(this.demand, this.data);
        }
    }
}
