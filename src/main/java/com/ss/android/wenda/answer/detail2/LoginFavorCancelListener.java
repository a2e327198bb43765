/*
 * Cancel button of the favorite login prompt. It dismisses the dialog while the fragment view is
 * valid and records login_detail_favor_cancel under auth.
 */
package com.ss.android.wenda.answer.detail2;

import android.content.DialogInterface;

final class LoginFavorCancelListener implements DialogInterface.OnClickListener {

    private AnswerDetailFragment owner;

    LoginFavorCancelListener(AnswerDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner.isViewValid()) {
            dialog.dismiss();
        }
        // The event is recorded even when the view was invalid and the dialog stayed open.
        android.arch.a.a.c.c(AnswerDetailFragment.getDetailActivity(owner), "auth", "login_detail_favor_cancel");
    }
}
