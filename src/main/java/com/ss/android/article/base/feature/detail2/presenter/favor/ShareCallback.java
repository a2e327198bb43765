/*
 * Opens a system share chooser once the share helper reports a group id. It shares only while a
 * view is attached, when the id equals the current article's mGroupId, and when params does not
 * report an article type. The text is built from the loaded detail title, the share URL and the
 * comment count. An empty title shows a not-loaded toast instead.
 */
package com.ss.android.article.base.feature.detail2.presenter.favor;

import android.content.Context;
import android.content.Intent;
import android.text.Html;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.share.ArticleShareHelper;
import com.ss.android.article.common.share.R;

final class ShareCallback implements ArticleShareHelper.ShareGroupCallback {
    private FavorPresenter presenter;
    ShareCallback(FavorPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public final void onGroupIdReady(long id) {
        if (presenter.hasView()) {
            // content stays null when no detail result is loaded, which leads to the not-loaded
            // toast below.
            String content = null;
            if (presenter.params.detailResult != null) {
                 content = presenter.params.detailResult.title;
            }
            FavorPresenter favorPresenter = presenter;
            if (favorPresenter.hasView()) {
                Article article = favorPresenter.params.article;
                if (article != null && article.mGroupId == id && !favorPresenter.params
                        .isArticleType()) {
                    Context context = favorPresenter.context;
                    String title = article.title;
                    String url = article.mShareUrl;
                    int commentCount = article.mCommentCount;
                    if (StringUtils.isEmpty(content)) {
                        UIUtils.displayToastWithIcon(context, R.drawable.close_popup_textpage, R
                                .string.toast_article_content_not_loaded);
                    } else {
                        android.arch.a.a.c.c(context, "xiangping", "system_share_content");
                        String shareContent = android.arch.lifecycle.b.a(context, content, url,
                                commentCount);
                        // Both the share intent and the chooser carry FLAG_ACTIVITY_NEW_TASK,
                        // which Android requires when starting an activity from a non-Activity
                        // context.
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        shareIntent.putExtra("android.intent.extra.TEXT", Html.fromHtml
                                (shareContent));
                        // The subject is formatted from the article's own title, while the body
                        // uses the detail result's title.
                        shareIntent.putExtra("android.intent.extra.SUBJECT", String.format(context
                                .getString(R.string.share_subject_fmt), title));
                        shareIntent.setType("message/rfc822");
                        Intent shareChooserIntent = Intent.createChooser(shareIntent, context
                                .getString(R.string.action_html_share));
                        shareChooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Any exception from starting the chooser is caught and ignored.
                        try {
                            context.startActivity(shareChooserIntent);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }
}
