/*
 * Flags for showing the bottom and title bars, both true by default, plus a static sVersion shared
 * by all instances and starting at 0.
 */
package com.ss.android.ugc.detail.detail.ui;

public final class ShortVideoUiFlags {

    public boolean showBottomBar;

    public boolean showTitleBar;

    public static int sVersion = 0;

    public ShortVideoUiFlags() {
        this.showBottomBar = true;
        this.showTitleBar = true;
    }

}
