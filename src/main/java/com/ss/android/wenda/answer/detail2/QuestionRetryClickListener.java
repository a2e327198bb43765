/*
 * On click, marks the login dialog as accepted in the app config, then opens comment input through
 * the fragment.
 */
package com.ss.android.wenda.answer.detail2;

import android.view.View;

final class QuestionRetryClickListener implements View.OnClickListener {

    private AnswerDetailFragment owner;

    QuestionRetryClickListener(AnswerDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        owner.appConfig.markLoginDlgOk();
        owner.openComment();
    }
}
