/*
 * Receives QQ zone share results for the answer page. Only errors give feedback, shown through the
 * detail activity with the close_popup_textpage drawable; cancel and success do nothing.
 */
package com.ss.android.wenda.answer.detail2;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.qzone.QzoneSsoHelper;
import com.ss.android.ugc.R;

/**
 * 分享结果回调
 */
final class QqShareResultListener implements QzoneSsoHelper.ShareCallback {

    private AnswerDetailFragment owner;

    QqShareResultListener(AnswerDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(int ret, String errMsg) {
        // The message is the error string resource, with ": " and errMsg appended only when errMsg
        // is non-empty. For example, errMsg "timeout" adds ": timeout".
        String msg = owner.getString(R.string.toast_qq_share_error);
        if (!StringUtils.isEmpty(errMsg)) {
            msg += (": " + errMsg);
        }
        com.bytedance.common.utility.e.b(AnswerDetailFragment.getDetailActivity(owner),
                R.drawable.close_popup_textpage, msg);
    }

    @Override
    public final void onSuccess() {
    }
}
