package com.ss.android.update;

/**
 * Menu resource IDs. For example, 2131689472 is 0x7F0F0000, entry 0 of type 0x0F.
 */
public final class R$menu {
    public static final int browser_more = 2131689472;

    public R$menu() {
    }
}
