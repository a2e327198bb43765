package com.bytedance.polaris;

/**
 * Type 0x0F: browser_more is 0x7F0F0000, and polaris_browser_more is the next entry.
 */
public final class R$menu {
    public static final int browser_more = 2131689472;
    public static final int polaris_browser_more = 2131689473;
}
