package com.ss.android.newmedia.depend;

/**
 * Registered with the image, update and account bridges while the app starts; register() may run
 * more than once.
 */
public final class MiscBridge {
    private MiscBridge() {
    }

    public static void register() {
    }
}
