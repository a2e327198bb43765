/*
 * Positive button of the retry dialog. It only switches the app config into flow mode; neither the
 * dialog nor the button index is used.
 */
package com.ss.android.wenda.answer.detail2;

import android.content.DialogInterface;

/**
 * 确定后的触发事件
 **/
final class RetryDialogClickListener implements DialogInterface.OnClickListener {

    private AnswerDetailFragment owner;

    RetryDialogClickListener(AnswerDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.appConfig.enableFlowMode();
    }
}
