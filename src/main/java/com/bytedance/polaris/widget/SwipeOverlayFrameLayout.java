package com.bytedance.polaris.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's swipe frame, whose swipe handling can be switched off.
 */
public class SwipeOverlayFrameLayout extends com.ss.android.common.ui.view.SwipeOverlayFrameLayout {
    private OnSwipeListener listener;
    private boolean swipeEnabled = true;

    public SwipeOverlayFrameLayout(Context context) {
        super(context);
    }

    public SwipeOverlayFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
        super.setOnSwipeListener(swipeEnabled ? listener : null);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        super.setOnSwipeListener(enabled ? listener : null);
    }
}
