/*
 * Maps each BaseActionDialog.DisplayMode to a small case number so code can switch on a mode as a
 * plain int. The array is indexed by the constant's ordinal and sized to the enum's length at run
 * time. Modes not listed in the static block keep the default 0.
 */
package com.ss.android.article.base.feature.share;

import com.ss.android.article.base.ui.BaseActionDialog;

final class DisplayModeSwitchMap {
    /**
     * Index with mode.ordinal(); values 1 to 8 follow the order of the static block, e.g. SHARE
     * gives 3 and DETAIL_ALL gives 8.
     */
    static final int[] $SwitchMap$com$ss$android$article$base$ui$BaseActionDialog$DisplayMode = new int[BaseActionDialog.DisplayMode
            .values().length];

    static {
        // Each assignment has its own try so that a constant missing from the enum at run time
        // only leaves its slot at 0. The NoSuchFieldError is swallowed, the remaining mappings are
        // still filled, and class initialization does not fail.
        try {
            $SwitchMap$com$ss$android$article$base$ui$BaseActionDialog$DisplayMode[BaseActionDialog.DisplayMode.DETAIL_MENU
                    .ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ss$android$article$base$ui$BaseActionDialog$DisplayMode[BaseActionDialog.DisplayMode.SHARE_VIDEO_DETAIL
                    .ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ss$android$article$base$ui$BaseActionDialog$DisplayMode[BaseActionDialog.DisplayMode.SHARE
                    .ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ss$android$article$base$ui$BaseActionDialog$DisplayMode[BaseActionDialog.DisplayMode.VIDEO_MORE_NO_PGC
                    .ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ss$android$article$base$ui$BaseActionDialog$DisplayMode[BaseActionDialog.DisplayMode.VIDEO_MORE_WITH_DIGG
                    .ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ss$android$article$base$ui$BaseActionDialog$DisplayMode[BaseActionDialog.DisplayMode.VIDEO_MORE
                    .ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ss$android$article$base$ui$BaseActionDialog$DisplayMode[BaseActionDialog.DisplayMode.AD_MORE_WITH_DISLIKE
                    .ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            // A new mode needs both an enum constant and a line here, or it maps to 0.
            $SwitchMap$com$ss$android$article$base$ui$BaseActionDialog$DisplayMode[BaseActionDialog.DisplayMode.DETAIL_ALL
                    .ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
