/*
 * Kills the process whose pid was captured in a RunningAppProcessInfo snapshot, once AppExitHelper
 * posts the task to its handler.
 */
package com.ss.android.newmedia.alert;

import android.app.ActivityManager;

final class KillProcessTask implements Runnable {
    private ActivityManager.RunningAppProcessInfo processInfo;

    KillProcessTask(ActivityManager.RunningAppProcessInfo processInfo) {
        this.processInfo = processInfo;
    }

    @Override
    public final void run() {
        android.os.Process.killProcess(this.processInfo.pid);
    }
}
