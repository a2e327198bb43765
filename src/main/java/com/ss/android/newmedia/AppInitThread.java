/*
 * Runs start-up work on a ThreadPlus background thread. It calls the base run first, then passes
 * the application to c.h, and finally registers the application's account with AppLog, in that
 * order.
 */
package com.ss.android.newmedia;

import android.arch.util.c;

import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.common.applog.AppLog;

final class AppInitThread extends ThreadPlus {

    private NewMediaApplication application;

    AppInitThread(NewMediaApplication application) {
        super();
        this.application = application;
    }

    @Override
    public final void run() {
        super.run();
        c.h(application);
        AppLog.setAccount(application, application.getAccount());
    }
}
