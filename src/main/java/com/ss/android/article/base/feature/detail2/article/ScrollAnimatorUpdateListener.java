/*
 * Drives the comment panel's web view from a ValueAnimator. On each frame it casts the animated
 * value to Integer and scrolls the web view to that vertical offset, keeping x at 0.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.animation.ValueAnimator;

final class ScrollAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private NewArticleDetailFragment fragment;

    ScrollAnimatorUpdateListener(NewArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int scrollY = (Integer) animation.getAnimatedValue();
        this.fragment.commentPanel.webView.scrollTo(0, scrollY);
    }
}
