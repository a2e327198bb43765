package com.ss.android.update;

import android.content.Context;

import com.ss.android.common.dialog.AlertDialog;

/**
 * What the update feature takes from the app: error codes and themed dialogs.
 */
public interface UpdateProvider {
    int resolveErrorCode(Context context, Throwable t);

    AlertDialog.Builder createDialogBuilder(Context context);
}
