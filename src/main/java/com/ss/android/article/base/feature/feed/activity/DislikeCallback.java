/*
 * Callback that ignores its arguments and reports a "show_dislike_with_reason" event through the
 * fragment's more-action logger, but only while the fragment has a more-action cell; it always
 * returns null.
 */
package com.ss.android.article.base.feature.feed.activity;

import com.ss.android.common.callback.SSCallback;

final class DislikeCallback
        implements SSCallback
{
    private AbstractArticleListFragment fragment;

    DislikeCallback(AbstractArticleListFragment articleListFragment) {
        this.fragment = articleListFragment;
    }

    @Override
    public final Object onCallback(Object ... args) {
        if (this.fragment.moreActionCell != null) {
            this.fragment.initActionLogger();
            this.fragment.moreActionLogger.report("show_dislike_with_reason");
        }
        return null;
    }
}
