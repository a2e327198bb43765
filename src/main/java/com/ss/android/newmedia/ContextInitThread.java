package com.ss.android.newmedia;

import com.ss.android.common.location.LocationHelper;

final class ContextInitThread extends Thread {
    private com.ss.android.newmedia.NewMediaApplication application;

    ContextInitThread(com.ss.android.newmedia.NewMediaApplication application) {
        super();
        this.application = application;
    }

    @Override
    public final void run() {
        super.run();
        LocationHelper.init(application.getApplicationContext());
    }
}
