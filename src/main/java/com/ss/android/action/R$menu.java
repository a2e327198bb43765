package com.ss.android.action;

/**
 * These are menu resource ids for inflation, type 0x0F. browser_more is 0x7F0F0000.
 */
public final class R$menu {
    public static final int browser_more = 2131689472;
    public static final int polaris_browser_more = 2131689473;

    public R$menu() {
    }
}
