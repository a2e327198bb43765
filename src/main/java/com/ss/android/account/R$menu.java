package com.ss.android.account;

/**
 * Menu resource ids use type byte 0x0f, with entries 0 and 1.
 */
public final class R$menu {
    public static final int browser_more = 0x7f0f0000;
    public static final int polaris_browser_more = 0x7f0f0001;

    public R$menu() {
    }
}
