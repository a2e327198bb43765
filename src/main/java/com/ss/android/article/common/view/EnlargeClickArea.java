/*
 * Installs a TouchDelegate on the view's parent so touches inside a chosen rectangle go to the
 * view. The sizes and positions it reads are only set after layout.
 */
package com.ss.android.article.common.view;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Posted to a view's parent: grows the view's touch area, to the whole parent when asked.
 */
public class EnlargeClickArea implements Runnable {
    private final View view;
    private boolean toParentSize;

    public EnlargeClickArea(View view) {
        this.view = view;
    }

    public void enlargeToParentSize(boolean toParentSize) {
        this.toParentSize = toParentSize;
    }

    @Override
    public void run() {
        if (view == null || !(view.getParent() instanceof View)) {
            return;
        }
        View parent = (View) view.getParent();
        Rect bounds = new Rect();
        // Both rectangles are in the parent's coordinates: the whole parent from 0,0, or the
        // view's own frame from getHitRect.
        if (toParentSize) {
            bounds.set(0, 0, parent.getWidth(), parent.getHeight());
        } else {
            view.getHitRect(bounds);
        }
        parent.setTouchDelegate(new TouchDelegate(bounds, view));
    }
}
