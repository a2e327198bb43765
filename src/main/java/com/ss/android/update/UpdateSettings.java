package com.ss.android.update;

/**
 * Server switches of the update check.
 */
public final class UpdateSettings {
    /**
     * Whether a downloaded package must be signed like the running app before it is offered.
     */
    public static boolean checkSignature = true;

    private UpdateSettings() {
    }
}
