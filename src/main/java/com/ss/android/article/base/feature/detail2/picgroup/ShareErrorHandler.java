/*
 * Share callback that ignores success and cancel. On error it builds a hint from the share-error
 * string resource and passes it, with the activity and a drawable, to e.b.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.qzone.QzoneSsoHelper;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.detail.R;

final class ShareErrorHandler implements QzoneSsoHelper.ShareCallback {
    private PictureDetailFragment host;

    ShareErrorHandler(PictureDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onError(final int code, final String message) {
        String hint = this.host.getString(R.string.toast_qq_share_error);
        // For example, the message "timeout" gives "<hint>: timeout"; a null or empty message
        // leaves the hint unchanged.
        if (!StringUtils.isEmpty(message)) {
            hint = hint + ": " + message;
        }
        com.bytedance.common.utility.e.b((NewDetailActivity) this.host.getActivity(), R.drawable.close_popup_textpage, hint);
    }

    @Override
    public final void onCancel() {
    }
}
