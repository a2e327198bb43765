package com.ss.android.video;

/**
 * Menu resource IDs use type byte 0x0f, giving the prefix 0x7f0f.
 */
public final class R$menu
{

    public static final int browser_more = 0x7f0f0000;
    public static final int polaris_browser_more = 0x7f0f0001;
    public static final int tt_text_selection_menu = 0x7f0f0002;

    public R$menu()
    {
    }
}
