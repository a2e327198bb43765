package com.ss.android.article.base.ui;

/**
 * A scrolling view that reports how far its content has been scrolled.
 */
public interface ScrollObservableView {
    interface OnScrollHeightListener {
        void onScrollHeightChanged(int scrollHeight);
    }
}
