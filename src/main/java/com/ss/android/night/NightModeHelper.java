package com.ss.android.night;

/**
 * The night mode view helper under the name of this package.
 */
public final class NightModeHelper extends com.ss.android.theme.NightModeHelper {
}
