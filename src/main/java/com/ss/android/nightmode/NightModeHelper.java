package com.ss.android.nightmode;

/**
 * The night mode view helper under the name of this package.
 */
public final class NightModeHelper extends com.ss.android.theme.NightModeHelper {
}
