/*
 * Reacts to scrolling of the answer detail view. It toggles the fragment's pgc layout around a
 * scrollY of 340 and shows or hides the next-answer view near the end of the web content. It also
 * marks once the page has scrolled a full root view height and keeps the info title bar in step
 * with title bar visibility.
 */
package com.ss.android.wenda.answer.detail2;

import com.ss.android.article.base.feature.detail.view.DetailScrollView;
import com.ss.android.article.base.feature.detail2.article.holder.ArticleContentHolder;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.util.ViewAnimUtils;

final class DetailScrollListener implements DetailScrollView.ScrollCallback {

    private AnswerDetailFragment owner;

    private ArticleContentHolder article;


    DetailScrollListener(AnswerDetailFragment fragment, ArticleContentHolder article) {
        owner = fragment;
        this.article = article;
    }

    @Override
    public final void onScrollToTop() {
        // Scrolling back to the top resets the comment panel of the holder given at construction.
        AnswerDetailFragment.resetCommentPanel(article);
    }

    @Override
    public final void onScrollChanged(int scrollY) {

        // Visibility changes only when scrollY crosses 340, so repeated events on the same side
        // make no call; the whole check is skipped while backFromDetail is set.
        if (!owner.backFromDetail) {
            if (scrollY >= 340 && !owner.pgcLayoutVisible) {
                AnswerDetailFragment.setPgcLayoutVisible(owner, true);
            } else if (scrollY < 340 && owner.pgcLayoutVisible) {
                AnswerDetailFragment.setPgcLayoutVisible(owner, false);
            }
        }

        // 滚动到正文底部附近时显示nextAnswerView，回滚时隐藏
        if (owner.nextAnswerView != null && owner.lastProgress > 0) {
            // Reading counts as ended once scrollY reaches the web view height minus lastProgress.
            // For example, height 3000 and lastProgress 600 means scrollY 2400 or more.
            boolean readEnd = scrollY >= owner.contentHolder.webView.getHeight() - owner.lastProgress;
            // nextPageShown limits show and hide to one call per crossing. Showing needs a next
            // page, while hiding does not.
            if (readEnd && !owner.nextPageShown && owner.wendaNextPage != null) {
                owner.nextPageShown = true;
                ViewAnimUtils.showView(owner.nextAnswerView);
            } else if (!readEnd && owner.nextPageShown) {
                owner.nextPageShown = false;
                ViewAnimUtils.hideView(owner.nextAnswerView);
            }
        }

        // The flag is only set here, never cleared, once scrollY reaches the root view height.
        if (!owner.jumpCommentFlag && scrollY >= owner.rootView.getHeight()) {
            owner.jumpCommentFlag = true;
        }
        // Runs on every scroll event, whatever the branches above did.
        owner.tryReportCommentShown(article);
    }

    @Override
    public final void onTitleBarVisibilityChanged(boolean visible) {
        Article ai = owner.currentItem;
        if (ai == null || owner.isActivityGone()) {
            return;
        }
        // The info title bar shows only when the article has a detail style and the title bar is
        // visible.
        boolean z = ai.hasDetailStyle() && visible;
        AnswerDetailFragment.getDetailActivity(owner).titleBar.setInfoTitleBarVisibility(z);
    }

}
