package com.ss.android.article.base.ui;

import android.view.View;

/**
 * Wraps a click listener so that clicks are dropped while the AnimationImageView is animating;
 * otherwise the view's own innerOnClick runs before the wrapped listener.
 */
final class ClickGuardListener implements View.OnClickListener {

    private AnimationImageView imageView;
    private View.OnClickListener listener;

    ClickGuardListener(AnimationImageView imageView, View.OnClickListener listener) {
        this.imageView = imageView;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        if (!this.imageView.isInAnimation) {
            this.imageView.innerOnClick();
            this.listener.onClick(view);
        }
    }
}
