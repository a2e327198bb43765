package com.ss.android.common;

/**
 * Menu IDs, type 0x0F: browser_more 2131689472 is 0x7F0F0000, entry 0.
 */
public final class R$menu {
    public static final int browser_more = 2131689472;
}
