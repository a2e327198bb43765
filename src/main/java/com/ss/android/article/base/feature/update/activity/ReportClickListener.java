/*
 * Reports the author of the update shown on the page by opening ReportActivity with a feedback
 * URL. Nothing happens when the page has no update user.
 */
package com.ss.android.article.base.feature.update.activity;

import android.view.View;

import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.user.social.ReportActivity;
import com.ss.android.common.util.UrlBuilder;

final class ReportClickListener implements View.OnClickListener {
    private UpdateDetailFragment page;

    ReportClickListener(UpdateDetailFragment page) {
        this.page = page;
    }

    public final void onClick(View view) {
        if (page.updateUser != null) {
            // When updateItemSource is 5, the URL also carries commentId. The report is skipped
            // unless commentId, itemId and the user id are all positive.
            if (5 == page.updateItemSource) {
                if (page.commentId > 0L && page.itemId > 0L && page.updateUser.userId > 0L) {
                    UrlBuilder builder = new UrlBuilder(ArticleApiUrls.FEEDBACK_REPORT_USER);
                    builder.addParam("user_id", page.updateUser.userId);
                    builder.addParam("comment_id", page.commentId);
                    builder.addParam("update_id", page.itemId);
                    builder.addParam("source", 2);
                    String url = builder.build();
                    ReportActivity.startUserReport(page.getContext(), url);
                }
            } else if (page.itemId > 0L && page.updateUser.userId > 0L) {
                UrlBuilder builder = new UrlBuilder(ArticleApiUrls.FEEDBACK_REPORT_USER);
                builder.addParam("user_id", page.updateUser.userId);
                builder.addParam("update_id", page.itemId);
                builder.addParam("source", 2);
                String url = builder.build();
                ReportActivity.startUserReport(page.getContext(), url);
            }

        }
    }
}
