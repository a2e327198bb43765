package com.ss.android.newmedia.monitor;

import android.os.SystemClock;

/**
 * Remembers the last system message the main thread's handler took up (a label such as
 * "STOP_ACTIVITY") and when, for reports of a crash or hang that follows it.
 */
public final class HandlerMessageRecorder {
    private static volatile String sLastMessage;
    private static volatile long sLastTime;

    private HandlerMessageRecorder() {
    }

    public static void record(String message) {
        sLastMessage = message;
        sLastTime = SystemClock.uptimeMillis();
    }
}
