/*
 * Click handler for the cancel button that dismisses the save-picture dialog only while it is
 * showing and SafeActivityDialog reports its view valid.
 */
package com.ss.android.article.base.feature.detail.view;

import android.view.View;

final class SavePictureCancelListener implements View.OnClickListener {
    private SavePictureDialog dialog;

    SavePictureCancelListener(SavePictureDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.isViewValid() && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
