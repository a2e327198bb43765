/*
 * Records an expand animation's progress in the fragment's animationState: 1 from start and 2 once
 * it ends. FadeAnimatorListener writes the same field with the same values, so the field holds
 * whichever animator reported last.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ExpandAnimatorListener extends AnimatorListenerAdapter {

    private NewArticleDetailFragment fragment;

    ExpandAnimatorListener(NewArticleDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.fragment.animationState = 2;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        this.fragment.animationState = 1;
    }
}
