package com.ss.android.wenda.answer.detail2;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of the address bar dialog of an activity: closes the dialog.
 */
final class AddressCancelClickListener implements View.OnClickListener {
    private NewAnswerDetailActivity activity;
    private Dialog dialog;

    AddressCancelClickListener(NewAnswerDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
