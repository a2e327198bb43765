package com.ss.android.account.customview.slidingdrawer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A panel that slides up from the bottom: its first child is the content, shown expandedOffset
 * pixels below the top when open. The content can be dragged down to close it.
 */
public class SuperSlidingDrawer extends FrameLayout {
    public boolean slideEnabled = true;
    private int expandedOffset;
    private boolean closedOnTouchOutside;
    private boolean dragFullView = true;
    private OnDrawerClosedListener closeListener;
    private OnDrawerSlideListener slideListener;
    private ValueAnimator animator;
    private final int touchSlop;
    private float downY;
    private float downTranslation;
    private boolean dragging;

    public SuperSlidingDrawer(Context context) {
        this(context, null);
    }

    public SuperSlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setExpandedOffset(int offset) {
        this.expandedOffset = offset;
        requestLayout();
    }

    public void setClosedOnTouchOutside(boolean closedOnTouchOutside) {
        this.closedOnTouchOutside = closedOnTouchOutside;
    }

    public void setIsDragFullView(boolean dragFullView) {
        this.dragFullView = dragFullView;
    }

    public void setOnDrawerCloseListener(OnDrawerClosedListener listener) {
        this.closeListener = listener;
    }

    public void setOnDrawerScrollListener(OnDrawerSlideListener listener) {
        this.slideListener = listener;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private float closedTranslation() {
        return getHeight() > 0 ? getHeight() - expandedOffset : getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = content();
        if (content != null && expandedOffset != 0) {
            content.offsetTopAndBottom(expandedOffset - content.getTop());
        }
    }

    private void moveTo(float translation) {
        View content = content();
        if (content == null) {
            return;
        }
        content.setTranslationY(translation);
        if (slideListener != null) {
            slideListener.onDrawerSlide(1f - translation / closedTranslation());
        }
    }

    public void open() {
        cancelAnimation();
        moveTo(0f);
        if (slideListener != null) {
            slideListener.onDrawerOpened();
        }
    }

    public void close() {
        cancelAnimation();
        moveTo(closedTranslation());
        if (closeListener != null) {
            closeListener.onDrawerClosed();
        }
    }

    public void animateOpen() {
        View content = content();
        if (content != null && content.getTranslationY() == 0f && getHeight() == 0) {
            content.setTranslationY(closedTranslation());
        }
        animateTo(0f, true);
    }

    public void animateClose() {
        animateTo(closedTranslation(), false);
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void animateTo(float target, final boolean opening) {
        View content = content();
        if (content == null) {
            return;
        }
        cancelAnimation();
        animator = ValueAnimator.ofFloat(content.getTranslationY(), target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    return;
                }
                if (opening) {
                    if (slideListener != null) {
                        slideListener.onDrawerOpened();
                    }
                } else if (closeListener != null) {
                    closeListener.onDrawerClosed();
                }
            }
        });
        animator.start();
    }

    private boolean isOnContent(MotionEvent ev) {
        View content = content();
        return content != null && ev.getY() >= content.getTop() + content.getTranslationY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!slideEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                View content = content();
                downTranslation = content != null ? content.getTranslationY() : 0f;
                dragging = false;
                return closedOnTouchOutside && !isOnContent(ev);
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop && (dragFullView || downY - downTranslation < getHeight() / 4f)) {
                    dragging = true;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!slideEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    moveTo(Math.max(0f, downTranslation + ev.getY() - downY));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    View content = content();
                    if (content != null && content.getTranslationY() > closedTranslation() / 3f) {
                        animateClose();
                    } else {
                        animateOpen();
                    }
                } else if (closedOnTouchOutside && !isOnContent(ev)) {
                    animateClose();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /**
     * Told when the drawer has closed.
     */
    public interface OnDrawerClosedListener {
        void onDrawerClosed();
    }

    /**
     * Told of the drawer's position (1 open, 0 closed) and when it has opened.
     */
    public interface OnDrawerSlideListener {
        void onDrawerSlide(float offset);

        void onDrawerOpened();
    }
}
