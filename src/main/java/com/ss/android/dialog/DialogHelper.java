package com.ss.android.dialog;

import android.content.Context;

import com.ss.android.common.dialog.AlertDialog;

/**
 * Alert dialog builders in the current theme (com.ss.android.theme.CallbackKeys) under this name.
 */
public final class DialogHelper extends com.ss.android.theme.CallbackKeys {
    private DialogHelper() {
    }

    public static AlertDialog.Builder createBuilder(Context context) {
        return getThemedAlertDlgBuilder(context);
    }
}
