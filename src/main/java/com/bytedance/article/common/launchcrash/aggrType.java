/*
 * Finds this process's name by matching its pid among the running app processes, falling back to
 * the package name; isMainProcess compares the two.
 */
package com.bytedance.article.common.launchcrash;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The name of the running process.
 */
final class aggrType {
    static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when no entry matches or the lookup throws, which makes isMainProcess report the
        // main process.
        return context.getPackageName();
    }

    static boolean isMainProcess(Context context) {
        // A null context gives false before the package name is read.
        return context != null && context.getPackageName().equals(getProcessName(context));
    }
}
