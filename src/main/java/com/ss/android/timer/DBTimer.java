/*
 * Collects uptime stamps in one static list shared by all callers. flush logs each stamp's offset
 * from the first stamp and then empties the list. The instance method tick only forwards to the
 * static record.
 */
package com.ss.android.timer;

import android.os.SystemClock;

import com.bytedance.common.utility.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Launch timing: tick() and record() note the time of each launch step, flush() logs the steps and
 * starts over.
 */
public final class DBTimer {
    private static final String TAG = "LaunchTimer";
    public static final DBTimer instance = new DBTimer();
    private static final List<Long> sSteps = new ArrayList<>();

    private DBTimer() {
    }

    public void tick() {
        record();
    }

    public static synchronized void record() {
        sSteps.add(SystemClock.uptimeMillis());
    }

    public static synchronized void flush() {
        if (Logger.debug() && !sSteps.isEmpty()) {
            StringBuilder sb = new StringBuilder("launch steps:");
            // Offsets are measured from the first stamp, so the first entry is always 0ms. Stamps
            // of 1000, 1250 and 1600 log "launch steps: 0ms 250ms 600ms".
            long first = sSteps.get(0);
            for (long step : sSteps) {
                sb.append(' ').append(step - first).append("ms");
            }
            Logger.d(TAG, sb.toString());
        }
        // The list is cleared even when debug logging is off, so steps never carry over into the
        // next flush.
        sSteps.clear();
    }
}
