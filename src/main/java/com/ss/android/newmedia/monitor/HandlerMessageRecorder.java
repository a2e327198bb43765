package com.ss.android.newmedia.monitor;

/**
 * Told of each system message the main thread's handler takes up (a label such as
 * "STOP_ACTIVITY"); no crash or hang report of this build asks for it, so nothing is kept.
 */
public final class HandlerMessageRecorder {
    private HandlerMessageRecorder() {
    }

    public static void record(String message) {
    }
}
