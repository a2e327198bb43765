/*
 * When a row's collapse animation ends, cancelled or not, the fragment drops that view's animator
 * from its adapter and then filters its cells again.
 */
package com.ss.android.article.base.feature.feed.activity;

import android.view.View;

import com.ss.android.article.base.ui.CollapseCallback;

/**
 * When a disliked row has collapsed, removes its cell from the feed.
 */
final class DislikeAnimationCallback implements CollapseCallback {
    private final AbstractArticleListFragment fragment;

    DislikeAnimationCallback(AbstractArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationFinished(View view, boolean cancelled) {
        // The adapter can be gone by the time the animation ends; the cells are filtered anyway.
        if (fragment.adapter != null) {
            fragment.adapter.animators.remove(view);
        }
        fragment.filterCells(-1, true);
    }
}
