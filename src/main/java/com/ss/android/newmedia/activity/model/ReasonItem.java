package com.ss.android.newmedia.activity.model;

/**
 * One reason of an operation's reason list: its number and its text.
 */
public class ReasonItem {
    public int reasonNo;
    public String reasonText;
}
