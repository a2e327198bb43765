/*
 * Puts the indicator layout, showing its retry text, inside a FrameLayout that accepts every
 * nested scroll and records the unconsumed vertical distance of each one. It then drags slowly
 * downward from near the text and expects at least one nested scroll to reach the parent.
 */
package com.ss.android.ugc.detail.detail.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The retry/empty indicator passes vertical drags to its parent as nested scrolls. */
@RunWith(RobolectricTestRunner.class)
public class EmptyDataStatusIndicatorLayoutTest {
    /**
     * This accepts nested scrolls on any axis, so a child's start of a nested scroll always
     * succeeds here.
     */
    static class ScrollParent extends FrameLayout {
        final List<Integer> scrolls = new ArrayList<>();

        ScrollParent(Context context) {
            super(context);
        }

        @Override
        public boolean onStartNestedScroll(View child, View target, int axes) {
            return true;
        }

        @Override
        public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
            // Only dyUnconsumed is kept; the test checks that some scroll arrived, and the list is
            // printed in the failure message.
            scrolls.add(dyUnconsumed);
        }
    }

    @Test
    public void aSlowDragStartedOnTheRetryTextScrollsTheParent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollParent parent = new ScrollParent(activity);
        EmptyDataStatusIndicatorLayout layout = new EmptyDataStatusIndicatorLayout(activity);
        parent.addView(layout);
        activity.setContentView(parent);
        layout.retryReasonView.setText("Tap to retry");
        layout.showView(layout.retryReasonView);
        // Measuring and laying out at 480 by 800 gives the retry text a real height; before
        // layout, getHeight would be 0.
        parent.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 480, 800);
        float x = 240;
        // Half the retry text's height puts the touch close to the top of the parent, where the
        // layout is placed at 0,0.
        float y = layout.retryReasonView.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // A slow drag down: 2 pixels a move, 40 pixels in all.
        for (int i = 1; i <= 20; i++) {
            // Moves are 16 ms apart and each is 2 pixels lower, so the last one is at y + 40.
            parent.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, y + i * 2, 0));
        }
        assertTrue(parent.scrolls.toString(), !parent.scrolls.isEmpty());
    }
}
