package com.ss.android.newmedia.activity.report;

/**
 * One reason a user may give when reporting content: its type code and its text.
 */
public class ReportItem {
    public int type;
    public String text;
}
