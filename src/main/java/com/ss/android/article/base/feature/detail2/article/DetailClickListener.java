/*
 * Toggles the detail page between the comment list and the article content when the comment button
 * is clicked.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.view.View;

final class DetailClickListener implements View.OnClickListener {
    private NewArticleDetailFragment fragment;

    DetailClickListener(NewArticleDetailFragment newArticleDetailFragment) {
        this.fragment = newArticleDetailFragment;
    }

    @Override
    public final void onClick(View v) {
        // When comments are showing, the click returns to the content and stops here.
        if (this.fragment.commentToggle.isShowingComment()) {
            this.fragment.backToContent();
            return;
        }
        // The panel's pendingHide flag is set before scrolling so the scroll to the comments sees
        // it.
        this.fragment.commentPanel.pendingHide = true;
        this.fragment.scrollToComment();
    }
}
