/*
 * Reports QQ share failures for FavorPresenter as a toast with a close icon; success and cancel do
 * nothing.
 */
package com.ss.android.article.base.feature.detail2.presenter.favor;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.qzone.QzoneSsoHelper;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.detail.R;

final class QqShareCallback implements QzoneSsoHelper.ShareCallback {
    private FavorPresenter presenter;
    QqShareCallback(FavorPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public final void onSuccess() {
        
    }
    @Override
    public final void onError(int code, String msg) {
        // A non-empty error message is appended after a colon, so the toast reads as the base text
        // followed by, for example, ": timeout". The error code is not shown.
        String retMsg = presenter.context.getString(R.string.toast_qq_share_error);
        if (!StringUtils.isEmpty(msg)) {
            retMsg = retMsg + ": " + msg;
        }
        ToastUtils.showToast(presenter.context, retMsg, presenter.context.getResources()
                .getDrawable(R.drawable.close_popup_textpage));
    }
    @Override
    public final void onCancel() {
        
    }
}
