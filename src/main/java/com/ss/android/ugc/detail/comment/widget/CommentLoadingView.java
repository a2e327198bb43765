/*
 * Shows a loading indicator that spins continuously while it is attached and visible. Each
 * constructor builds the rotation once. Three hooks then start or clear it: attaching to a window,
 * detaching, and visibility changes.
 */
package com.ss.android.ugc.detail.comment.widget;

import android.content.Context;
import android.support.v7.widget.b;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class CommentLoadingView extends b {

    private Animation rotateAnimation;

    public CommentLoadingView(Context context) {
        super(context);
        initAnimation();
    }

    public CommentLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimation();
    }

    public CommentLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimation();
    }

    private void initAnimation() {
        // The pivot is half the view's own width and height, so the view turns about its center:
        // one full turn per 1000 ms, linear, repeating forever.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1000L);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.getVisibility() == View.VISIBLE) {
            startAnimation(rotateAnimation);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless rotation once the view leaves the window.
        clearAnimation();
    }

    @Override
    public void setVisibility(int visibility) {
        // Read before super.setVisibility so a change can be detected; setting the same value
        // again leaves a running animation untouched.
        int lastVisibility = getVisibility();
        super.setVisibility(visibility);
        if (visibility != lastVisibility) {
            if (visibility != View.VISIBLE) {
                clearAnimation();
            } else {
                startAnimation(rotateAnimation);
            }
        }
    }
}
