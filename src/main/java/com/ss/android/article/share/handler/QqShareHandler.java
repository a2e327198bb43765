/*
 * Share handler for the qq action, and with qzoneMode set for qzone. accepts checks
 * isQqSsoSupported, then either asks ShareTokenHelper for a token share or passes URL, title,
 * text, two media URLs and the app name to a QzoneSsoHelper call.
 */
package com.ss.android.article.share.handler;

import android.content.Context;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.qzone.QzoneSsoHelper;
import com.ss.android.article.share.R;
import com.ss.android.article.share.entity.BaseShareContent;
import com.ss.android.article.share.entity.MediaUrls;
import com.ss.android.article.share.entity.ShareAction;
import com.ss.android.article.share.interf.ShareContentFilter;

public class QqShareHandler extends ShareContentFilter {

    private static String TAG = "QQShareHelper";
    /**
     * Set to true by QzoneShareHandler's constructor; true picks the qzone target in accepts.
     */
    protected boolean qzoneMode = false;
    private Context context;

    public QqShareHandler(Context context) {
        this.context = context;
    }

    /**
     * The handler counts as usable only when isQqSsoSupported holds for the stored context.
     */
    @Override
    public final boolean isEnabled() {
        return QzoneSsoHelper.isQqSsoSupported(context);
    }

    @Override
    public final boolean accepts(BaseShareContent content) {
        boolean done = false;
        if (context == null || content == null) {
            done = false;
            Logger.w(TAG, "parameters is null for shareQQ");
        } else {
            // When not supported, a toast is shown and false is returned without sharing.
            if (!QzoneSsoHelper.isQqSsoSupported(context)) {
                UIUtils.showToastWithIcon(context,
                        R.drawable.close_popup_textpage,
                        R.string.toast_qq_not_install);
            } else {
                // true is assumed here; only the token path replaces it with the result of
                // requestTokenShare, so the direct QzoneSsoHelper calls always count as done.
                done = true;
                // MediaUrls wraps the content to supply the primary and secondary media URLs
                // passed below.
                MediaUrls mediaUrls = new MediaUrls(content);
                String title = mediaUrls.content.getTitle();
                String extraSummary = context.getString(R.string.app_name);
                String appId = QzoneSsoHelper.getAppId();
                String text = extraSummary + appId;
                // SHARE_WITH_TOKEN hands the content to ShareTokenHelper with the matching
                // ShareAction; any other type calls QzoneSsoHelper directly, shareToQzoneScheme in
                // qzone mode and shareToQzone otherwise.
                boolean needJumpClient = content.getShareType() == BaseShareContent.ShareType.SHARE_WITH_TOKEN;
                if (needJumpClient) {
                    if (qzoneMode) {
                        done = ShareTokenHelper.getInstance().requestTokenShare(ShareAction.qzone, content);
                    } else {
                        done = ShareTokenHelper.getInstance().requestTokenShare(ShareAction.qq, content);
                    }
                } else {
                    if (qzoneMode) {
                        QzoneSsoHelper.shareToQzoneScheme(
                                context,
                                mediaUrls.content.getTargetUrl(),
                                title,
                                mediaUrls.content.getText(),
                                mediaUrls.getPrimaryMediaUrl(),
                                mediaUrls.getSecondaryMediaUrl(),
                                extraSummary
                        );
                    } else {
                        QzoneSsoHelper.shareToQzone(
                                context,
                                mediaUrls.content.getTargetUrl(),
                                title,
                                mediaUrls.content.getText(),
                                mediaUrls.getPrimaryMediaUrl(),
                                mediaUrls.getSecondaryMediaUrl(),
                                extraSummary
                        );
                    }
                }
            }
        }
        return done;
    }
}
