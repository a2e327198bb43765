/*
 * A one-method callback; MyListViewV9 keeps one through setOnScrollBarShowListener.
 */
package com.ss.android.article.base.feature.detail.view;

public interface OnScrollBarShowListener {
    void onScrollBarShow();
}
