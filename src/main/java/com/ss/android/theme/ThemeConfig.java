/*
 * Static theme queries: both mode methods return the current night mode from NightModeManager, and
 * the dialog method returns a plain AlertDialog.Builder for the context.
 */
package com.ss.android.theme;

import android.content.Context;

import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.nightmode.NightModeManager;

/**
 * The current theme: night mode and dialogs in its colours.
 */
public final class ThemeConfig {
    private ThemeConfig() {
    }

    public static boolean isNightMode() {
        return NightModeManager.isNightMode();
    }

    public static boolean isNightModeToggled() {
        return NightModeManager.isNightMode();
    }

    public static AlertDialog.Builder getThemedAlertDialogBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }
}
