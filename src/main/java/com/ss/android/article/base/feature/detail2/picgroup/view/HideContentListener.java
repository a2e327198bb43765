package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Takes the gallery text out of the layout once its fade-out ends.
 */
final class HideContentListener extends AnimatorListenerAdapter {
    private PictureDetailLayout layout;

    HideContentListener(PictureDetailLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.layout.contentLayout.setVisibility(View.INVISIBLE);
    }
}
