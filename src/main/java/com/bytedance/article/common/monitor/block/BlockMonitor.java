/*
 * When printer is set as the main looper's message printer, it posts the sampler with a delay at
 * each dispatch and removes it at each finish. A message that ran past the threshold, and whose
 * stack was captured, is reported from the sampler thread. createSampler must run first, and its
 * result must be stored in sampler.
 */
package com.bytedance.article.common.monitor.block;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Printer;

import com.bytedance.framwork.core.monitor.AppMonitor;

import org.json.JSONObject;

/**
 * Watches the main looper's messages: one that runs longer than the monitor's caton interval
 * (milliseconds) is reported with the main thread's stack taken while it ran.
 */
public class BlockMonitor {
    private static final BlockMonitor sInstance = new BlockMonitor();
    public static volatile boolean started;
    public static Runnable sampler;
    public BlockReportListener reportListener;
    private static Handler sSamplerHandler;
    private static volatile long sDispatchStart;
    private static volatile String sStack;

    public static final Printer printer = new Printer() {
        @Override
        public void println(String x) {
            // Until createSampler has made the handler, every line is ignored.
            if (x == null || sSamplerHandler == null) {
                return;
            }
            if (x.startsWith(">>>>> Dispatching")) {
                sDispatchStart = SystemClock.uptimeMillis();
                // Clears the previous message's stack so that a stale one cannot be reported for
                // this message.
                sStack = null;
                // The sampler runs only if this message is still running after the threshold, so
                // its stack shows where the thread is stuck.
                sSamplerHandler.postDelayed(sampler, threshold());
            } else if (x.startsWith("<<<<< Finished")) {
                // Removing the sampler here means a message that finishes in time never gets
                // sampled.
                sSamplerHandler.removeCallbacks(sampler);
                final long duration = SystemClock.uptimeMillis() - sDispatchStart;
                // With the 70 ms default, a 120 ms message whose sample ran at 70 ms is reported;
                // a 50 ms message has no stack and is skipped.
                if (sDispatchStart > 0 && duration > threshold() && sStack != null) {
                    final String stack = sStack;
                    sSamplerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            sInstance.report(duration, stack);
                        }
                    });
                }
            }
        }
    };

    public static BlockMonitor getInstance() {
        return sInstance;
    }

    private static long threshold() {
        AppMonitor monitor = AppMonitor.getInstance();
        // A missing monitor or a non-positive interval falls back to 70 ms.
        return monitor != null && monitor.catonInterval > 0 ? monitor.catonInterval : 70L;
    }

    /** A task that takes the main thread's current stack, run on the sampler thread. */
    public static Runnable createSampler() {
        HandlerThread thread = new HandlerThread("block-sampler");
        thread.start();
        sSamplerHandler = new Handler(thread.getLooper());
        return new Runnable() {
            @Override
            public void run() {
                StringBuilder sb = new StringBuilder();
                for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
                    sb.append(element).append('\n');
                }
                sStack = sb.toString();
            }
        };
    }

    void report(long duration, String stack) {
        // Nothing is sent without a listener, or while the listener is backing off after a failed
        // send.
        if (reportListener == null || reportListener.isBackingOff()) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("log_type", "block_monitor");
            json.put("block_duration", duration);
            json.put("stack", stack);
            json.put("timestamp", System.currentTimeMillis());
            reportListener.trySend(json.toString());
        } catch (Exception ignored) {
        }
    }
}
