package com.ss.android.article.base.feature.detail.view;

import android.view.View;

/**
 * Told when a child of DetailScrollView flings or scrolls past one of its ends.
 */
public interface OnOverScrolledListener {
    void fling(int velocityY);

    void onOverScrolled(View view, int deltaY, boolean clampedY, int scrollY, int scrollRangeY);
}
