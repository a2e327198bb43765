/*
 * OK-button handler that starts SavePictureTask on a ThreadPlus named "savePic" so saving stays
 * off the UI thread, then dismisses the dialog if it is still showing. The task reaches the dialog
 * through this listener's package-private field and reads the dialog's image fields after
 * dismissal.
 */
package com.ss.android.article.base.feature.detail.view;

import android.view.View;

import com.bytedance.common.utility.concurrent.ThreadPlus;

final class SavePictureOkListener implements View.OnClickListener {
    final SavePictureDialog dialog;

    SavePictureOkListener(SavePictureDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        new ThreadPlus(new SavePictureTask(this), "savePic", true).start();
        if (dialog.isViewValid() && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
