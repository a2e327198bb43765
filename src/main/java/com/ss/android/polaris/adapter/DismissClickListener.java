/*
 * Click handler for the score explanation dialog's close button that dismisses the dialog it was
 * built with.
 */
package com.ss.android.polaris.adapter;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private ScoreExplanationDialog dialog;

    DismissClickListener(ScoreExplanationDialog scoreExplanationDialog) {
        this.dialog = scoreExplanationDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
