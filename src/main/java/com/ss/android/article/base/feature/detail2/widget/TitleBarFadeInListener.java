/*
 * Makes the title bar's pgcLayout visible as soon as the watched animation starts, so the layout
 * is shown for the whole animation.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class TitleBarFadeInListener extends AnimatorListenerAdapter {
    private DetailTitleBar titleBar;

    TitleBarFadeInListener(DetailTitleBar view) {
        this.titleBar = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.titleBar.pgcLayout.setVisibility(View.VISIBLE);
    }
}
