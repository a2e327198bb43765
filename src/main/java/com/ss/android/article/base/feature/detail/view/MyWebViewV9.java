/*
 * Lets a web view hand off scrolling it cannot use to an OnOverScrolledListener. Over-scrolls are
 * reported with the vertical over-scroll limit forced to 0. Downward flings that start at or past
 * the bottom of the content go to the listener. getContentRange gives the largest scrollY the page
 * can reach, and flingScroll uses it as its bottom test.
 */
package com.ss.android.article.base.feature.detail.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ss.android.article.base.ui.ScrollNotifyWebView;

/**
 * The content web view of a detail page. It reports over-scrolls to DetailScrollView.
 */
public class MyWebViewV9 extends ScrollNotifyWebView {
    OnOverScrolledListener overScrolledListener;

    public MyWebViewV9(Context context) {
        this(context, null);
    }

    public MyWebViewV9(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnOverScrolledListener(OnOverScrolledListener listener) {
        this.overScrolledListener = listener;
    }

    public int getContentRange() {
        // Scaled content height minus the view height, floored at 0. For example, contentHeight
        // 1000 at scale 2.0 in a 1500px view gives 500, and a page shorter than the view gives 0.
        return Math.max(0, (int) (getContentHeight() * getScale()) - getHeight());
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        boolean clamped = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, 0, isTouchEvent);
        if (overScrolledListener != null) {
            overScrolledListener.onOverScrolled(this, deltaY, clamped, scrollY, scrollRangeY);
        }
        return clamped;
    }

    @Override
    public void flingScroll(int vx, int vy) {
        // A positive vy flings down the page. Once getScrollY reaches getContentRange there is no
        // room left, so the fling goes to the listener and the web view does not fling at all.
        if (overScrolledListener != null && vy > 0 && getScrollY() >= getContentRange()) {
            overScrolledListener.fling(vy);
        } else {
            super.flingScroll(vx, vy);
        }
    }
}
