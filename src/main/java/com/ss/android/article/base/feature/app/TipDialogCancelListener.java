/*
 * Handles the tip dialog's cancel button: passes its context and pageName with "_cancel" to c.c,
 * then dismisses.
 */
package com.ss.android.article.base.feature.app;

import android.arch.util.c;
import android.view.View;

final class TipDialogCancelListener implements View.OnClickListener {

    private PermissionTipDialog dialog;

    TipDialogCancelListener(PermissionTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        c.c(this.dialog.context, "auth", this.dialog.pageName + "_cancel");
        // Goes through the dialog's guard, so no dismissal is tried for a finishing or
        // non-Activity context.
        this.dialog.dismissIfActive();
    }
}
