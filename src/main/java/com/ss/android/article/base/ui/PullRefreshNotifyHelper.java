/*
 * Manages a placeholder notify view for a list, with a full height in pixels read from a dimension
 * resource. getView lazily creates it hidden at zero height. animateIn scales a banner and a head
 * view in and then posts ShowNotifyRunnable to expand the placeholder, while dismiss,
 * onRefreshScroll and collapse shrink it again. The notify view, its full height and the shared
 * height animator are package-visible so the listener and runnable classes can read them. The
 * animator is built once and reused until cancelAnimations drops it.
 */
package com.ss.android.article.base.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;

import com.bytedance.common.utility.UIUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ss.android.article.base.R;

public final class PullRefreshNotifyHelper {
    private Context context;
    View notifyView;
    int notifyHeight;
    ValueAnimator animator;

    public PullRefreshNotifyHelper(Context context) {
        this.context = context;
        this.notifyHeight =
            this.context.getResources().getDimensionPixelOffset(R.dimen.notify_view_height);
    }

    /**
     * Does nothing unless the notify view exists and is visible. Without animation, the height
     * goes to 0 and the view is hidden at once. With animation, the shared animator runs from
     * notifyHeight to 0 over 200 ms, and NotifyVisibilityListener hides the view at the end.
     */
    private void collapse(boolean animated) {
        if (notifyView != null && notifyView.getVisibility() == View.VISIBLE) {
            if (!animated) {
                UIUtils.updateLayout(notifyView, -3, 0);
                UIUtils.setViewVisibility(notifyView, View.GONE);
            } else {
                // The animator and its listeners are created once and bound to the current notify
                // view. getView never replaces an existing view, so reusing them stays valid.
                if (animator == null) {
                    animator = ValueAnimator.ofInt(this.notifyHeight, 0)
                    .setDuration(200);
                    animator.addListener(new CollapseAnimatorListener(notifyView, new NotifyVisibilityListener(this)));
                    animator.addUpdateListener(new HeightUpdateListener(notifyView));
                    animator.setInterpolator(new LinearInterpolator());
                } else {
                    // Cancelling a run still in progress and then starting again makes the
                    // animation restart from the full height, not from where it stopped.
                    animator.cancel();
                }
                animator.start();
            }
        }
    }

    /**
     * The measured height counts only while the notify view is VISIBLE; a missing or hidden view
     * counts as 0.
     */
    private int getVisibleHeight() {
        return (notifyView != null && notifyView.getVisibility() == View.VISIBLE) ?
                notifyView.getHeight() : 0;
    }

    public final View getView() {
        if (notifyView == null) {
            notifyView = new View(context);
            // AbsListView layout params with height 0 let the view sit in a list while taking no
            // space until ShowNotifyRunnable sets its height.
            notifyView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            notifyView.setVisibility(View.GONE);
        }
        return notifyView;
    }

    public final void dismiss(final View bannerView) {
        boolean animated = false;

        // Animation is used only when the banner and the notify view are both visible and the
        // notify view is attached to a parent. Otherwise both are hidden immediately.
        if (bannerView == null || bannerView.getVisibility() != View.VISIBLE
                || notifyView == null || notifyView.getVisibility() != View.VISIBLE
                || notifyView.getParent() == null) {
            animated = false;
        } else {
            animated = true;
        }

        // The notify view collapses first, whether or not the banner needs hiding.
        collapse(animated);

        if (bannerView == null || bannerView.getVisibility() != View.VISIBLE) {
            return;
        }

        if (!animated) {
            UIUtils.setViewVisibility(bannerView, View.GONE);
        } else {
            // Slides the banner up by its own full height (Y from 0 to -1 times its height) over
            // 200 ms. HideViewAnimationListener then sets it GONE.
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, -1.0f);
            animation.setDuration(200);
            animation.setInterpolator(new LinearInterpolator());
            animation.setAnimationListener(new HideViewAnimationListener(bannerView));
            bannerView.clearAnimation();
            bannerView.startAnimation(animation);
        }
    }

    public final void animateIn(final View bannerView, final View headView) {
        if (headView == null || bannerView == null) {
            return;
        }
        UIUtils.setViewVisibility(headView, View.VISIBLE);
        UIUtils.setViewVisibility(bannerView, View.VISIBLE);

        // The banner grows from 95% width and 70% opacity in 30 ms. The head view grows from 80%
        // on both axes in 300 ms using PeakInterpolator.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(bannerView, "ScaleX", 0.95f, 1.0f);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(bannerView, "alpha", 0.7f, 1.0f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(headView, "ScaleY", 0.8f, 1.0f);
        ObjectAnimator scaleY2Anim = ObjectAnimator.ofFloat(headView, "ScaleX", 0.8f, 1.0f);

        scaleXAnim.setInterpolator(new AccelerateInterpolator());
        scaleY2Anim.setInterpolator(new PeakInterpolator());
        scaleYAnim.setInterpolator(new PeakInterpolator());

        AnimatorSet bannerViewAnim = new AnimatorSet();
        bannerViewAnim.playTogether(scaleXAnim, alphaAnim);
        AnimatorSet headAnim = new AnimatorSet();
        headAnim.playTogether(scaleY2Anim, scaleYAnim);

        bannerViewAnim.setDuration(30);
        headAnim.setDuration(300);

        bannerViewAnim.start();
        headAnim.start();

        // Posting runs the expansion on a later pass of the UI thread's queue, not inside this
        // call.
        if (notifyView != null) {
            notifyView.post(new ShowNotifyRunnable(this));
        }
    }

    public final void onRefreshScroll(final PullToRefreshBase<?> refreshBase,
                                      final int offsetX, final int offsetY) {
        // Acts only when offsetY is 0 and offsetX is not 0; any other offsets, or a null refresh
        // base, are ignored.
        if (refreshBase == null || offsetY != 0 || offsetX == 0) {
            return;
        }

        int notifyHeight = PullRefreshNotifyHelper.this.getVisibleHeight();
        // While the notify view shows, the refresh base receives the negated notify height unless
        // it is in manual refresh. The notify view then collapses at once without animation.
        if (notifyHeight > 0) {
            if (refreshBase.getState() != PullToRefreshBase.State.MANUAL_REFRESHING) {
                refreshBase.b(-notifyHeight);
            }
            PullRefreshNotifyHelper.this.collapse(false);
        }
    }

    /**
     * True when the notify view is missing, hidden or zero in height.
     */
    public final boolean isCollapsed() {
        return PullRefreshNotifyHelper.this.getVisibleHeight() == 0;
    }

    public final void cancelAnimations() {
        if (animator != null) {
            // Listeners are removed before cancel so the cancel reaches neither
            // NotifyVisibilityListener nor the height listener. Nulling the field makes the next
            // animated collapse build a new animator.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }
}
