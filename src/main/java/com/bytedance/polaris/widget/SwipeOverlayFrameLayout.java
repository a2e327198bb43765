package com.bytedance.polaris.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's swipe frame, whose swipe handling can be switched off.
 */
public class SwipeOverlayFrameLayout extends com.ss.android.common.ui.view.SwipeOverlayFrameLayout {

    public SwipeOverlayFrameLayout(Context context) {
        super(context);
    }

    public SwipeOverlayFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
