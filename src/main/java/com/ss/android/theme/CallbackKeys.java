/*
 * Static helpers over the night mode state: they read it, send its current value through
 * CallbackCenter under one key, and create dialogs. The three alert builder methods all return a
 * plain AlertDialog.Builder for the context. The progress dialog picks a dark or a light system
 * style from the current mode.
 */
package com.ss.android.theme;

import android.app.ProgressDialog;
import android.content.Context;

import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.nightmode.NightModeManager;

/**
 * Night mode state, its change notice, and dialogs built in the current theme.
 */
public class CallbackKeys {
    public static final CallbackCenter.TYPE NIGHT_MODE = new CallbackCenter.TYPE("night_mode_changed");
    /**
     * The same object as NIGHT_MODE, so a callback registered under either key receives the
     * notice.
     */
    public static final CallbackCenter.TYPE NIGHT_MODE_CHANGED = NIGHT_MODE;

    protected CallbackKeys() {
    }

    public static boolean isNightMode() {
        return NightModeManager.isNightMode();
    }

    public static void notifyNightModeChanged() {
        // Sends the mode as read at the moment of the call, so call this after the mode has
        // changed.
        CallbackCenter.notifyCallback(NIGHT_MODE, NightModeManager.isNightMode());
    }

    public static AlertDialog.Builder getThemedAlertDlgBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    public static AlertDialog.Builder createDialogBuilder(Context context) {
        return getThemedAlertDlgBuilder(context);
    }

    public static AlertDialog.Builder createAlertBuilder(Context context) {
        return getThemedAlertDlgBuilder(context);
    }

    public static ProgressDialog createProgressDialog(Context context) {
        // Uses the dark device-default alert style in night mode and the light one otherwise. The
        // mode is read once here, so an open dialog does not follow later changes.
        return new ProgressDialog(context, isNightMode() ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
    }
}
