package com.ss.android.newmedia.activity.model;

/**
 * One choice of the report page: the text shown and the value sent.
 */
public class ReportOption {
    public String name;
    public int value;
}
