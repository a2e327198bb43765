/*
 * Initializes LocationHelper on a separate thread with the given application's context.
 */
package com.ss.android.newmedia;

import com.ss.android.common.location.LocationHelper;

final class LocationInitThread extends Thread {
    private com.ss.android.newmedia.NewMediaApplication application;

    LocationInitThread(com.ss.android.newmedia.NewMediaApplication application) {
        super();
        this.application = application;
    }

    @Override
    public final void run() {
        // Thread.run() does nothing here because no Runnable was given.
        super.run();
        LocationHelper.init(application.getApplicationContext());
    }
}
