/*
 * Records SystemClock.uptimeMillis() at application construction and at the start and end of
 * onCreate; onApplicationCreateEnd then logs the attach, create and total durations. The hooks are
 * meant to run in that order. beforeApplicationCreate or onMainProcessCreate marks the process as
 * main, and only then does logging happen.
 */
package com.bytedance.ttstat;

import android.app.Application;
import android.os.SystemClock;

import android.arch.util.AppUtils;

/**
 * Times the steps of the application's start and logs each step's duration once the main process
 * has finished creating.
 */
public class AppLaunchStat {

    private static long constructTime;
    private static long createStartTime;
    private static long createEndTime;
    private static boolean mainProcess;

    public static void onApplicationConstruct(Application application) {
        constructTime = SystemClock.uptimeMillis();
    }

    public static void beforeApplicationCreate(Application application, boolean isMainProcess) {
        mainProcess = isMainProcess;
        createStartTime = SystemClock.uptimeMillis();
    }

    public static void afterApplicationCreate(Application application, boolean isMainProcess) {
        createEndTime = SystemClock.uptimeMillis();
    }

    public static void onMainProcessCreate(Application application) {
        mainProcess = true;
    }

    public static void onApplicationCreateEnd(Application application) {
        // Skips logging outside the main process, or when construction or the start of create was
        // never recorded.
        if (!mainProcess || constructTime == 0 || createStartTime == 0) {
            return;
        }
        long end = SystemClock.uptimeMillis();
        // Example: construct at 1000, create start at 1040, create end at 1300 and now at 1350 log
        // attach 40, create 260 and total 350.
        AppUtils.logStartupTimer("application_attach", createStartTime - constructTime);
        // When afterApplicationCreate has not run, createEndTime is still 0, so the create step is
        // left out.
        if (createEndTime >= createStartTime) {
            AppUtils.logStartupTimer("application_create", createEndTime - createStartTime);
        }
        // Nothing resets the timestamps, so a later call logs again with a larger total.
        AppUtils.logStartupTimer("application_total", end - constructTime);
    }
}
