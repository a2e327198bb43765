/*
 * A FrameLayout that watches vertical swipes on a push window and reports them to a
 * ScrollListener. onInterceptTouchEvent lets events through to the children until processMove sees
 * a vertical move beyond touch slop; it then takes the gesture, and onTouchEvent reports each step
 * through onScrolled. On release, a long and fast enough swipe reports onFling, and anything else
 * reports onScrollCancel. A move that turns horizontal first hands the rest of that gesture to the
 * children. The drag flags, tracked pointer and VelocityTracker are shared by both touch methods
 * and cleared in resetTouch.
 */
package com.ss.android.newmedia.message.window;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.VelocityTrackerCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PushWindowScrollView extends FrameLayout {

    public interface ScrollListener {
        void onScrollCancel();

        void onScrolled(float distance);

        void onFling(boolean upward);
    }

    /**
     * A value of -1 means no pointer is tracked. Code that depends on it checks for -1 before
     * using the coordinates.
     */
    private int activePointerId = -1;

    private float downY;

    private boolean isDragging = false;

    private boolean isHorizontalDrag = false;

    private float lastX;

    private float lastY;

    private int maxFlingVelocity;

    private int minFlingVelocity;

    /**
     * Set to 25dp in pixels, for example 75 px at density 3; a release must have moved farther
     * than this from downY to count as a fling.
     */
    private int minSwipeDistance;

    /**
     * Holds the integer part of the running scroll sum; the fractional remainder of each step is
     * added to lastX.
     */
    private int pendingOffset = 0;

    private ScrollListener scrollListener;

    private int touchSlop;

    private VelocityTracker velocityTracker;

    public PushWindowScrollView(Context context) {
        super(context);
        initConfig();
    }

    public PushWindowScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig();
    }

    public PushWindowScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig();
    }

    /**
     * Only confirms that the pointer is still in the event; callers read coordinates with
     * getRawX/getRawY, which take no pointer index. A missing pointer clears activePointerId.
     */
    private int getActivePointerIndex(MotionEvent event, int paramInt) {
        paramInt = MotionEventCompat.findPointerIndex(event, paramInt);
        if (paramInt == -1)
            this.activePointerId = -1;
        return paramInt;
    }

    private void initConfig() {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        this.minSwipeDistance = (int)(getContext().getResources().getDisplayMetrics().density * 25.0F);
    }

    private void processMove(MotionEvent event) {
        int pointerId = this.activePointerId;
        int pointerIndex = getActivePointerIndex(event, pointerId);
        if (pointerId != -1 && pointerIndex != -1) {
            float rawX = event.getRawX();
            float dx = Math.abs(rawX - this.lastX);
            float rawY = event.getRawY();
            float dy = Math.abs(rawY - this.lastY);
            // Example with touchSlop 8: a move of dy 10 and dx 4 starts a vertical drag, while dy
            // 5 and dx 12 marks a horizontal one. The last position is updated only when the drag
            // starts, so small moves add up against the starting point.
            if (dy > this.touchSlop && dy > dx) {
                this.isDragging = true;
                this.lastX = rawX;
                this.lastY = rawY;
            } else if (dx > this.touchSlop) {
                this.isHorizontalDrag = true;
            }
        }
    }

    private void resetTouch() {
        this.isDragging = false;
        this.isHorizontalDrag = false;
        this.activePointerId = -1;
        if (this.velocityTracker != null) {
            this.velocityTracker.recycle();
            this.velocityTracker = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercept = true;
        int action = event.getAction();
        // After a horizontal drag, every later event up to the next DOWN is passed to the children.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP || (action != MotionEvent.ACTION_DOWN && this.isHorizontalDrag)) {
            resetTouch();
            intercept = false;
        } else {
            // The low bits of the action are masked off so that pointer-index bits do not hide
            // DOWN and MOVE.
            switch (action & MotionEvent.ACTION_MASK) {
                default:
                    break;
                case MotionEvent.ACTION_DOWN:
                    this.activePointerId = MotionEventCompat.getPointerId(event, MotionEventCompat.getActionIndex(event));
                    if (this.activePointerId != -1) {
                        this.lastY = event.getRawY();
                        this.downY = this.lastY;
                        this.lastX = event.getRawX();
                        this.isDragging = false;
                        this.isHorizontalDrag = false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    getActivePointerIndex(event,
                            this.activePointerId);
                    if (this.activePointerId != -1) {
                        event.getRawY();
                        processMove(event);
                    }
                    break;
            }
            // Movement is tracked only before dragging starts; once it starts, the true return
            // value sends later events to onTouchEvent, which feeds the tracker itself.
            if (!this.isDragging) {
                if (this.velocityTracker == null)
                    this.velocityTracker = VelocityTracker.obtain();
                this.velocityTracker.addMovement(event);
            }
            if (!this.isDragging)
                intercept = false;
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stays false, so a horizontal MOVE returns false; every other path returns true, which
        // keeps the gesture in this view.
        boolean handled = false;
        if (this.velocityTracker == null)
            this.velocityTracker = VelocityTracker.obtain();
        this.velocityTracker.addMovement(event);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            default:
                break;
            case MotionEvent.ACTION_DOWN:
                this.activePointerId = MotionEventCompat.getPointerId(event, MotionEventCompat.getActionIndex(event));
                this.downY = event.getRawY();
                this.lastY = this.downY;
                this.lastX = event.getRawX();
                break;
            // On POINTER_DOWN the newest finger becomes the tracked one.
            case MotionEvent.ACTION_POINTER_DOWN:
                int actionIndex = MotionEventCompat.getActionIndex(event);
                this.lastY = event.getRawY();
                this.lastX = event.getRawX();
                this.activePointerId = MotionEventCompat.getPointerId(event, actionIndex);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                getActivePointerIndex(event, this.activePointerId);
                if (this.activePointerId != -1) {
                    this.lastY = event.getRawY();
                    this.lastX = event.getRawX();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!this.isDragging) {
                    processMove(event);
                    if (this.isHorizontalDrag)
                        return handled;
                }
                if (this.isDragging) {
                    getActivePointerIndex(event,
                            this.activePointerId);
                    if (this.activePointerId != -1) {
                        float rawY = event.getRawY();
                        // Positive when the finger moves up: for example, lastY 500 and rawY 480
                        // give delta 20, which goes to onScrolled. With pendingOffset 3 and delta
                        // 2.6, offset is 5.6, lastX grows by 0.6 and pendingOffset becomes 5.
                        float delta = this.lastY - rawY;
                        this.lastY = rawY;
                        float offset = this.pendingOffset + delta;
                        this.lastX += offset - (int) offset;
                        this.pendingOffset = (int) offset;
                        if (this.scrollListener != null)
                            this.scrollListener.onScrolled(delta);
                    }
                    break;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.isDragging) {
                    VelocityTracker v = this.velocityTracker;
                    // Units of 1000 give pixels per second, capped at maxFlingVelocity.
                    v.computeCurrentVelocity(1000, this.maxFlingVelocity);
                    int y = (int) VelocityTrackerCompat.getYVelocity(v, this.activePointerId);
                    getActivePointerIndex(event, this.activePointerId);
                    if (this.activePointerId != -1) {
                        float rawY = event.getRawY();
                        int dy = (int) (rawY - this.downY);
                        // Both the distance and the velocity must pass their thresholds and agree
                        // in sign. Example at density 2 (50 px): downY 400, release at 300 with
                        // velocity -1500 gives dy -100, so onFling(true) is called if -1500 is
                        // beyond the minimum fling velocity. Downward gives onFling(false), and
                        // mixed signs give onScrollCancel.
                        if (Math.abs(dy) > this.minSwipeDistance
                                && Math.abs(y) > this.minFlingVelocity) {
                            if (y > 0 && dy > 0) {
                                if (this.scrollListener != null)
                                    this.scrollListener.onFling(false);
                            } else if (y < 0 && dy < 0) {
                                if (this.scrollListener != null)
                                    this.scrollListener.onFling(true);
                            } else if (this.scrollListener != null)
                                this.scrollListener.onScrollCancel();
                        } else if (this.scrollListener != null)
                            this.scrollListener.onScrollCancel();
                    }
                    this.activePointerId = -1;
                    resetTouch();
                }
        }
        return true;
    }

    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

}
