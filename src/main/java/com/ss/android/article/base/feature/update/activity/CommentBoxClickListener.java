/*
 * Handles taps on the comment box of an update detail page. When the logged-in viewer and the
 * update's author have a block relation, it shows a toast instead of the editor. Otherwise it
 * builds a reply request, records a "comment_box" event and opens the page's reply dialog for that
 * update.
 */
package com.ss.android.article.base.feature.update.activity;

import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.update.model.CommentReply;

final class CommentBoxClickListener implements View.OnClickListener {
    private UpdateDetailFragment page;

    CommentBoxClickListener(UpdateDetailFragment page) {
        this.page = page;
    }

    public final void onClick(View view) {
        if (this.page.isViewValid()) {
            if (this.page.userAccount != null && this.page.userAccount.isLogin && this.page.updateDetail != null && this.page.updateDetail.user != null && this.page.updateDetail.user.hasBlockRelation()) {
                // Blocking is checked before blocked. If hasBlockRelation is true but neither flag
                // is set, the message id passed to the toast is 0.
                UIUtils.showIconToast(this.page.hostActivity, R.drawable.close_popup_textpage, this.page.updateDetail.user.isBlocking() ? R.string.user_toast_has_blocking : (this.page.updateDetail.user.isBlocked() ? R.string.user_toast_has_blocked : 0));
            } else {
                CommentReply reply = this.page.buildReplyRequest();
                this.page.trackEvent("comment_box");
                // When the page has no reply dialog, the event is still tracked but nothing opens.
                if (this.page.replyDialog != null) {
                    this.page.replyDialog.showForUpdate(reply);
                }
            }
        }

    }
}
