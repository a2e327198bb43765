/*
 * Confirm button of the favorite login prompt. It dismisses the dialog if the view is valid, marks
 * the login dialog as accepted, starts login from the detail activity and records
 * login_detail_favor_done.
 */
package com.ss.android.wenda.answer.detail2;

import android.content.DialogInterface;
import android.os.Bundle;

final class LoginFavorDoneListener implements DialogInterface.OnClickListener {

    private AnswerDetailFragment owner;

    LoginFavorDoneListener(AnswerDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner.isViewValid()) {
            dialog.dismiss();
        }

        // These steps run whether or not the dialog was dismissed.
        owner.appConfig.markLoginDlgOk();
        owner.accountUser.startLogin(AnswerDetailFragment.getDetailActivity(owner), (Bundle) null);
        android.arch.a.a.c.c(AnswerDetailFragment.getDetailActivity(owner), "auth", "login_detail_favor_done");
    }
}
