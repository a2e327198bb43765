/*
 * Animator listener that sets the picture detail layout's text container to VISIBLE as soon as a
 * fade-in starts, so the text is drawn throughout the fade rather than appearing only when it
 * ends.
 */
package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Makes the gallery text visible as its fade-in starts.
 */
final class ShowContentListener extends AnimatorListenerAdapter {
    private PictureDetailLayout layout;

    ShowContentListener(PictureDetailLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.layout.contentLayout.setVisibility(View.VISIBLE);
    }
}
