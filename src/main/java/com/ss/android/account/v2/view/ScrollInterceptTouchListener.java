/*
 * Keeps the parent from intercepting a view's touch stream until the finger moves down past the
 * system touch slop, after which the parent may intercept again.
 */
package com.ss.android.account.v2.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

final class ScrollInterceptTouchListener implements View.OnTouchListener {

    private AccountLoginActivity activity;

    private float downY;

    private int touchSlop;

    ScrollInterceptTouchListener(AccountLoginActivity activity) {
        this.activity = activity;
        ViewConfiguration configuration = ViewConfiguration.get(activity);
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                // Only downward motion counts: with touchSlop 16 and downY 100, a move to y 120
                // (difference 20) releases the parent, while a move up to y 80 keeps it blocked.
                if (event.getY() - downY > touchSlop) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return false;
    }
}
