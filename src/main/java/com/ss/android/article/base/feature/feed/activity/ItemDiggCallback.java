package com.ss.android.article.base.feature.feed.activity;

import com.ss.android.common.callback.SSCallback;

/**
 * Told that an item was dug or shared elsewhere: redraws the list so its count shows.
 */
final class ItemDiggCallback implements SSCallback {
    private final AbstractArticleListFragment fragment;

    ItemDiggCallback(AbstractArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object onCallback(Object... args) {
        fragment.notifyDataSetChanged();
        return null;
    }
}
