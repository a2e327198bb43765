package com.ss.android.article.base.feature.detail2;

/**
 * A detail page that acts on the favour button of the host before the favour itself is sent.
 */
public interface DetailPageListener {
    void onFavorClick();
}
