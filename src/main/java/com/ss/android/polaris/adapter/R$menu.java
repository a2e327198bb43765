package com.ss.android.polaris.adapter;

/**
 * Menu ids, for MenuInflater.inflate. 2131689472 is 0x7F0F0000, menu type 0x0F, entry 0.
 */
public final class R$menu {
    public static final int browser_more = 2131689472;
    public static final int polaris_browser_more = 2131689473;
    public static final int tt_text_selection_menu = 2131689474;
}
