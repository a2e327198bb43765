/*
 * Builds fade, shake and slide animators for views and returns them unstarted, so callers must
 * call start(). Alpha and translation animators are cached per view under keyed tags and
 * reconfigured on each call, so repeated calls on one view reuse a single animator instead of
 * stacking several.
 */
package com.ss.android.account.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.ss.android.account.R;

public final class ViewAnimators {
    /**
     * Shared by every alpha and translation animator built here.
     */
    private static final Interpolator interpolator = new DecelerateInterpolator();

    /**
     * Fades the specified view in.
     */
    public static Animator fadeIn(final View view) {
        return fadeInWithListener(view, null);
    }

    /**
     * Fades the specified view in with an animator listener.
     */
    public static Animator fadeInWithListener(final View view, final Animator.AnimatorListener listener) {
        final Animator animation = animateAlpha(view, 0f, 1f, 260L, listener);
        return animation;
    }

    /**
     * Fades the specified view in quickly.
     */
    public static Animator fadeInQuick(final View view) {
        final Animator animation = animateAlpha(view, 0f, 1f, 100L, null);
        return animation;
    }

    /**
     * Fades the specified view out.
     */
    public static Animator fadeOut(final View view) {
        final Animator animation = animateAlpha(view, 1f, 0f, 260L, null);
        return animation;
    }

    /**
     * Shakes the specified view.
     */
    public static Animator shake(final View view) {
        // Moves from 0 to minus 5 dp, truncated to whole pixels: at density 2.0 that is -10 px, at
        // 1.5 it is -7 px. The cycle interpolator runs 5 full sine cycles in 600 ms, swinging the
        // view to both sides of its rest position.
        final Animator animation = ObjectAnimator.ofFloat(view, "translationX", 0, -(int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, view.getResources().getDisplayMetrics()));
        animation.setInterpolator(new CycleInterpolator(5.0f));
        animation.setDuration(600);
        return animation;
    }

    private static Animator animateAlpha(final View view, final float startAlpha, final float endAlpha, long duration,
                                         Animator.AnimatorListener listener) {
        // One alpha animator per view lives under view_animation_alpha_tag; a reused one has its
        // start delay cleared so an earlier delay does not carry over.
        ObjectAnimator alphaAnimation = (ObjectAnimator) view.getTag(R.id.view_animation_alpha_tag);
        if (alphaAnimation == null) {
            alphaAnimation = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha);
            view.setTag(R.id.view_animation_alpha_tag, alphaAnimation);
        } else {
            alphaAnimation.setStartDelay(0);
        }
        // Listeners are removed before cancel, so cancelling a running fade fires none of the
        // previous caller's callbacks and only the new listener, if any, stays attached.
        alphaAnimation.removeAllListeners();
        if (alphaAnimation.isRunning()) {
            alphaAnimation.cancel();
        }
        if (listener != null) {
            alphaAnimation.addListener(listener);
        }
        // Values, interpolator and duration are set on every call, since a reused animator still
        // holds the last caller's settings.
        alphaAnimation.setFloatValues(startAlpha, endAlpha);
        alphaAnimation.setInterpolator(interpolator);
        alphaAnimation.setDuration(duration);
        return alphaAnimation;
    }

    public static void cancelAnimation(View view) {
        // Reads the view's plain tag, not the keyed tags used above, and expects it to be an
        // Animator when set; listeners are removed first so cancel fires no callbacks.
        boolean isAnimationRunning = view.getTag() != null && ((Animator) view.getTag()).isRunning();
        if (isAnimationRunning) {
            ((Animator) view.getTag()).removeAllListeners();
            ((Animator) view.getTag()).cancel();
        }
    }

    public static Animator animateTranslationX(final View view, int startX, int end) {
        // Same per-view caching as the alpha animator, under view_animation_transX_tag.
        ObjectAnimator transXAnimation = (ObjectAnimator) view.getTag(R.id.view_animation_transX_tag);
        if (transXAnimation == null) {
            transXAnimation = ObjectAnimator.ofFloat(view, "translationX", startX, end);
            view.setTag(R.id.view_animation_transX_tag, transXAnimation);
        } else {
            transXAnimation.setStartDelay(0);
        }
        // Here listeners are cleared only when the animator is running, and after cancel, so they
        // still receive the cancel and end callbacks; listeners on an idle animator are kept.
        if (transXAnimation.isRunning()) {
            transXAnimation.cancel();
            transXAnimation.removeAllListeners();
        }
        transXAnimation.setFloatValues(startX, end);
        transXAnimation.setInterpolator(interpolator);
        transXAnimation.setDuration(260);
        return transXAnimation;
    }

    public static Animator animateTranslationY(final View view, int startY, int end) {
        // Mirrors animateTranslationX for the Y axis under view_animation_transY_tag, with the
        // same 260 ms duration and listener handling.
        ObjectAnimator transYAnimation = (ObjectAnimator) view.getTag(R.id.view_animation_transY_tag);
        if (transYAnimation == null) {
            transYAnimation = ObjectAnimator.ofFloat(view, "translationY", startY, end);
            view.setTag(R.id.view_animation_transY_tag, transYAnimation);
        } else {
            transYAnimation.setStartDelay(0);
        }
        if (transYAnimation.isRunning()) {
            transYAnimation.cancel();
            transYAnimation.removeAllListeners();
        }
        transYAnimation.setFloatValues(startY, end);
        transYAnimation.setInterpolator(interpolator);
        transYAnimation.setDuration(260);
        return transYAnimation;
    }
}
