/*
 * Numeric codes for plugin download reports: one set gives the state of a download, the other the
 * kind of event, matching the int parameters of EventReporter.report.
 */
package com.ss.android.saveu;

/**
 * States and events of plugin download reports.
 */
public final class EventConstants {
    public static final int STATE_START = 0;
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_FAILED = 2;

    public static final int EVENT_DOWNLOAD_START = 1;
    public static final int EVENT_DOWNLOAD_SUCCESS = 2;
    public static final int EVENT_DOWNLOAD_FAILED = 3;
    public static final int EVENT_DOWNLOAD_DETAIL = 4;
}
