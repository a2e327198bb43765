package com.ss.android.feed;

/**
 * The menu IDs sharing this high half belong to a different resource type than layouts. A value
 * from here passed where a layout ID is expected will not resolve to a layout.
 */
public final class R$menu {
  /**
   * Worked number: 2131689472 is 0x7F0F0000, type byte 0x0F, entry 0.
   */
  public static final int browser_more = 2131689472;
  public static final int polaris_browser_more = 2131689473;
  public static final int tt_text_selection_menu = 2131689474;
}
