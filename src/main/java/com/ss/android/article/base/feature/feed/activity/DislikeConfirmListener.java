package com.ss.android.article.base.feature.feed.activity;

import android.view.View;

/**
 * Confirm button of the dislike popup for cells without reasons: dislikes the selected cell.
 */
final class DislikeConfirmListener implements View.OnClickListener {
    private final AbstractArticleListFragment fragment;

    DislikeConfirmListener(AbstractArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.performDislike(true);
    }
}
