/*
 * Sets up launch-crash detection once. install creates the shared CrashListenerList, gets the
 * LaunchCrashRecognizer singleton, gives it the list and installs it as the default
 * uncaught-exception handler. The static installed flag makes later install calls do nothing.
 */
package com.bytedance.article.common.launchcrash;

import android.app.Application;
import android.content.Context;

public final class LaunchCrashInstaller {

    private static boolean installed = false;
    private static ICrashRecognizer recognizer = null;
    private static CrashListenerList listenerList = null;


    public static void install(Context context, LaunchCrashRecognizer.LaunchCrashConfig config) {
        // A null context also fails instanceof, so null is rejected here with the same exception.
        if (!(context instanceof Application)) {
            throw new IllegalArgumentException("context must not be null or not application");
        }

        if (context != null && !installed) {
            installed = true;
            listenerList = new CrashListenerList();
            recognizer = LaunchCrashRecognizer.getInstance(context, config);
            recognizer.setCrashListener(listenerList);
            recognizer.install();
        }
    }

    public static void addListener(CrashReporterHolder holder) {
        // Holders added before install are dropped silently, because the list does not exist yet.
        if(listenerList != null) {
            listenerList.listeners.add(holder);
        }
    }
}
