/*
 * At animation end, removes mineTipView from the main activity's coordinator layout, but only
 * while the activity's views are valid.
 */
package com.ss.android.article.base.feature.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ViewRemoveAnimatorListener extends AnimatorListenerAdapter {
    private ArticleMainActivity mainActivity;

    ViewRemoveAnimatorListener(ArticleMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.mainActivity.isViewValid()) {
            super.onAnimationEnd(animation);
            // coordinatorLayout must be non-null whenever the views are valid and this runs.
            this.mainActivity.coordinatorLayout.removeView(this.mainActivity.mineTipView);
        }
    }
}
