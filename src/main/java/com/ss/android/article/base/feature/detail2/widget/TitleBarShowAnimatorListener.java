/*
 * Makes sure the title bar's pgcLayout is visible when the watched animation starts. It calls
 * setVisibility only when the layout is not already VISIBLE, and it never hides it.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TitleBarShowAnimatorListener extends AnimatorListenerAdapter {
    private DetailTitleBar titleBar;

    public TitleBarShowAnimatorListener(DetailTitleBar view) {
        this.titleBar = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.titleBar.pgcLayout.getVisibility() != View.VISIBLE) {
            this.titleBar.pgcLayout.setVisibility(View.VISIBLE);
        }
    }
}
