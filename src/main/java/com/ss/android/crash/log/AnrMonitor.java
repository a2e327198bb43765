/*
 * Watches for ANRs and sends each report to the crash callback registry's ANR callbacks. start
 * makes one AnrFileMonitor, and its reporter reads the current listener at every report, returning
 * false without building anything until setListener has been called. buildReport combines the ANR
 * type, the activity history that the lifecycle tracker fills, the main thread's stack and the
 * first lines of the traces file.
 */
package com.ss.android.crash.log;

import android.app.Application;
import android.os.Looper;

import com.bytedance.article.common.crash.CrashCallbackRegistry;
import com.ss.android.common.app.AbsApplication;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Watches the main thread for ANRs (a tick it does not run in time) and reports each one, with
 * the main thread's stack, the first lines of the system traces and the activities, to the
 * listener.
 */
public final class AnrMonitor {
    /**
     * volatile, so a listener set on one thread is seen by the reporter running on another.
     */
    private static volatile RegistryListener sListener;
    /**
     * Non-null after the first start; later start calls check it and return at once.
     */
    private static AnrFileMonitor sMonitor;
    private static final ActivityHistory sActivities = new ActivityHistory();

    /**
     * Passes each ANR report to the ANR callbacks of the crash callback registry.
     */
    public static class RegistryListener {
        private final CrashCallbackRegistry registry;

        public RegistryListener(CrashCallbackRegistry registry) {
            this.registry = registry;
        }

        public void onAnr(String anrText) {
            CrashCallbackRegistry.notifyCallbacks(CrashCallbackRegistry.getAnrCallbacks(registry), anrText);
        }
    }

    private AnrMonitor() {
    }

    public static void setListener(RegistryListener listener) {
        sListener = listener;
    }

    /**
     * synchronized together with the null check, so racing calls can't make two monitors or
     * register the lifecycle tracker twice.
     */
    public static synchronized void start() {
        if (sMonitor != null) {
            return;
        }
        Application app = AbsApplication.getInst();
        // With no application the activity lists stay empty, but reports are still built.
        if (app != null) {
            app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(sActivities));
        }
        sMonitor = new AnrFileMonitor(new AnrReporter() {
            @Override
            public boolean report(int anrType, String anrFile, int maxLines) {
                // Read once into a local, so a concurrent setListener(null) can't clear it between
                // the check and the call.
                RegistryListener listener = sListener;
                if (listener == null) {
                    return false;
                }
                listener.onAnr(buildReport(anrType, anrFile, maxLines));
                return true;
            }
        });
        sMonitor.start();
    }

    static String buildReport(int anrType, String anrFile, int maxLines) {
        StringBuilder sb = new StringBuilder();
        sb.append("anr_type=").append(anrType).append('\n');
        sb.append(sActivities.describe()).append('\n');
        sb.append("main thread:\n");
        for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
            sb.append("  at ").append(element).append('\n');
        }
        if (anrFile != null) {
            try (BufferedReader reader = new BufferedReader(new FileReader(anrFile))) {
                String line;
                // Stops after maxLines lines or at end of file, whichever comes first: maxLines 20
                // on a 5-line file appends 5, and 0 appends none.
                for (int i = 0; i < maxLines && (line = reader.readLine()) != null; i++) {
                    sb.append(line).append('\n');
                }
            } catch (Exception e) {
                // A read failure is written into the report, so the report is still delivered.
                sb.append("traces unreadable: ").append(e).append('\n');
            }
        }
        return sb.toString();
    }
}
