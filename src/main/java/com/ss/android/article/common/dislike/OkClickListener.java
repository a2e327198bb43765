/*
 * Ok-button handler for DislikeDialog: a click on the view with id title_ok_btn closes the dialog
 * with its animation, then tells the confirm listener, if one is set, that the user finished.
 * Clicks on any other view are ignored.
 */
package com.ss.android.article.common.dislike;

import android.view.View;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.R;

final class OkClickListener implements View.OnClickListener {
    private DislikeDialog dialog;

    OkClickListener(DislikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (view.getId() == R.id.title_ok_btn) {
                this.dialog.dismissWithAnimation();
                if (this.dialog.confirmListener != null) {
                    this.dialog.confirmListener.onFinished();
                }
            }

            return;
        } catch (Throwable e) {
            Logger.e("DislikeDialog", "error occurs in DislikeDialog.clickedListener, " + e.toString());
        }
    }
}
