/*
 * Public wrapper callers attach to the tip dialog's confirm button; it adds a c.c call before the
 * caller's listener and dismissal after it.
 */
package com.ss.android.article.base.feature.app;

import android.arch.util.c;
import android.view.View;

public final class TipDialogConfirmListener implements View.OnClickListener {

    private View.OnClickListener  listener;
    private PermissionTipDialog dialog;

    public TipDialogConfirmListener(PermissionTipDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        c.c(this.dialog.context, "pop", this.dialog.pageName + "_open");
        // The caller's listener runs before dismissal, while the dialog is still showing; a null
        // listener throws here.
        this.listener.onClick(v);
        this.dialog.dismissIfActive();
    }
}
