/*
 * Receives the token-creation result for TokenShareManager. Both outcomes close and clear the
 * loading dialog. A failure shows a retry toast; a success stores the bean, opens the token dialog
 * with a ClipboardResultListener and forwards the tertiary extras.
 */
package com.ss.android.article.share.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.ss.android.article.share.entity.TokenShareCreateBean;
import com.ss.android.article.share.ui.TokenShareDialog;
import com.ss.android.article.share.utils.TokenShareListener;
import com.ss.android.common.app.ActivityStack;
import com.ss.android.common.util.ToastUtils;

/**
 * 获取token回调
 */

final class TokenCreateHandler implements TokenShareListener {

    private Activity activity;
    private TokenShareManager manager;

    TokenCreateHandler(TokenShareManager manager, final Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onTokenFailed() {
        try {
            if (manager.loadingDialog != null && manager.loadingDialog.isShowing()) {
                manager.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            // ignore
        } finally {
            manager.loadingDialog = null;
        }

        ToastUtils.showLongToast(activity, "操作失败，请重试");
    }

    @Override
    public final void onTokenCreated(TokenShareCreateBean bean) {
        manager.createBean = bean;
        try {
            if (manager.loadingDialog != null && manager.loadingDialog.isShowing()) {
                manager.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            // ignore
        } finally {
            manager.loadingDialog = null;
        }

        // The dialog needs both a bean and an action; a null bean from the server still reaches
        // the tertiary-extras step below.
        if (manager.createBean != null && manager.shareAction != null) {
            // The dialog uses the current top activity, not the one captured when this handler was
            // first built.
            final Activity activity = ActivityStack.getTopActivity();
            // Without a top activity the method returns here, so the tertiary extras are not
            // forwarded in this case.
            if (activity == null) {
                return;
            }
            new TokenShareDialog(activity, manager.createBean, new ClipboardResultListener(manager, activity)).show();
        }
        if (manager.tokenInfo.tertiaryExtra != null && !TextUtils.isEmpty(manager.tokenInfo.tertiaryExtra.extraText) && manager.tokenInfo.tertiaryExtra.extraJson != null) {
            android.arch.lifecycle.b.a(manager.tokenInfo.tertiaryExtra.extraText, manager.tokenInfo.tertiaryExtra.extraJson);
        }

    }
}
