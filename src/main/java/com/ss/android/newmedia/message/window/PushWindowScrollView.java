package com.ss.android.newmedia.message.window;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.VelocityTrackerCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Turns a mostly vertical drag into onScrolled deltas and, on release, into a fling or a cancel
 * through ScrollListener. Horizontal drags are left to the children.
 */
public class PushWindowScrollView extends FrameLayout {

    public interface ScrollListener {
        void onScrollCancel();

        void onScrolled(float paramFloat);

        void onFling(boolean paramBoolean);
    }

    /**
     * -1 means no pointer is tracked. Moves are ignored until a new DOWN sets it.
     */
    private int activePointerId = -1;

    private float downY;

    private boolean isDragging = false;

    private boolean isHorizontalDrag = false;

    private float lastX;

    private float lastY;

    private int maxFlingVelocity;

    private int minFlingVelocity;

    private int minSwipeDistance;

    private int pendingOffset = 0;

    private ScrollListener scrollListener;

    private int touchSlop;

    private VelocityTracker velocityTracker;

    public PushWindowScrollView(Context paramContext) {
        super(paramContext);
        initConfig();
    }

    public PushWindowScrollView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        initConfig();
    }

    public PushWindowScrollView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        initConfig();
    }

    /**
     * Returns the index of the pointer id in this event, or -1. On -1 it also drops the tracked
     * pointer, so later steps skip the event.
     */
    private int getActivePointerIndex(MotionEvent paramMotionEvent, int paramInt) {
        paramInt = MotionEventCompat.findPointerIndex(paramMotionEvent, paramInt);
        if (paramInt == -1)
            this.activePointerId = -1;
        return paramInt;
    }

    private void initConfig() {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        // 25 dp in pixels, for example 62 at density 2.5. A release must end farther than this
        // from downY to count as a fling.
        this.minSwipeDistance = (int)(getContext().getResources().getDisplayMetrics().density * 25.0F);
    }

    /**
     * Decides the drag direction once movement passes the touch slop. Vertical wins only when it
     * exceeds both the slop and the horizontal distance; otherwise horizontal movement past the
     * slop marks a horizontal drag. lastX and lastY are reset only when a vertical drag starts, so
     * the first onScrolled delta is measured from that point.
     */
    private void processMove(MotionEvent paramMotionEvent) {
        int i = this.activePointerId;
        int j = getActivePointerIndex(paramMotionEvent, i);
        if (i != -1 && j != -1) {
            float f1 = paramMotionEvent.getRawX();
            float f2 = Math.abs(f1 - this.lastX);
            float f3 = paramMotionEvent.getRawY();
            float f4 = Math.abs(f3 - this.lastY);
            if (f4 > this.touchSlop && f4 > f2) {
                this.isDragging = true;
                this.lastX = f1;
                this.lastY = f3;
            } else if (f2 > this.touchSlop) {
                this.isHorizontalDrag = true;
            }
        }
    }

    /**
     * Clears the drag state and returns the VelocityTracker to its pool. Setting it to null keeps
     * it from being recycled twice.
     */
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
    public boolean onInterceptTouchEvent(MotionEvent paramMotionEvent) {
        // Intercepts only once a vertical drag has begun. Returning true hands the rest of the
        // gesture to onTouchEvent.
        boolean i = true;
        int j = paramMotionEvent.getAction();
        // After a horizontal drag, every later event up to the next DOWN is passed to the children.
        if (j == MotionEvent.ACTION_CANCEL || j == MotionEvent.ACTION_UP || (j != MotionEvent.ACTION_DOWN && this.isHorizontalDrag)) {
            resetTouch();
            i = false;
        } else {
            switch (j & MotionEvent.ACTION_MASK) {
                default:
                    break;
                case MotionEvent.ACTION_DOWN:
                    this.activePointerId = MotionEventCompat.getPointerId(paramMotionEvent, MotionEventCompat.getActionIndex(paramMotionEvent));
                    if (this.activePointerId != -1) {
                        this.lastY = paramMotionEvent.getRawY();
                        this.downY = this.lastY;
                        this.lastX = paramMotionEvent.getRawX();
                        this.isDragging = false;
                        this.isHorizontalDrag = false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    getActivePointerIndex(paramMotionEvent,
                            this.activePointerId);
                    if (this.activePointerId != -1) {
                        paramMotionEvent.getRawY();
                        processMove(paramMotionEvent);
                    }
                    break;
            }
            // Movements are fed to the tracker until dragging starts, so the velocity at release
            // covers the whole gesture.
            if (!this.isDragging) {
                if (this.velocityTracker == null)
                    this.velocityTracker = VelocityTracker.obtain();
                this.velocityTracker.addMovement(paramMotionEvent);
            }
            if (!this.isDragging)
                i = false;
        }
        return i;
    }

    @Override
    public boolean onTouchEvent(MotionEvent paramMotionEvent) {
        // Returns true so the view keeps receiving the gesture after DOWN. A move that turns out
        // horizontal returns false instead.
        boolean bool = false;
        if (this.velocityTracker == null)
            this.velocityTracker = VelocityTracker.obtain();
        this.velocityTracker.addMovement(paramMotionEvent);
        switch (paramMotionEvent.getAction() & MotionEvent.ACTION_MASK) {
            default:
                break;
            case MotionEvent.ACTION_DOWN:
                this.activePointerId = MotionEventCompat.getPointerId(paramMotionEvent, MotionEventCompat.getActionIndex(paramMotionEvent));
                this.downY = paramMotionEvent.getRawY();
                this.lastY = this.downY;
                this.lastX = paramMotionEvent.getRawX();
                break;
            // On POINTER_DOWN the newest finger becomes the tracked one.
            case MotionEvent.ACTION_POINTER_DOWN:
                int i = MotionEventCompat.getActionIndex(paramMotionEvent);
                this.lastY = paramMotionEvent.getRawY();
                this.lastX = paramMotionEvent.getRawX();
                this.activePointerId = MotionEventCompat.getPointerId(paramMotionEvent, i);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                getActivePointerIndex(paramMotionEvent, this.activePointerId);
                if (this.activePointerId != -1) {
                    this.lastY = paramMotionEvent.getRawY();
                    this.lastX = paramMotionEvent.getRawX();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!this.isDragging) {
                    processMove(paramMotionEvent);
                    if (this.isHorizontalDrag)
                        return bool;
                }
                if (this.isDragging) {
                    getActivePointerIndex(paramMotionEvent,
                            this.activePointerId);
                    if (this.activePointerId != -1) {
                        float f1 = paramMotionEvent.getRawY();
                        // A positive delta means the finger moved up; for example, lastY going
                        // from 500 to 480 gives 20.
                        float f2 = this.lastY - f1;
                        this.lastY = f1;
                        float f3 = this.pendingOffset + f2;
                        this.lastX += f3 - (int) f3;
                        this.pendingOffset = (int) f3;
                        if (this.scrollListener != null)
                            this.scrollListener.onScrolled(f2);
                    }
                    break;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.isDragging) {
                    VelocityTracker v = this.velocityTracker;
                    // Velocity is in pixels per second, capped at the system maximum.
                    v.computeCurrentVelocity(1000, this.maxFlingVelocity);
                    int y = (int) VelocityTrackerCompat.getYVelocity(v, this.activePointerId);
                    getActivePointerIndex(paramMotionEvent, this.activePointerId);
                    if (this.activePointerId != -1) {
                        float f1 = paramMotionEvent.getRawY();
                        int dy = (int) (f1 - this.downY);
                        // A fling needs both distance over minSwipeDistance and speed over
                        // minFlingVelocity, in the same direction. Downward gives onFling(false),
                        // upward gives onFling(true), and anything else cancels.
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
                    // After a dragged release the state is cleared even if the pointer index was
                    // lost, so the next gesture starts fresh.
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
