/*
 * Counts the dialogs that are shown, so overlapping dialogs keep isShowing true until the last one
 * hides; onHidden never lets the count drop below zero.
 */
package com.ss.android.newmedia.message.dialog;

/**
 * Whether a push notice dialog is on screen now.
 */
public final class DialogUtils {
    private static int sShowingCount;

    private DialogUtils() {
    }

    public static synchronized boolean isShowing() {
        return sShowingCount > 0;
    }

    static synchronized void onShown() {
        sShowingCount++;
    }

    static synchronized void onHidden() {
        if (sShowingCount > 0) {
            sShowingCount--;
        }
    }
}
