/*
 * Handles the publish button: a logged-out user is sent to login, and a logged-in user publishes
 * straight away.
 */
package com.ss.android.article.base.feature.update.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bytedance.frameworks.base.service.ServiceLocator;
import com.ss.android.account.AccountSession;
import com.ss.android.account.v2.LoginService;

final class PublishClickListener implements View.OnClickListener {
    private CommentDialog dialog;

    PublishClickListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // Logging in does not publish by itself. CommentDialog.onAccountRefresh publishes when a
        // successful refresh arrives while the dialog is still showing.
        if (!this.dialog.accountManager.isLogin) {
            if(this.dialog.context instanceof Activity){
                Bundle extras = android.arch.a.a.c.g("title_post", "post_comment");
                AccountSession.getInstance().startLogin((Activity)this.dialog.context, extras);
            }else {
                // not hosted by an Activity: log in through the login service
                ServiceLocator.getService(LoginService.class).login(this.dialog.context);
            }

        } else {
            // Publishing runs all the dialog's own checks: network, target, empty text and length.
            this.dialog.publishComment();
        }
    }
}
