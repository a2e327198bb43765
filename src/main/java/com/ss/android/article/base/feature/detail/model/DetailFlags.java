package com.ss.android.article.base.feature.detail.model;

/**
 * Holder with public fields only, which default to null, zero or false.
 */
public final class DetailFlags {
    public String text;
    public String extraText;
    public int value;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public boolean fifthFlag;
}
