package com.ss.android.article.base.feature.feed.activity;

import com.ss.android.article.base.feature.feed.PlaybackController;

/**
 * Told when the dislike-reason dialog is confirmed: dislikes the selected cell.
 */
final class DislikeCancelListener implements PlaybackController.PlaybackCallback {
    private final AbstractArticleListFragment fragment;

    DislikeCancelListener(AbstractArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFinished() {
        fragment.performDislike(true);
    }
}
