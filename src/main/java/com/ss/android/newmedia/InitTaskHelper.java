package com.ss.android.newmedia;

/**
 * Called before the async init tasks are queued.
 */
final class InitTaskHelper {
    private static volatile boolean sPrepared;

    private InitTaskHelper() {
    }

    static void prepare() {
        sPrepared = true;
    }
}
