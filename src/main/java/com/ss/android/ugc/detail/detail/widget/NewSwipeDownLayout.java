/*
 * Turns vertical drags and back key presses inside this FrameLayout into SwipeDownListener
 * callbacks, without moving anything itself. dispatchTouchEvent records raw screen Y for every
 * event and then runs normal dispatch to children. onTouchEvent, called after that dispatch,
 * reports one-step deltas once the drag passes touch slop. A nested scrolling child that leaves
 * vertical distance unconsumed also feeds onTouchMove, and it turns on interception so that later
 * moves reach onTouchEvent. On up or cancel the pointer velocity goes to onTouchUp. A down outside
 * the layout's screen bounds goes to onTouchDown, and the rest of that gesture is refused.
 */
package com.ss.android.ugc.detail.detail.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.NestedScrollingParentHelper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.bytedance.common.utility.Logger;

/**
 * 新的滑动关闭控件
 */
@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class NewSwipeDownLayout extends FrameLayout implements NestedScrollingParent {

    private static final String TAG = "NewSwipeDownLayout";
    /**
     * 是否拖动中
     */
    private boolean isDragging = false;
    /**
     * 是否正在触摸屏幕
     */
    private boolean isTouching = false;
    /**
     * 是否正在拦截触摸事件
     */
    private boolean intercepting = false;
    /**
     * 按下位置在控件外并已交给监听器，本次手势的后续事件不再分发
     */
    private boolean touchConsumed = false;
    /**
     * 最小触发
     */
    private int touchSlop;
    /**
     * 最大滑动速度
     */
    private int maxFlingVelocity;
    /**
     * 触摸ID
     */
    private int activePointerId;
    /**
     * 速度追踪器
     */
    private VelocityTracker velocityTracker;
    /**
     * Y轴按下位置
     */
    private float downY;
    /**
     * 当前Y轴位置
     */
    private float currentY;
    /**
     * 上一次Y轴位置
     */
    private float previousY;
    /**
     * 嵌套滑动助手
     */
    private NestedScrollingParentHelper nestedScrollHelper;
    /**
     * 滑动关闭监听器
     */
    private SwipeDownListener swipeDownListener;
    /**
     * 滑动关闭监听器
     */
    public interface SwipeDownListener {

        /**
         * Called only for a down outside the layout's screen bounds while a listener is set. The
         * return value is not read.
         */
        boolean onTouchDown();

        /**
         * Receives one-step vertical deltas in pixels, positive when the finger moves down, from
         * direct drags and from unconsumed nested scroll. The return value is not read.
         */
        boolean onTouchMove(float offsetY);

        /**
         * Velocities are in pixels per second for the active pointer, capped at the scaled maximum
         * fling velocity.
         */
        void onTouchUp(float velocityY, float velocityX);

        /**
         * Fired when a back key release completes a press that this layout started tracking.
         */
        void onBackPressed();

    }

    public NewSwipeDownLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public NewSwipeDownLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewSwipeDownLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NewSwipeDownLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr,
                              @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**
     * 初始化
     */
    private void init() {
        // Slop and fling cap come from the scaled configuration, so both thresholds follow screen
        // density.
        ViewConfiguration viewConfig = ViewConfiguration.get(getContext());
        touchSlop = viewConfig.getScaledTouchSlop();
        maxFlingVelocity = viewConfig.getScaledMaximumFlingVelocity();
        nestedScrollHelper = new NestedScrollingParentHelper(this);
    }

    /**
     * 按键拦截|返回键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Without a dispatcher state the press cannot be tracked, so the back key gets default
            // handling.
            if (getKeyDispatcherState() == null) {
                return super.dispatchKeyEvent(event);
            }

            // Only the first down starts tracking, not auto repeats. Any down with repeat count 0
            // is consumed.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                KeyEvent.DispatcherState state = getKeyDispatcherState();
                if (state != null) {
                    state.startTracking(event, this);
                }

                return true;
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                KeyEvent.DispatcherState state = getKeyDispatcherState();
                // An untracked or canceled up falls through to default handling. A tracked up is
                // consumed even when no listener is set.
                if (state != null && state.isTracking(event) && !event.isCanceled()) {
                    if (swipeDownListener != null) {
                        swipeDownListener.onBackPressed();
                    }
                    return true;
                }
            }

            return super.dispatchKeyEvent(event);
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * 事件分发
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean result;
        int actionMasked = event.getActionMasked();

        // After an outside down was handed to the listener, every later event until the next down
        // is refused and never reaches children.
        if (actionMasked != MotionEvent.ACTION_DOWN && touchConsumed) {
            result = false;
        } else {
            if (actionMasked == MotionEvent.ACTION_DOWN) {
                // Each down clears drag and intercept state before children see it, so
                // interception switched on by a nested scroll lasts for at most one gesture.
                isDragging = false;
                intercepting = false;
                touchConsumed = false;
                // Raw screen coordinates are compared with getLocationOnScreen, so both the bounds
                // test and the deltas are measured in screen space.
                downY = event.getRawY();
                currentY = downY;
                previousY = downY;
                float downX = event.getRawX();
                activePointerId = event.getPointerId(event.getActionIndex());
                int[] location = new int[2];
                getLocationOnScreen(location);

                // 手指按在了控件外
                if (downX < location[0] || downX >= getWidth() + location[0] || downY < location[1]
                        || downY >= getHeight() + location[1]) {
                    // With a listener, the outside down goes to onTouchDown and the gesture is
                    // refused. Without one, the down falls through and is dispatched normally, and
                    // isTouching is left unchanged.
                    if (swipeDownListener != null) {
                        this.swipeDownListener.onTouchDown();
                        touchConsumed = true;
                        return false;
                    }
                } else {
                    // isTouching lets onNestedScroll switch on interception only while a finger is
                    // down inside the layout.
                    isTouching = true;
                    if (Logger.debug()) {
                        Logger.e(TAG, "setTouching : true");
                    }
                }
            } else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                int index = event.getActionIndex();
                // The new finger becomes the active pointer, and the delta restarts from the
                // current raw Y so the switch adds no step.
                currentY = event.getRawY();
                previousY = currentY;
                activePointerId = event.getPointerId(index);
            } else if (actionMasked == MotionEvent.ACTION_MOVE) {
                // The tracker is created on the first move. A gesture with no move therefore never
                // reaches onTouchUp.
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.clear();
                }

                velocityTracker.addMovement(event);
                // Positions advance only while the active pointer is still in the event. previousY
                // takes the old value, so onTouchEvent sees a one-step delta.
                if (event.findPointerIndex(this.activePointerId) != -1) {
                    previousY = currentY;
                    currentY = event.getRawY();
                }
            } else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
                int pointerIndex = event.getActionIndex();
                int pointerId = event.getPointerId(pointerIndex);
                // Raw Y follows the first remaining pointer, so restart the delta from its position.
                int remainingIndex = pointerIndex == 0 ? 1 : 0;
                // getRawY minus getY is the screen offset for pointer 0. Adding it to the
                // remaining pointer's local Y gives that pointer's raw Y. For example, local 400
                // plus (raw 600 minus local 500) gives 500. Only indices 0 and 1 are considered.
                currentY = event.getY(remainingIndex) + event.getRawY() - event.getY();
                previousY = currentY;
                // If the lifted finger was the active one, the other of the first two pointers
                // takes over.
                if (pointerId == activePointerId) {
                    int newIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newIndex);
                }
            } else if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                isTouching = false;
                if (Logger.debug()) {
                    Logger.e(TAG, "setTouching : false");
                }
                if (velocityTracker != null) {
                    // Units of 1000 give pixels per second, clamped to the scaled maximum fling
                    // velocity.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocityY = velocityTracker.getYVelocity(activePointerId);
                    float velocityX = velocityTracker.getXVelocity(activePointerId);
                    if (Logger.debug()) {
                        Log.e(TAG, "velocityY : " + velocityY + "    velocityX : " + velocityX);
                    }
                    if (Logger.debug()) {
                        Log.e(TAG, "recycleVelocityTracker()");
                    }

                    // Both velocities are read before recycling, and the field is cleared so the
                    // next gesture obtains a fresh tracker.
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }

                    // swipeDownListener
                    if (swipeDownListener != null) {

                        if (Logger.debug()) {
                            Logger.e(TAG, "onTouchUp from ACTION_UP OR ACTION_CANCEL");
                        }
                        this.swipeDownListener.onTouchUp(velocityY, velocityX);
                    }

                }
            }

            // Children receive every event that is not refused. The layout reports the event as
            // handled whatever they return, so the rest of the gesture keeps coming here.
            super.dispatchTouchEvent(event);
            result = true;
        }

        return result;
    }

    /**
     * 滑动处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached for moves only when no child handled the event or when interception is on.
        // currentY and previousY were already updated in dispatchTouchEvent, which runs first.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {

            // Dragging starts once the finger has moved past touch slop from the down point in
            // either direction. With slop 24, a down at 300 and a raw Y of 325, the distance is
            // 25, which starts it.
            if (!isDragging && event.findPointerIndex(this.activePointerId) != -1 && Math.abs(event.getRawY() - downY) > touchSlop) {
                this.isDragging = true;
            }

            if (this.isDragging && event.findPointerIndex(activePointerId) != -1) {
                // This is the last step, not the total: previous 310 and current 318 report 8.
                float offsetY = currentY - previousY;
                if (swipeDownListener != null) {
                    if (Logger.debug()) {
                        Log.e(TAG, "onTouchMove from ACTION_MOVE :" + offsetY);
                    }
                    this.swipeDownListener.onTouchMove(offsetY);
                }
            }
        }

        // Returning true for every action, including down, keeps later events of the gesture
        // coming here when no child takes them.
        return true;
    }

    /**
     * 是否拦截触摸事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // True only after a nested scroll left vertical distance unconsumed during this gesture;
        // the next down resets it.
        return intercepting;
    }

    // Left empty so that children cannot switch off the interception above; the request is not
    // passed to ancestors either.
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    // /////////////////////////////////////////////////////////////////////////////////////////////
    //
    // 嵌套滚动机制
    //
    // /////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 滑动开始（NestedScrollingParent）
     */
    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Only the vertical axis alone is accepted; a mask that also has the horizontal axis is
        // refused.
        return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL;
    }

    /**
     * 滑动开始（NestedScrollingParent）
     */
    @Override
    public void onNestedScrollAccepted(View child, View target, int nestedScrollAxes) {
        if (nestedScrollAxes == SCROLL_AXIS_VERTICAL) {
            nestedScrollHelper.onNestedScrollAccepted(child, target, nestedScrollAxes);
        }
    }

    /**
     * 预滑动（NestedScrollingParent）
     */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {

    }

    /**
     * 滚动（NestedScrollingParent）
     */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Distance the child could not scroll is passed on as a drag with its sign flipped to
        // finger direction. Dragging down 30 pixels when the child has no more to scroll gives
        // dyUnconsumed of minus 30 and onTouchMove of 30.
        if (dyUnconsumed != 0) {
            if (Logger.debug()) {
                Log.e(TAG, "onTouchMove from onNestedScroll : dyUnconsumed :" + dyUnconsumed);
            }
            if (swipeDownListener != null) {
                this.swipeDownListener.onTouchMove(-dyUnconsumed);
            }
            // Dragging is marked so that later intercepted moves report at once, without the slop
            // check.
            if (isTouching) {
                intercepting = true;
                isDragging = true;
            }
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // Flings are left to the child in both stages; release speed reaches the listener only
        // through onTouchUp.
        return false;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    /**
     * 滑动结束（NestedScrollingParent）
     */
    @Override
    public void onStopNestedScroll(View target) {
        nestedScrollHelper.onStopNestedScroll(target);
    }

    /**
     * 获取嵌套滑动轴（NestedScrollingParent）
     */
    @Override
    public int getNestedScrollAxes() {
        return nestedScrollHelper.getNestedScrollAxes();
    }

    // /////////////////////////////////////////////////////////////////////////////////////////////
    //
    // 自定义属性&方法
    //
    // /////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 通过layoutId设置内容视图
     */
    public void setContentView(@LayoutRes int layoutId) {
        // Ids of zero or less are ignored and the current children are kept. Otherwise the
        // existing children are removed before the layout is inflated into this one.
        if (layoutId > 0) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            removeAllViews();
            layoutInflater.inflate(layoutId, this);
        }
    }

    /**
     * 通过view设置内容视图
     */
    public void setContentView(View view) {
        removeAllViews();
        addView(view);
    }

    /**
     * 设置滑动关闭监听器
     */
    public void setSwipeDownListener(SwipeDownListener listener) {
        // Passing null stops all callbacks. Tracked back key presses are still consumed, and
        // outside downs are then dispatched normally.
        this.swipeDownListener = listener;
    }

}
