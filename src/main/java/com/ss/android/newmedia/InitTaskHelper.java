package com.ss.android.newmedia;

/**
 * Called before the async init tasks are queued.
 */
final class InitTaskHelper {
    private InitTaskHelper() {
    }

    static void prepare() {
    }
}
