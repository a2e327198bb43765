/*
 * A SSViewPager whose touch handling can be switched off. While scrollable is false it neither
 * intercepts nor consumes touch events, so swiping does not change pages; when scrollable is true
 * it defers to the superclass.
 */
package com.ss.android.article.common.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ss.android.common.ui.view.SSViewPager;

public class TabHostViewPager extends SSViewPager {
    private boolean scrollable = true;

    public TabHostViewPager(Context context) {
        super(context);
    }

    public TabHostViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result = true;
        // Because || short-circuits, the superclass sees the event only while scrollable, so its
        // drag tracking is skipped entirely when disabled.
        if (!this.scrollable || !super.onInterceptTouchEvent(event)) {
            result = false;
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = true;
        if (!this.scrollable || !super.onTouchEvent(event)) {
            result = false;
        }
        return result;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
