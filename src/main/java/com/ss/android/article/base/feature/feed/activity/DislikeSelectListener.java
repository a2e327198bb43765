package com.ss.android.article.base.feature.feed.activity;

import com.ss.android.article.base.feature.feed.PlaybackController;

/**
 * Told when a dislike dialog gains or loses focus: logs that the reasons were shown.
 */
final class DislikeSelectListener implements PlaybackController.FocusChangeListener {
    private final AbstractArticleListFragment fragment;

    DislikeSelectListener(AbstractArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(Object dialog) {
        if (fragment.moreActionCell != null) {
            fragment.initActionLogger();
            fragment.moreActionLogger.report("show_dislike_with_reason");
        }
    }
}
