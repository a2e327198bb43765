/*
 * Wraps the caller's click listener for the permission dialog's button, adding a c.c call before
 * it and dismissal after it.
 */
package com.ss.android.article.base.feature.app;

import android.arch.util.c;
import android.view.View;

/**
 * 权限确认按钮的监听器。
 *
 * @see com.ss.android.article.base.feature.app.PermissionAlertDialog
 */
final class PermissionConfirmListener implements View.OnClickListener {
    private PermissionAlertDialog dialog;
    private View.OnClickListener  listener;

    PermissionConfirmListener(PermissionAlertDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        c.c(dialog.context, "pop", dialog.pageName + "_open");
        // The caller's listener runs while the dialog is still showing; a null listener throws
        // here, before dismissal.
        listener.onClick(v);
        dialog.dismissIfActive();
    }
}
