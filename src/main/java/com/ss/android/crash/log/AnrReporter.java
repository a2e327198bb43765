package com.ss.android.crash.log;

/**
 * Gets an ANR the file monitor noticed: its kind, the traces file (or null) and how many trace
 * lines to take; returns whether it was reported.
 */
interface AnrReporter {
    boolean report(int anrType, String anrFile, int maxLines);
}
