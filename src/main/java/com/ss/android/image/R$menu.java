package com.ss.android.image;

/**
 * Menu IDs, type 0x0F. browser_more is entry 0, 2131689472.
 */
public final class R$menu {
    public static final int browser_more = 2131689472;
}
