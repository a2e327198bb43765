package com.ss.android.common.app.permission;

import android.content.Context;

import com.ss.android.common.dialog.AlertDialog;

/**
 * The dialog that explains a permission, themed like the app's alert dialogs.
 */
public class PermissionDialog extends AlertDialog {
    public static class NightModeProvider extends AlertDialog.NightModeProvider {
    }

    public PermissionDialog(Context context) {
        super(context);
    }
}
