/*
 * Posted to the main thread when an event-list fetch fails or its result is rejected; it reports
 * the demand to the callback if one was given.
 */
package com.ss.android.module.verify_applog;

import com.ss.android.module.verify_applog.AppLogVerifier.EventFetchCallback;

final class EventErrorRunnable implements Runnable {
    private EventFetchCallback callback;
    private VerifyDemand demand;

    EventErrorRunnable(EventFetchCallback callback, VerifyDemand demand) {
        this.callback = callback;
        this.demand = demand;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            this.callback.onEventError(this.demand);
        }
    }
}
