/*
 * Detects uncaught exceptions that occur within 8 seconds of install by becoming the default
 * uncaught-exception handler. For such a crash it stores a launch-crash flag in per-process
 * SharedPreferences and builds a JSON crash record. It hands the record to LaunchInfoReporter and
 * the stack to CrashListenerList. Every crash, inside the window or not, is then passed on to the
 * handler that was default before install. One shared instance comes from getInstance, and the
 * time window is measured from the crashTime that install records.
 */
package com.bytedance.article.common.launchcrash;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchCrashRecognizer implements ICrashRecognizer, Thread.UncaughtExceptionHandler {
    
    /**
     * Milliseconds after install during which a crash counts as a launch crash. For example, with
     * install at t=1000, a crash at t=9000 qualifies (difference 8000) but one at t=9001 does not.
     */
    private final static long CRASH_TIME_WINDOW = 8000;

    /**
     * Double-checked locking in getInstance relies on volatile so other threads see a fully
     * constructed instance.
     */
    private static volatile LaunchCrashRecognizer instance;
    private android.content.Context context = null;
    private android.content.SharedPreferences prefs = null;
    /**
     * The default handler found at install; uncaughtException forwards every crash to it after any
     * reporting.
     */
    private java.lang.Thread.UncaughtExceptionHandler previousHandler = null;

    private boolean launchCrash = false;
    /**
     * Stays 0 until install sets it; it is the start of the launch-crash window.
     */
    private volatile long crashTime = 0;
    private volatile boolean initialized;

    private CrashListenerList listener;

    private volatile LaunchCrashConfig config;
    private volatile LaunchInfoReporter reporter;
    
    private LaunchCrashRecognizer(Context ctx, LaunchCrashConfig config) {
        this.context = ctx;
        // Each process gets its own preferences file: a process name p gives the base name
        // followed by p, and an empty name falls back to the bare base name.
        String processName = aggrType.getProcessName(ctx);

        String name;
        if (TextUtils.isEmpty(processName)) {
            name = "sp_crash_catch_recognizer";
        } else {
            name = "sp_crash_catch_recognizer" + processName;
        }
        this.prefs = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);

        // Restores the flag that markLaunchCrash stored in an earlier run.
        this.launchCrash = this.prefs.getBoolean("launch_crash", false);
        this.prefs.getInt("launch_crash_times", 0);
        this.config = config;
        this.reporter = new LaunchInfoReporter(ctx);
    }

    /**
     * Only the first call's context and config are used; later calls return the same instance and
     * ignore their arguments.
     */
    static LaunchCrashRecognizer getInstance(Context ctx, LaunchCrashConfig config) {
        if (instance == null) {
            synchronized (LaunchCrashRecognizer.class) {
                if (instance == null) {
                    instance = new LaunchCrashRecognizer(ctx, config);
                }
            }
        }

        return instance;
    }

    /**
     * Synchronized, so crashes on several threads report one at a time.
     */
    private synchronized void reportCrash(String stack, CrashType type) {
        System.currentTimeMillis();

        JSONObject jsonObject = buildCrashJson(stack, type);

        // On the main thread, report from a worker thread and wait at most 4 seconds
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The worker counts the latch down in a finally block, so the wait ends when reporting
            // finishes or fails. After 4000 ms the main thread stops waiting and returns while the
            // worker may still run.
            final CountDownLatch latch = new CountDownLatch(1);
            new Thread(new ReportRunnable(latch, jsonObject)).start();
            try {
                latch.await(4000, TimeUnit.MILLISECONDS);
                return;
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }
        } else {
            // Off the main thread, the report and the listener dispatch run directly on the
            // crashing thread.
            if (reporter != null) {
                reporter.report(jsonObject, config);
            }

            if (listener != null) {
                listener.dispatchCrash(stack);
            }
        }
    }

    /**
     * All puts share one try, so after a JSONException the remaining fields are skipped and the
     * partly filled object is returned.
     */
    private JSONObject buildCrashJson(String stack, CrashType type) {
        JSONObject crash = new JSONObject();
        try {
            crash.put("launch_did", SlidingAlphaListener.getLaunchDid(context));
            crash.put("stack", stack);
            crash.put("timestamp", System.currentTimeMillis());
            crash.put("event_type", "start_crash");
            crash.put("main_process", aggrType.isMainProcess(context));
            crash.put("crash_type", type.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return crash;
    }

    /**
     * commit writes synchronously, so the flag reaches disk before the crash is forwarded and the
     * process may end; launch_crash_times is written as 1 each time.
     */
    private synchronized void markLaunchCrash() {
        launchCrash = true;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("launch_crash", launchCrash);
        editor.putInt("launch_crash_times", 1);
        editor.commit();
    }

    @Override
    public final void install() {
        // initialized makes repeated installs do nothing; crashTime is taken first so the 8 second
        // window starts here.
        if (!initialized) {
            crashTime = System.currentTimeMillis();
            previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            // If this object is already the default handler, keeping it as previousHandler would
            // make uncaughtException call itself without end, so the link is dropped.
            if (this == previousHandler) {
                previousHandler = null;
            } else {
                Thread.setDefaultUncaughtExceptionHandler(this);
            }
            initialized = true;
        }
    }

    @Override
    public final void setCrashListener(CrashListenerList listener) {
        this.listener = listener;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public void uncaughtException(Thread thread, Throwable ex) {
        // Collects the full trace, plus separate traces of the cause and the cause's cause, into
        // one string.
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);

        ex.printStackTrace(printWriter);

        Throwable cause = ex.getCause();
        if (cause != null) {
            cause.printStackTrace(printWriter);

             Throwable cause2 = cause.getCause();
             if (cause2 != null) {
                 cause2.printStackTrace(printWriter);
             }
        }

        String crashInfo = stringWriter.toString();
        printWriter.close();

        CrashType type = CrashType.JAVA;
        // Only crashes shortly after installation count as launch crashes
        if (System.currentTimeMillis() - crashTime <= CRASH_TIME_WINDOW) {
            // The flag is stored before reporting, so it persists even if reporting does not
            // complete.
            markLaunchCrash();
            reportCrash(crashInfo, type);
        }

        // Runs for every crash, inside the window or not, so the earlier handler still receives
        // it.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * Has no fields; LaunchInfoReporter.report only checks whether an instance is non-null.
     */
    public static final class LaunchCrashConfig {
    }

    /**
     * Runs the report off the main thread and always releases the waiting latch. It takes the
     * stack back out of the JSON record.
     */
    final class ReportRunnable implements Runnable {
        private CountDownLatch latch = null;
        private JSONObject json = null;

        public ReportRunnable(CountDownLatch latch, JSONObject json) {
            this.latch = latch;
            this.json = json;
        }

        public final void run() {
            try {
                JSONObject jsonObject = this.json;
                if (LaunchCrashRecognizer.this.reporter != null) {
                    LaunchCrashRecognizer.this.reporter.report(jsonObject, LaunchCrashRecognizer.this.config);
                }
                if (LaunchCrashRecognizer.this.listener != null && this.json != null) {
                    // JSONObject.put drops a null value, so a null stack reads back as an empty
                    // string here, and dispatchCrash then notifies no one.
                    LaunchCrashRecognizer.this.listener.dispatchCrash(this.json.optString("stack"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (this.latch != null) {
                    this.latch.countDown();
                }
            }
        }
    }
}
