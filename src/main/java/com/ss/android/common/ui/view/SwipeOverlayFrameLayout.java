/*
 * Turns a fast, mostly horizontal fling anywhere over the frame into a swipe callback on its
 * listener, before the children see the gesture. Every touch event goes through a GestureDetector
 * first; when its fling handler reports the swipe as handled, the children get a cancel instead of
 * the events that follow, until the next finger down.
 */
package com.ss.android.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A frame that turns a clear horizontal fling over its content into a swipe for its listener
 * (typically going back). The fling must be mostly horizontal.
 */
public class SwipeOverlayFrameLayout extends FrameLayout {
    private OnSwipeListener mListener;
    private final GestureDetector mDetector;
    private final int mMinVelocity;
    /**
     * True from a handled fling until the next ACTION_DOWN; while set, children receive only
     * cancels.
     */
    private boolean mSwipeHandled;
    private boolean mSwipeEnabled = true;

    public interface OnSwipeListener {
        /**
         * A rightward swipe maps to back unless the listener overrides it; by default neither
         * direction is handled.
         */
        default boolean onSwipeRight() {
            return onSwipeBack();
        }

        default boolean onSwipeLeft() {
            return onSwipeForward();
        }

        default boolean onSwipeBack() {
            return false;
        }

        default boolean onSwipeForward() {
            return false;
        }
    }

    public SwipeOverlayFrameLayout(Context context) {
        this(context, null);
    }

    public SwipeOverlayFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Demands four times the system's minimum fling speed, so slow drags stay with the
        // children.
        mMinVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 4;
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // e1 can be null when the detector did not see the down event of the gesture.
                if (!mSwipeEnabled || mListener == null || e1 == null || e2 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // Horizontal distance must be at least twice the vertical: dx 100 with dy 60 is
                // rejected since 100 is less than 120.
                if (Math.abs(velocityX) < mMinVelocity || Math.abs(dx) < Math.abs(dy) * 2) {
                    return false;
                }
                mSwipeHandled = dx > 0 ? mListener.onSwipeRight() : mListener.onSwipeLeft();
                return mSwipeHandled;
            }
        });
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Each new gesture starts unhandled.
            mSwipeHandled = false;
        }
        // The detector sees every event, even those that children later consume.
        mDetector.onTouchEvent(ev);
        if (mSwipeHandled) {
            // A copy of the event turned into a cancel lets children drop their pressed or
            // scrolling state; the copy is recycled once dispatched.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
