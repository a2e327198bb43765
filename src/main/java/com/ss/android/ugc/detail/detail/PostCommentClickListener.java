/*
 * Handles a tap on the publish button: it logs the tap, then checks the network, the submitting
 * flag and login state before calling sendComment or starting a login.
 */
package com.ss.android.ugc.detail.detail;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.ss.android.account.AccountSession;
import com.ss.android.account.WeixinLoginPrompt;
import com.ss.android.account.utils.ChannelManager;
import com.ss.android.account.v2.LoginService;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.holder.RequestParams;
import com.ss.android.ugc.detail.analytics.DetailLogger;

final class PostCommentClickListener implements View.OnClickListener {
    private CommentInputDialog dialog;

    /**
     * @param dialog 对应的父dialog
     */
    PostCommentClickListener(CommentInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Stays false unless the mobile-number checks below call refreshLoginValidity.
        boolean needLogin = false;
        long replyCommentId = CommentDraftStore.getReplyCommentId();
        long replyItemId = CommentDraftStore.getReplyItemId();
        // Logging and the bus post happen before any check, so they run even when offline or
        // mid-send.
        DetailLogger.logCommentEvent(dialog.dataSource.detailModel, dialog.dataSource, "rt_post_comment",
                dialog.dataSource.enterFrom, replyItemId,
                replyCommentId > 0 ? String.valueOf(replyCommentId) : null, dialog.logExtra);
        BusProvider.post(new RequestParams(2, null));
        if (!NetworkUtils.isNetworkAvailable(dialog.context)) {
            ToastUtils.showToast(dialog.context, R.string.network_unavailable);
        } else if (!CommentDraftStore.isSubmitting()) {
            // Captured here so that sendComment, which may run later from a login bus event, sends
            // the text as it was at the tap.
            CommentDraftStore.pendingComment = dialog.commentInput.getText().toString();
            if (!AccountSession.getInstance().isLogin) {
                LoginService loginService = ServiceLocator.getService(LoginService.class);
                Activity ownerActivity = dialog.getOwnerActivity();
                // Without a login service or owner activity nothing happens, and the text stays in
                // pendingComment.
                if (loginService != null && ownerActivity != null) {
                    loginService.login((Context) ownerActivity,
                            android.arch.a.a.c.g("title_post", "post_comment"));
                }
            } else {
                ChannelManager channelManager = new ChannelManager();
                int commentFlag = channelManager.getCommentFlag("weixin");
                // Extra login is considered only when the channel flag is positive and the account
                // has neither a mobile platform login nor a mobile number; refreshLoginValidity
                // then decides.
                if (commentFlag > 0 && !AccountSession.getInstance().isPlatformLoggedIn("mobile")
                        && TextUtils.isEmpty(AccountSession.getInstance().mobile)) {
                    needLogin = channelManager.refreshLoginValidity(dialog.getContext());
                }
                if (needLogin) {
                    // Code 258 is what onAccountBindEvent in the dialog waits for before sending.
                    WeixinLoginPrompt.getInstance().startWeixinLogin(
                            dialog.context, 258, commentFlag);
                } else {
                    dialog.sendComment();
                }
            }
        }
    }
}
