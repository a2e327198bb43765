/*
 * Handles a click on the permission dialog's close image by passing the dialog's context and
 * pageName with "_cancel" to c.c, then dismissing.
 */
package com.ss.android.article.base.feature.app;

import android.arch.util.c;
import android.view.View;

/**
 * 权限取消按钮的监听器。
 *
 * @see com.ss.android.article.base.feature.app.PermissionAlertDialog
 */
final class PermissionCancelListener implements View.OnClickListener {
    private PermissionAlertDialog dialog;

    PermissionCancelListener(PermissionAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        c.c(dialog.context, "auth", dialog.pageName + "_cancel");
        // Dismissal goes through the dialog's own guard, so nothing is dismissed when its context
        // is not a live Activity.
        dialog.dismissIfActive();
    }
}
