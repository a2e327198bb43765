/*
 * Holds the state that the bar animation listeners share: the presenter, the title bar and tool
 * bar, and package-visible slots for show and hide animators and listeners. setChildrenEnabled
 * turns every direct child of both bars on or off, and the listeners use it to block taps while a
 * fade runs.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.ss.android.article.base.feature.detail2.presenter.DetailPresenter;
import com.ss.android.article.base.feature.detail2.widget.DetailTitleBar;
import com.ss.android.article.base.feature.detail2.widget.DetailToolBar;

public final class DetailBarsAnimator {
    ValueAnimator hideAnimator;
    ValueAnimator showAnimator;
    DetailTitleBar titleBar;
    DetailToolBar toolBar;
    DetailPresenter presenter;
    Animator.AnimatorListener hideListener;
    Animator.AnimatorListener showListener;

    public DetailBarsAnimator(DetailPresenter detailPresenter, DetailTitleBar titleBar, DetailToolBar toolBar) {
        this.presenter = detailPresenter;
        this.titleBar = titleBar;
        this.toolBar = toolBar;
    }

    final void setChildrenEnabled(boolean enabled) {
        for (int i = 0; i < titleBar.getChildCount(); i++) {
            titleBar.getChildAt(i).setEnabled(enabled);
        }

        for (int i = 0; i < toolBar.getChildCount(); i++) {
            toolBar.getChildAt(i).setEnabled(enabled);
        }
    }
}
