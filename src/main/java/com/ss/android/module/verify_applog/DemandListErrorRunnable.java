/*
 * Posted to the main thread when the demand-list fetch fails. It notifies the callback only if the
 * weakly held callback has not been collected.
 */
package com.ss.android.module.verify_applog;

import com.ss.android.module.verify_applog.AppLogVerifier.DemandListCallback;

import java.lang.ref.WeakReference;

final class DemandListErrorRunnable implements Runnable {
    private WeakReference callbackRef;

    DemandListErrorRunnable(WeakReference callbackRef) {
        this.callbackRef = callbackRef;
    }

    @Override
    public final void run() {
        DemandListCallback callback = (DemandListCallback) this.callbackRef.get();
        if (callback != null) {
            callback.onDemandListError();
        }
    }
}
