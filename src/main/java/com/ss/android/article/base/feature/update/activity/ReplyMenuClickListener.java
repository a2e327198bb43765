/*
 * Acts on the choice from a reply's long-press menu. Item 0 copies the reply text to the
 * clipboard, and item 1 opens a user report for the reply's author. The item order matches the
 * array built in ReplyLongClickListener.
 */
package com.ss.android.article.base.feature.update.activity;

import android.content.DialogInterface;

import com.bytedance.common.utility.android.ClipboardCompat;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.update.model.UpdateComment;
import com.ss.android.article.base.feature.user.social.ReportActivity;
import com.ss.android.common.util.UrlBuilder;

final class ReplyMenuClickListener implements DialogInterface.OnClickListener {
    private ReplyLongClickListener parent;

    ReplyMenuClickListener(ReplyLongClickListener parent) {
        this.parent = parent;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (which) {
            // The copy case falls through to default and breaks. With a null comment, nothing is
            // copied.
            case 0:
                if (this.parent.comment != null) {
                    ClipboardCompat.setText(this.parent.holder.context, "", this.parent.comment.content);
                }
            default:
                break;
            case 1:
                UpdateDetailFragment.CommentAdapter holder = this.parent.holder;
                UpdateComment comment = this.parent.comment;
                // The report opens only when the author id, update id and reply id are all
                // positive; otherwise the choice does nothing.
                if (comment != null && comment.user != null && comment.user.userId > 0L && holder.fragment.itemId > 0L && comment.id > 0L) {
                    UrlBuilder builder = new UrlBuilder(ArticleApiUrls.FEEDBACK_REPORT_USER);
                    builder.addParam("user_id", comment.user.userId);
                    builder.addParam("update_id", holder.fragment.itemId);
                    builder.addParam("reply_id", comment.id);
                    // This sends source 3, while ReportClickListener sends 2 when reporting from
                    // the page.
                    builder.addParam("source", 3);
                    String url = builder.build();
                    ReportActivity.startUserReport(holder.context, url);
                }
        }

    }
}
