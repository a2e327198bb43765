/*
 * Fans one touch stream out to several ExpandedTouchDelegate instances, so a single ancestor view
 * can host more than one enlarged touch area. The base TouchDelegate is given an empty rect,
 * because onTouchEvent below does all the dispatching.
 */
package com.ss.android.article.base.utils;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class CompositeTouchDelegate extends TouchDelegate {
    private static final Rect EMPTY_RECT = new Rect();
    private final List<ExpandedTouchDelegate> mDelegates = new ArrayList<>();

    public CompositeTouchDelegate(View view) {
        super(EMPTY_RECT, view);
    }

    public final void addDelegate(ExpandedTouchDelegate delegate) {
        this.mDelegates.add(delegate);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        boolean handled = false;
        for (ExpandedTouchDelegate delegate : this.mDelegates) {
            // Each delegate may move the event, so restore the original position first.
            event.setLocation(x, y);
            // The delegate is called before the ||, so every delegate still sees the event after
            // an earlier one has handled it.
            handled = delegate.onTouchEvent(event) || handled;
        }
        return handled;
    }
}
