package com.ss.android.article.base.feature.feed;

/**
 * A feed cell holder with images that must be released when its view is recycled: when
 * isShown(), the feed calls onHide() and then onRecycle().
 */
public interface FeedItemCallback {
    boolean isShown();

    void onHide();

    void onRecycle();
}
