package com.ss.android.newmedia.depend;

/**
 * Registered with the image, update and account bridges while the app starts; this build has no
 * other services for it to register.
 */
public final class MiscBridge {
    private MiscBridge() {
    }

    public static void register() {
    }
}
