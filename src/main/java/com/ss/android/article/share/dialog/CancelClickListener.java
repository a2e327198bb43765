/*
 * Forwards a cancel button click to the given BaseDialog's onCancleClick, which dismisses only
 * while its view is valid.
 */
package com.ss.android.article.share.dialog;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private BaseDialog dialog;

    CancelClickListener(BaseDialog baseDialog) {
        this.dialog = baseDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.onCancleClick();
    }
}
