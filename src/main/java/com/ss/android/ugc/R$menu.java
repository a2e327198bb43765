package com.ss.android.ugc;

public final class R$menu {
    /**
     * 2131689472 is 0x7F0F0000; type byte 0x0F marks menus. Pass these IDs to
     * MenuInflater.inflate.
     */
    public static final int browser_more = 2131689472;
    public static final int polaris_browser_more = 2131689473;
    public static final int tt_text_selection_menu = 2131689474;
}
