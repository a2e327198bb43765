/*
 * Receives the token-creation result for ShareTokenHelper. Both outcomes close the loading dialog
 * first; a failure then shows a retry toast, and a success stores the returned bean on the helper
 * and opens the share dialog from it.
 */
package com.ss.android.article.share.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.ss.android.article.share.entity.TokenShareCreateBean;
import com.ss.android.article.share.utils.TokenShareListener;
import com.ss.android.common.util.ToastUtils;

final class ShareTokenCallback implements TokenShareListener {

    private ShareTokenHelper manager;
    private Activity activity;


    ShareTokenCallback(ShareTokenHelper manager, final Activity activity) {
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
            // Clearing the field in finally, even when dismiss throws, makes the next
            // requestTokenShare build a fresh loading dialog.
            manager.loadingDialog = null;
        }

        ToastUtils.showLongToast(activity, "操作失败，请重试");
    }


    @Override
    public final void onTokenCreated(TokenShareCreateBean bean) {
        // The bean must be stored before showShareDialog, which shows nothing while createBean is
        // null.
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

        manager.showShareDialog();

        // Tertiary extras are forwarded after the dialog call returns, under the same three-part
        // check as the other extras.
        if (manager.shareInfo.tertiaryExtra != null && !TextUtils.isEmpty(manager.content.getmTokenShareInfo().tertiaryExtra.extraText) && manager.content.getmTokenShareInfo().tertiaryExtra.extraJson != null) {
            android.arch.lifecycle.b.a(manager.content.getmTokenShareInfo().tertiaryExtra.extraText, manager.content.getmTokenShareInfo().tertiaryExtra.extraJson);
        }
    }
}
