package com.ss.android.ui;

/**
 * Menu resource IDs with the prefix 0x7f0f; 2131689472 is 0x7f0f0000, the first entry.
 */
public final class R$menu {
  public static final int browser_more = 2131689472;
}
