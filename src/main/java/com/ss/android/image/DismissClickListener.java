/*
 * Click listener that dismisses the FullImageDialog it was built with; the dialog sets one shared
 * instance on every page.
 */
package com.ss.android.image;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private FullImageDialog dialog;

    DismissClickListener(FullImageDialog fullImageDialog) {
        this.dialog = fullImageDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
