/*
 * Dialog show listener that requests the soft keyboard for the dialog's editText once the dialog
 * appears, taking the input method service from the context held by contextRef.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

final class InputShowListener implements DialogInterface.OnShowListener {

    private InputUserInfoDialog dialog;

    InputShowListener(InputUserInfoDialog owner) {
        this.dialog = owner;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // The request is skipped when contextRef is null or returns null, since the input method
        // service can only be looked up through that context.
        if (this.dialog.contextRef != null && this.dialog.contextRef.get() != null) {
            // 对话框显示时自动弹出软键盘
            InputMethodManager inputMethodManager = (InputMethodManager) this.dialog.contextRef.get()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(this.dialog.editText, 0);
        }
    }
}
