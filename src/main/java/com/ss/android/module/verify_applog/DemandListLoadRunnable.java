/*
 * Runs on the main thread after a successful demand-list fetch and replaces the manager's demands
 * with the new list. The callback, if still reachable through the weak reference, then gets the
 * same list. The manager is updated even when the callback is gone.
 */
package com.ss.android.module.verify_applog;

import com.ss.android.module.verify_applog.AppLogVerifier.DemandListCallback;

import java.lang.ref.WeakReference;
import java.util.List;

final class DemandListLoadRunnable implements Runnable {
    private WeakReference callbackRef;
    private List demands;
    private AppLogVerifier manager;

    DemandListLoadRunnable(AppLogVerifier manager, List demands, WeakReference callbackRef) {
        this.manager = manager;
        this.demands = demands;
        this.callbackRef = callbackRef;
    }

    @Override
    public final void run() {
        this.manager.demands.clear();
        this.manager.demands.addAll(this.demands);
        DemandListCallback callback = (DemandListCallback) this.callbackRef.get();
        if (callback != null) {
            callback.onDemandListLoaded(this.demands);
        }
    }
}
