package com.ss.android.dialog;

/**
 * Progress dialogs in the current theme (com.ss.android.theme.CallbackKeys) under this name.
 */
public final class ProgressDialogFactory extends com.ss.android.theme.CallbackKeys {
    private ProgressDialogFactory() {
    }
}
