/*
 * Keeps the parent from intercepting a touch until the finger has moved down past the touch slop,
 * then lets the parent intercept again. It never consumes the event.
 */
package com.ss.android.article.base.feature.category.activity;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 滚动相关
 *
 */
final class TouchInterceptListener implements View.OnTouchListener {
    private int touchSlop;
    private CategoryExpandActivity activity;
    private float downY;

    TouchInterceptListener(CategoryExpandActivity activity) {
        this.activity = activity;
        touchSlop = ViewConfiguration.get(this.activity).getScaledTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = motionEvent.getY();
                // Parent interception is blocked from the press onward, so this view sees the
                // start of each gesture.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward motion counts; moving up by any amount keeps the parent blocked.
                if ((motionEvent.getY() - downY) > touchSlop) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
