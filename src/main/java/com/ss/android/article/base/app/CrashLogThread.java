/*
 * Thread that sets up crash and ANR reporting from two ArticleAppData switches. It works out from
 * the switches whether to enable native crash reporting and whether to enable local ANR handling.
 * When either is on, it installs a URL encoder and initializes CrashLogManager. It then marks
 * anrTraceHijackInited.
 */
package com.ss.android.article.base.app;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.crash.log.AnrMonitor;
import com.ss.android.crash.log.CrashLogManager;
import com.ss.android.crash.log.CrashUtils;

final class CrashLogThread extends ThreadPlus {

    CrashLogThread(ArticleAppData appData, String name) {
        super(name);
        this.appData = appData;
    }

    final ArticleAppData appData;

    @Override
    public final void run() {
        try {
            boolean isUseBd = false, useLocalAnr = false;
            // A switch value of 1 or 2 turns its feature on. Example: anrMonitorSwitch 2 and
            // nativeCrashSwitch 0 give useLocalAnr true and isUseBd false.
            if (((appData.anrMonitorSwitch == 1) || (appData.anrMonitorSwitch == 2)) &&
                    ((appData.nativeCrashSwitch == 2) || (appData.nativeCrashSwitch == 1))) {
                isUseBd = true;
                useLocalAnr = true;
            } else {
                if ((appData.anrMonitorSwitch == 1) ||
                        (appData.anrMonitorSwitch == 2)) {
                    useLocalAnr = true;
                } else if ((appData.nativeCrashSwitch == 2) ||
                        (appData.nativeCrashSwitch == 1)) {
                    isUseBd = true;
                }
            }

            if (useLocalAnr || isUseBd) {
                boolean internalUseBd = isUseBd;
                boolean internalUseLocalAnr = useLocalAnr;

                // Only value 1 starts AnrMonitor. Value 2 still enables local ANR handling in
                // CrashLogManager but does not start the monitor.
                if (appData.anrMonitorSwitch == 1) {
                    AnrMonitor.start();
                }

                CrashUtils.setBodyEncoder(new CrashUrlFilter(this));
                CrashLogManager.getInstance(appData.mContext.getApplicationContext()).init(new CrashLogManager.Config(),
                        internalUseBd, internalUseLocalAnr);
            }

            // Set even when both switches are off, but skipped if anything above throws.
            appData.anrTraceHijackInited = true;
        } catch (Throwable t) {
            Logger.e("AppData", "", t);
        }
    }
}
