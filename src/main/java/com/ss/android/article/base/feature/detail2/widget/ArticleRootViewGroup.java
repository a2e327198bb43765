/*
 * Wraps the article toolbar and scales it up when a horizontal drag starts inside its bounds. It
 * scales the toolbar back down when a touch starts outside those bounds, or after a quiet period.
 * setDelegate must run first: it creates the handler, keeps the toolbar and its icon list, and
 * waits for the toolbar's first non-empty layout to record its bounds and heights.
 * dispatchTouchEvent tracks each gesture, starts the scale-up or scale-down ValueAnimator with
 * BounceInterpolator, and schedules a collapse 3000 ms after each lift. AnimationStateListener
 * disables the toolbar while a scale runs, refreshes the bounds when it ends, and after a collapse
 * schedules a scroll back to the header 500 ms later.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.ad.splash.utils.HandlerHelper;
import com.ss.android.article.base.R;
import com.ss.android.ad.splash.utils.WeakHandler;

public class ArticleRootViewGroup extends RelativeLayout implements
        HandlerHelper.Callback {

    /**
     * Duration in milliseconds for both the scale-up and the scale-down animation.
     */
    private static final long ANIM_DURATION = 400;
    private static final long DELAY_SHOW_WRITE_COMMENT_LAYOUT = 500;
    /**
     * End value of the scale-up animator and the multiplier for expandedHeight. Example: a 60 px
     * toolbar gives 99.999996, which the int cast turns into 99.
     */
    private static final float SCALE_COEFFICIENT = 1.6666666F;
    /**
     * Becomes SCALE once a move drifts horizontally past touchSlop from the down point. It is
     * reset to CLICK on every down, up and cancel.
     */
    private int gestureState = GESTURE_STATE_CLICK;
    private static final int GESTURE_STATE_CLICK = 0;
    private static final int GESTURE_STATE_SCALE = 1;
    RecyclerView recyclerView;
    private WeakHandler handler;
    private float downX;
    private float downY;
    private float moveX;
    private float moveY;
    private float touchSlop;
    /**
     * Toolbar rectangle in this view's coordinates. It stays null until the first measured layout,
     * and no scaling happens while it is null.
     */
    private Rect viewBounds;
    /**
     * Set by AnimationStateListener. While it is true, touches neither expand nor collapse the
     * toolbar.
     */
    private boolean animating;
    /**
     * Flipped as soon as an animation starts, not when it finishes.
     */
    private boolean expanded;
    View contentView;
    private static final int MSG_SMOOTH_COLLAPSE = 256;
    private static final int MSG_SHOW_WRITE_COMMENT_LAYOUT = 257;

    public ArticleRootViewGroup(Context context) {
        this(context, null);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public ArticleRootViewGroup(Context context, AttributeSet attr) {
        this(context, attr, 0);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public ArticleRootViewGroup(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * One-shot listener that waits for a layout with non-zero right and bottom edges. It then
     * removes itself and records the target's bounds relative to this view, its height and its
     * expanded height.
     */
    final class LayoutChangeListener implements OnLayoutChangeListener {
        private ArticleRootViewGroup outer;
        private View targetView;

        public LayoutChangeListener(View targetView) {
            outer = ArticleRootViewGroup.this;
            this.targetView = targetView;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // A zero right or bottom edge means the view has not been laid out yet, so the
            // listener stays registered for the next pass.
            if (right == 0 || bottom == 0 || targetView == null) {
                return;
            }

            targetView.removeOnLayoutChangeListener(this);
            int[] bounds = null;
            try {
                // The listener is already removed at this point, so if locating the target fails,
                // the bounds stay unset and scaling stays off.
                bounds = UIUtils.getLocationInAncestor(targetView, ArticleRootViewGroup.this);
            } catch (Exception e) {
                return;
            }
            Rect rect = new Rect();
            rect.left = bounds[0];
            rect.top = bounds[1];
            // Example: an offset of (0, 1180) with a 720 by 90 layout gives the rectangle (0,
            // 1180) to (720, 1270).
            rect.right = bounds[0] + (right - left);
            rect.bottom = bounds[1] + (bottom - top);
            outer.viewBounds = rect;
            outer.viewHeight = bottom - top;
            outer.expandedHeight = (int) (outer.viewHeight * SCALE_COEFFICIENT);
            targetView = null;
        }
    }

    /**
     * Damped sine that overshoots 1 and then settles. f(0) = sin(-π/2) + 1 = 0, and f(1) = 2^-10 ×
     * sin(7π/6) + 1 ≈ 0.9995.
     */
    final class BounceInterpolator implements Interpolator {
        private float period = 1.2F;

        public BounceInterpolator() {
        }

        @Override
        public float getInterpolation(float input) {
            return (float) (Math.pow(2, -10 * input) * Math.sin(2 * Math.PI * (input - period / 4) / period) + 1);
        }
    }

    final class AnimationStateListener implements Animator.AnimatorListener {
        private ArticleRootViewGroup outer;

        public AnimationStateListener() {
            outer = ArticleRootViewGroup.this;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // Does the same cleanup as onAnimationEnd but keeps the previous bounds.
            outer.animating = false;
            if (outer.contentView != null) {
                outer.contentView.setEnabled(true);
                if (!outer.expanded) {
                    // After a collapse, handleMsg scrolls the icon list back to the header half a
                    // second later.
                    outer.handler.sendEmptyMessageDelayed(MSG_SHOW_WRITE_COMMENT_LAYOUT, DELAY_SHOW_WRITE_COMMENT_LAYOUT);
                }
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            outer.animating = false;
            if (outer.contentView != null) {
                outer.contentView.setEnabled(true);
                int[] bounds = null;
                try {
                    // Re-measures the toolbar after scaling so that later hit tests use its
                    // current rectangle. If locating it fails, the old bounds stay.
                    bounds = UIUtils.getLocationInAncestor(contentView, ArticleRootViewGroup.this);
                } catch (Exception e) {
                }
                if (bounds != null) {
                    Rect rect = new Rect();
                    rect.left = bounds[0];
                    rect.top = bounds[1];
                    rect.right = bounds[0] + contentView.getWidth();
                    rect.bottom = bounds[1] + contentView.getHeight();
                    viewBounds = rect;
                }
                if (!outer.expanded) {
                    outer.handler.sendEmptyMessageDelayed(MSG_SHOW_WRITE_COMMENT_LAYOUT, DELAY_SHOW_WRITE_COMMENT_LAYOUT);
                }
            }
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
            outer.animating = true;
            if (outer.contentView != null) {
                // The toolbar stays disabled until the animation ends or is cancelled.
                outer.contentView.setEnabled(false);
            }
        }
    }

    /**
     * Switches the share items' style. It is skipped unless the delegate is an
     * ArticleDetailToolBar.
     */
    private void setToolbarScaled(boolean scaled) {
        if (contentView != null && contentView instanceof ArticleDetailToolBar) {
            ((ArticleDetailToolBar) contentView).setIsScaled(scaled);
        }
    }

    /**
     * Starts the collapse, and updates expanded and the toolbar style right away, before the
     * animation runs.
     */
    private void animateScaleDown() {
        Animator scaleDownAnim = getScaleDownAnim();
        scaleDownAnim.setDuration(ANIM_DURATION);
        scaleDownAnim.addListener(new AnimationStateListener());
        scaleDownAnim.setInterpolator(new BounceInterpolator());
        scaleDownAnim.start();
        expanded = false;
        setToolbarScaled(expanded);
    }

    private Animator getScaleDownAnim() {
        // Values run from 1 down to 0.6 and are passed to ScaleDownUpdateListener.
        ValueAnimator animator = ValueAnimator.ofFloat(1, 0.6F);
        animator.addUpdateListener(new ScaleDownUpdateListener(this));
        return animator;
    }

    private Animator getScaleUpAnim() {
        // Values run from 1 up to SCALE_COEFFICIENT and are passed to ScaleUpUpdateListener.
        ValueAnimator animator = ValueAnimator.ofFloat(1, SCALE_COEFFICIENT);
        animator.addUpdateListener(new ScaleUpUpdateListener(this));
        return animator;
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg.what == MSG_SMOOTH_COLLAPSE) {
            // Clears any further collapse messages still queued, so only one collapse runs.
            handler.removeMessages(MSG_SMOOTH_COLLAPSE);
            if (expanded) {
                animateScaleDown();
            }
        } else if (msg.what == MSG_SHOW_WRITE_COMMENT_LAYOUT) {
            handler.removeMessages(MSG_SHOW_WRITE_COMMENT_LAYOUT);
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A down or move cancels a pending auto-collapse, which keeps the toolbar expanded while
        // it is being touched.
        if (ev.getAction() == MotionEvent.ACTION_DOWN ||
                ev.getAction() == MotionEvent.ACTION_MOVE) {
            handler.removeMessages(MSG_SMOOTH_COLLAPSE);
        }
        if (ev.getAction() == MotionEvent.ACTION_CANCEL ||
                ev.getAction() == MotionEvent.ACTION_UP) {
            // Each lift or cancel queues another collapse 3000 ms later; a later down or move
            // removes it again.
            handler.sendEmptyMessageDelayed(MSG_SMOOTH_COLLAPSE, 3000);
        }
        float x = ev.getX();
        float y = ev.getY();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            gestureState = GESTURE_STATE_CLICK;
            downX = ev.getX();
            downY = ev.getY();
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            moveX = ev.getX();
            moveY = ev.getY();
            float xOffset = Math.abs(moveX - downX);
            float yOffset = Math.abs(moveY - downY);
            // Only horizontal drift counts; a vertical move of any size leaves the gesture a
            // click.
            if (xOffset > touchSlop) {
                gestureState = GESTURE_STATE_SCALE;
            }
        }
        // The decision uses the down point, so a gesture that starts outside the toolbar collapses
        // it even if the finger moves inside.
        if ((viewBounds != null) && !animating) {
            if (viewBounds.contains((int) downX, (int) downY)) {
                // Example: with a touchSlop of 16, a down inside the bounds followed by a 20 px
                // sideways move expands the toolbar once. Later events see expanded and do
                // nothing.
                if (gestureState == GESTURE_STATE_SCALE && !expanded) {
                    Animator anim = getScaleUpAnim();
                    anim.setDuration(ANIM_DURATION);
                    anim.addListener(new AnimationStateListener());
                    anim.setInterpolator(new BounceInterpolator());
                    anim.start();
                    expanded = true;
                    setToolbarScaled(expanded);
                }
            } else {
                // Because expanded is cleared as soon as the collapse starts, this fires once per
                // collapse.
                if (expanded) {
                    animateScaleDown();
                }
            }
        }
        if (ev.getAction() == MotionEvent.ACTION_UP ||
                ev.getAction() == MotionEvent.ACTION_CANCEL) {
            gestureState = GESTURE_STATE_CLICK;
        }
        // Touches are only observed here and are always passed on.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Both fields are filled by LayoutChangeListener from the delegate's first laid-out height.
     */
    int viewHeight;
    int expandedHeight;

    /**
     * Must run before any touch reaches this view, because dispatchTouchEvent uses handler; a null
     * view is ignored. A later call keeps the same handler and adds a layout listener for the new
     * view.
     */
    public void setDelegate(View contentView) {
        if (contentView != null) {
            if (handler == null) {
                handler = new WeakHandler(Looper.getMainLooper(), this);
            }
            this.contentView = contentView;
            recyclerView = (RecyclerView) contentView.findViewById(R.id.icon_list);
            View.OnLayoutChangeListener layoutListener = new LayoutChangeListener(contentView);
            contentView.addOnLayoutChangeListener(layoutListener);
        }
    }
}
