/*
 * Hides the title bar's pgcLayout only after the watched animation ends. It uses INVISIBLE, so the
 * layout keeps its space.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class TitleBarFadeOutListener extends AnimatorListenerAdapter {
    private DetailTitleBar titleBar;

    TitleBarFadeOutListener(DetailTitleBar view) {
        this.titleBar = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.titleBar.pgcLayout.setVisibility(View.INVISIBLE);
    }
}
