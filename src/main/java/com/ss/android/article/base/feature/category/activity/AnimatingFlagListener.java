/*
 * Keeps the grid's isAnimationEnd flag in step with an animator: it is cleared when the animation
 * starts and set again when it ends, so the grid can tell whether one is running.
 */
package com.ss.android.article.base.feature.category.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimatingFlagListener extends AnimatorListenerAdapter
{
    private DragGridView dragGridView;

    AnimatingFlagListener(DragGridView dragGridView)
    {
        this.dragGridView = dragGridView;
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        this.dragGridView.isAnimationEnd = true;
    }

    @Override
    public final void onAnimationStart(Animator animator)
    {
        this.dragGridView.isAnimationEnd = false;
    }
}
