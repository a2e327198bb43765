package com.ss.android.article.common.model;

/**
 * What the bottom line of a short video card shows: its read (play) count text.
 */
public class U11NewBottomInfoData {
    public String mReadNum;
}
