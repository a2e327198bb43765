package com.ss.android.lite.huoshan;

/**
 * Menu ids: 2131689472 = 0x7F0F0000, so entries 0, 1, 2 of type 0x0F.
 */
public final class R$menu {
    public static final int browser_more = 2131689472;
    public static final int polaris_browser_more = 2131689473;
    public static final int tt_text_selection_menu = 2131689474;
}
