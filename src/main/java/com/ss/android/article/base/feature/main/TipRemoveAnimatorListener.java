/*
 * At the end of an animation, detaches hotSearchTipView from the main activity's coordinator
 * layout. This happens only while the activity's views are still valid.
 */
package com.ss.android.article.base.feature.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class TipRemoveAnimatorListener extends AnimatorListenerAdapter {
    private ArticleMainActivity mainActivity;

    TipRemoveAnimatorListener(ArticleMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.mainActivity.isViewValid()) {
            super.onAnimationEnd(animation);
            // If coordinatorLayout is null, the removal is skipped.
            if (this.mainActivity.coordinatorLayout != null) {
                this.mainActivity.coordinatorLayout.removeView(this.mainActivity.hotSearchTipView);
            }
        }
    }
}
