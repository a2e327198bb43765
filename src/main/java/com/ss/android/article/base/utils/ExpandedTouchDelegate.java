/*
 * Forwards touches that start inside an enlarged rectangle to a target view, moving each forwarded
 * event to the view's centre, or outside the view once the finger leaves the slop margin. A DOWN
 * inside mRect starts tracking in mPressed. Later MOVE and UP events are forwarded while tracking,
 * and CANCEL is forwarded and ends it.
 */
package com.ss.android.article.base.utils;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate extends TouchDelegate {
    private boolean mPressed;
    private Rect mRect;
    private Rect mSlopRect;
    private int mTouchSlop;
    private View mView;

    public ExpandedTouchDelegate(Rect expandRect, View view) {
        super(expandRect, view);
        this.mRect = expandRect;
        this.mTouchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        // mSlopRect is mRect grown by the touch slop on each side, e.g. slop 16 turns (0,0,100,50)
        // into (-16,-16,116,66), so small drifts past the edge still count as inside.
        this.mSlopRect = new Rect(expandRect);
        this.mSlopRect.inset(-this.mTouchSlop, -this.mTouchSlop);
        this.mView = view;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean isInView = true;
        boolean isNeedDispatch = false;
        int x = (int) event.getX();
        int y = (int) event.getY();
        boolean isInRect;
        // The action values are the MotionEvent constants DOWN 0, UP 1, MOVE 2 and CANCEL 3. Any
        // other action, such as a secondary pointer going down, matches no case and is not
        // dispatched.
        switch (event.getAction()) {
            case 0:
                isInRect = this.mRect.contains(x, y);
                this.mPressed = isInRect;
                isNeedDispatch = isInRect;
                break;
            case 1:
            case 2:
                isNeedDispatch = this.mPressed;
                if (isNeedDispatch && !this.mSlopRect.contains(x, y)) {
                    isInView = false;
                }
                break;
            case 3:
                isNeedDispatch = this.mPressed;
                this.mPressed = false;
                break;
        }
        if (isNeedDispatch) {
            View dispatchView = this.mView;
            if (isInView) {
                event.setLocation((float) (dispatchView.getWidth() / 2), (float) (dispatchView.getHeight() / 2));
            } else {
                // Move the event outside the view so it is no longer treated as a press.
                event.setLocation((float) (-(this.mTouchSlop << 1)), (float) (-(this.mTouchSlop << 1)));
            }
            // An invisible target receives nothing, and the event is reported as unhandled.
            return dispatchView.getVisibility() == View.VISIBLE ? dispatchView.dispatchTouchEvent(event) : false;
        }
        return false;
    }
}
