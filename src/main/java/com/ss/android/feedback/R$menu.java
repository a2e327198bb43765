package com.ss.android.feedback;

/**
 * Menu resource ids, with type byte 0x0f. browser_more is 2131689472 = 0x7f0f0000, which is entry
 * 0; pass it to MenuInflater.inflate.
 */
public final class R$menu {
    public static final int browser_more = 2131689472;
}
