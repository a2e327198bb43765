/*
 * Turns scrolling of the detail scroll view into UI state kept on the fragment. Each scroll change
 * compares scrollY with a fixed threshold and a content-derived threshold to show or hide the
 * title bar and a sticky view. It sets titleHidden once the content height is passed, refreshes
 * the comment layout, then notifies an optional listener. Title bar visibility changes go to the
 * activity's info title bar.
 */
package com.ss.android.article.base.feature.detail2.article;

import com.ss.android.article.base.feature.detail.view.DetailScrollView;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.util.ViewVisibilityHelper;

final class ArticleDetailScrollCallback implements DetailScrollView.ScrollCallback {

    private NewArticleDetailFragment fragment;

    ArticleDetailScrollCallback(NewArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollToTop() {
        NewArticleDetailFragment.resetPanelScroll(this.fragment.commentPanel);
    }

    @Override
    public final void onScrollChanged(int scrollY) {
        // titleLocked freezes the title bar. The titleBarVisible checks make each toggle fire only
        // when 340 is crossed: scrolling from 300 to 350 shows it once, and going on to 400 does
        // nothing more.
        if (!this.fragment.titleLocked) {
            if (scrollY >= 340 && !this.fragment.titleBarVisible) {
                this.fragment.setTitleBarVisible(true);
            } else if (scrollY < 340 && this.fragment.titleBarVisible) {
                this.fragment.setTitleBarVisible(false);
            }
        }

        if (this.fragment.stickyView != null && this.fragment.stickyOffset > 0) {
            // The threshold is content height minus stickyOffset. With height 2000 and offset 150,
            // the sticky view shows from scrollY 1850 and hides below it, and stickyShown stops
            // repeated show or hide calls.
            if (scrollY >= this.fragment.contentView.getHeight() - this.fragment.stickyOffset && !this
                    .fragment.stickyShown) {
                this.fragment.stickyShown = true;
                ViewVisibilityHelper.show(this.fragment.stickyView);
            } else if (scrollY < this.fragment.contentView.getHeight() - this.fragment.stickyOffset && this
                    .fragment.stickyShown) {
                this.fragment.stickyShown = false;
                ViewVisibilityHelper.hide(this.fragment.stickyView);
            }
        }

        // titleHidden is only set here; ArticleScrollListener clears it when the list's first item
        // returns near the top.
        if (!this.fragment.titleHidden && scrollY >= this.fragment.contentView.getHeight()) {
            this.fragment.titleHidden = true;
        }

        this.fragment.updateCommentLayout(this.fragment.commentPanel);

        if (this.fragment.scrollListener != null) {
            this.fragment.scrollListener.notifyScroll();
        }
    }

    @Override
    public final void onTitleBarVisibilityChanged(boolean show) {
        final Article itemData = this.fragment.article;

        // Returns without touching the activity when no article is loaded or isStateInvalid
        // reports true.
        if (itemData != null && !this.fragment.isStateInvalid()) {
            boolean isTransparent;
            final NewDetailActivity detailActivity = (NewDetailActivity) this.fragment.getActivity();

            // The info title bar is shown only when the article has a detail style and show is
            // true; in every other case it is hidden.
            isTransparent = itemData.hasDetailStyle();
            if (isTransparent) {
                isTransparent = show;
            }

            detailActivity.titleBar.setInfoTitleBarVisibility(isTransparent);
        }
    }
}
